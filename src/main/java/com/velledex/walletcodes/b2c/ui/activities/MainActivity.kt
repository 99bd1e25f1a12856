/*
 * Sets up the main screen: it shows the inflated layout, connects the bottom navigation to the nav
 * host's controller, starts the view model's loading, and schedules a daily retention notification
 * from settings read through RemoteConfigSource. When launched with a "log" extra it first records
 * an analytics event. It also supplies a Beagle text-input module that opens transaction details
 * for a typed ID. Each resume re-observes the user state.
 */
package com.velledex.walletcodes.b2c.ui.activities

import com.pandulapeter.beagle.modules.TextInputModule
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.binding.MainBinding
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.viewmodel.MainViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.pandulapeter.beagle.common.contracts.module.Module as FeatureModule
import app.sync.RemoteConfigSource
import app.main.NotificationHelper

/**
 * Hosts the bottom navigation view and the primary NavHost fragment.
 *
 * It coordinates top-level navigation and UI state using ViewModel and ViewBinding.
 */


@AndroidEntryPoint
class MainActivity : HiltMainActivity() {

    /**
     * The module's action captures this activity instance, and getModules returns this same list.
     */
    private val actionItems = arrayListOf<FeatureModule<*>>().apply {
        add(
                TextInputModule(
                        title = "Go to transaction detail",
                        textFieldHint = "Transaction ID",
                        showTextField = true,
                        onActionClick = { text ->
                            TransactionDetailsActivity.startFromId(this@MainActivity, text)
                        }
                )
        )
    }

    companion object {}

    override fun getModules(): ArrayList<FeatureModule<*>> {
        return actionItems
    }

    /**
     * Lazy, so the fragment lookup runs only after setContentView has added nav_host_fragment;
     * used earlier, the cast would throw.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    private val binding by lazy {
        MainBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var firebaseRealtimeDatabaseManager: RemoteConfigSource

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private fun logNotificationRetention() {
        // Only logs when the launching intent carries a "log" string extra; that string becomes
        // the "action" parameter.
        intent.getStringExtra("log")?.let {
            val params = Bundle().apply {
                putString("action", it)
            }
            firebaseAnalytics.logEvent("notification_retention", params)
        }
    }

    private val viewModel: MainViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        logNotificationRetention()

        binding.bottomNav.setupWithNavController(navController)

        viewModel.refreshAll()
        viewModel.loadCategories()

        // Runs on every onCreate, including recreation, so scheduling is requested again each
        // time; dayInterval and hour come from the callback's value.
        firebaseRealtimeDatabaseManager.getNotificationRetention {
            NotificationHelper.scheduleDaily(
                    hours = it.dayInterval,
                    it.hour,
                    "retention",
                    this@MainActivity
            )

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first one.
        viewModel.observeUserState()
    }
}
