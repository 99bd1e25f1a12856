/*
 * Shared base for the app's activities. It applies the stored locale to each context, opens the
 * offline screen while a realtime database flag is true, and sends users who are not logged in to
 * the splash screen. onCreate builds the offline listener and the debug modules. onResume attaches
 * both and onPause detaches them, so they act only while the activity is in the foreground.
 */
package com.velledex.walletcodes.b2c.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velledex.walletcodes.b2c.domain.source.exception.LanguageException
import com.velledex.walletcodes.b2c.ui.activities.ChangeCountryActivity
import com.velledex.walletcodes.b2c.ui.activities.ChangeLanguageActivity
import com.velledex.walletcodes.b2c.ui.activities.OfflineActivity
import com.velledex.walletcodes.b2c.ui.activities.OnBoardingActivity
import com.velledex.walletcodes.b2c.ui.activities.SplashActivity
import com.velledex.walletcodes.b2c.viewmodel.SplashViewModel
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.Firebase
import com.pandulapeter.beagle.Beagle
import com.pandulapeter.beagle.common.contracts.module.Module
import app.main.withNewTaskFlags
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.resource.Resource

abstract class BaseActivity : HiltBaseActivity() {
    /**
     * Obtained through viewModels, so each activity gets its own instance and runs its own login
     * check.
     */
    private val splashViewModel by viewModels<SplashViewModel>()

    private val offlineRef: DatabaseReference =
        Firebase.database.getReference("is_offline/android/prodWeb")
    private  val activeModules = ArrayList<Module<*>>()
    /**
     * Built in onCreate, which always runs before onResume adds it and before onPause removes it.
     */
    private lateinit var offlineListener: ValueEventListener
    open val debugActions: ArrayList<Module<*>> = arrayListOf()

    open fun getModules(): ArrayList<Module<*>> {
        return debugActions
    }

    /**
     * Runs before onCreate, so resources load in the stored locale; localeManager is already set
     * by WalletApplication.onCreate.
     */
    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            WalletApplication.localeManager.applyLocale(it)
        }
        super.attachBaseContext(newBase)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        offlineListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Only a Boolean true redirects; false, null or a string value do nothing, and
                // this listener takes no action when the flag turns back to false.
                if (dataSnapshot.value == true) {
                    // 遠端 is_offline 為 true 時跳轉離線頁
                    startActivity(
                        Intent(this@BaseActivity, OfflineActivity::class.java)
                            .withNewTaskFlags()
                    )
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        }
        val appContext = applicationContext
        // Replaces the process-wide RxJava error handler each time any activity is created. Only
        // LanguageException opens onboarding, and other errors stop here. The lambda holds the
        // application context, not this activity.
        RxJavaPlugins.setErrorHandler { t ->
            if (t is LanguageException) appContext.startActivity(
                Intent(appContext, OnBoardingActivity::class.java).withNewTaskFlags()
            )
        }
        observeSplashState()
        getModules().forEach {
            activeModules.add(it)
        }

    }

    override fun onPause() {
        super.onPause()

        offlineRef.removeEventListener(offlineListener)

        if(activeModules.size > 0) {
            activeModules.forEach {
                Beagle.remove(it.id)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        offlineRef.addValueEventListener(offlineListener)

        if(activeModules.size > 0) {
            activeModules.forEach {
                // Added again on each resume because onPause removed them by id.
                Beagle.add(*arrayOf(it))
            }
        }

    }

    private fun observeSplashState() {
        val currentActivity = this
        if (currentActivity is SplashActivity || currentActivity is OnBoardingActivity || currentActivity is ChangeCountryActivity || currentActivity is ChangeLanguageActivity) {
            return
        }
        // 監聽 SplashViewModel 的狀態
        splashViewModel.loggedInFlag.observe(this) { result ->
            if (result is Resource.Success) {
                // A Success with false or null data restarts at splash; Loading and failure
                // results keep the current screen.
                if (result.data != true) {
                    startActivity(
                        Intent(this, SplashActivity::class.java)
                            .withNewTaskFlags()
                    )
                }
            }
        }
        splashViewModel.checkLoggedIn()
    }
}
