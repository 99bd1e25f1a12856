/*
 * Shows one HTML text page chosen by the "page" intent extra, loaded through
 * PageViewModel.loadModule. moduleResult feeds onStateChanged, which animates between four
 * prebuilt ConstraintSets, each showing exactly one of the loading, data, no-data and
 * no-connection groups. Swipe-to-refresh and the retry button repeat the same load call. Back from
 * a task-root instance opens MainActivity instead of leaving the app.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import app.binding.ActivityPageBinding
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.viewmodel.PageViewModel
import app.model.ServiceConfig
import dagger.hilt.android.AndroidEntryPoint
import app.resource.Resource
import app.transition.TransitionUtils
import app.main.stripEscapes
import app.main.withNewTaskFlags

@AndroidEntryPoint
class PageActivity : HiltPageActivity() {

    private val viewModel: PageViewModel by viewModels()
    private val binding by lazy { ActivityPageBinding.inflate(layoutInflater) }
    /**
     * If the extra is absent this is null, no load is ever requested, and the title is empty.
     */
    private val pageName by lazy { intent.getStringExtra("page") }

    /**
     * Each set clones the live constraintRoot, so it must first be touched after setContentView.
     * This one shows only loadingGroup and is applied for Loading.
     */
    private val contentConstraints by lazy {
        ConstraintSet().apply {
            this.clone(binding.constraintRoot)
            setVisibility(binding.loadingGroup.id, ConstraintSet.VISIBLE)
            setVisibility(binding.dataGroup.id, ConstraintSet.GONE)
            setVisibility(binding.noDataGroup.id, ConstraintSet.GONE)
            setVisibility(binding.noConnectionGroup.id, ConstraintSet.GONE)
        }
    }

    /**
     * Shows only dataGroup and is applied once a page has loaded successfully.
     */
    private val loadingConstraints by lazy {
        ConstraintSet().apply {
            this.clone(binding.constraintRoot)
            setVisibility(binding.loadingGroup.id, ConstraintSet.GONE)
            setVisibility(binding.dataGroup.id, ConstraintSet.VISIBLE)
            setVisibility(binding.noDataGroup.id, ConstraintSet.GONE)
            setVisibility(binding.noConnectionGroup.id, ConstraintSet.GONE)
        }
    }

    private val noDataConstraints by lazy {
        ConstraintSet().apply {
            this.clone(binding.constraintRoot)
            setVisibility(binding.loadingGroup.id, ConstraintSet.GONE)
            setVisibility(binding.dataGroup.id, ConstraintSet.GONE)
            setVisibility(binding.noDataGroup.id, ConstraintSet.VISIBLE)
            setVisibility(binding.noConnectionGroup.id, ConstraintSet.GONE)
            // These view changes run inside the lazy initializer, so they happen once, on the
            // first failure that is not a connection error.
            binding.noDataErrorLayout.apply {
                image.setImageResource(R.drawable.ic_error)
                errorText.text = getString(R.string.empty_reload_label)
            }
        }
    }

    private val offlineConstraints by lazy {
        ConstraintSet().apply {
            this.clone(binding.constraintRoot)
            setVisibility(binding.loadingGroup.id, ConstraintSet.GONE)
            setVisibility(binding.dataGroup.id, ConstraintSet.GONE)
            setVisibility(binding.noDataGroup.id, ConstraintSet.GONE)
            setVisibility(binding.noConnectionGroup.id, ConstraintSet.VISIBLE)
            binding.noConnectionErrorLayout.apply {
                this.image.setImageResource(R.drawable.ic_no_internet)
                this.errorText.text = getString(R.string.error_no_internet)
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // When this activity is the only one in its task, back starts MainActivity through
        // withNewTaskFlags and skips the default handling.
        if (this.isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java).withNewTaskFlags())
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.swipeRefreshLayout.setOnRefreshListener {
            onRetry()
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Only "tnc" and "pnp" have titles; any other value, or null, leaves the title empty.
        binding.toolbar.findViewById<TextView>(R.id.toolbar_title).text =
            when (pageName) {
                "tnc" -> getString(R.string.settings_page_tnc_title)
                "pnp" -> getString(R.string.settings_page_pnp_title)
                else -> ""
            }

        // Registered before the first load request so that the state produced by that request
        // reaches onStateChanged.
        viewModel.moduleResult.observe(this) { onStateChanged(it) }
        binding.noConnectionErrorLayout.apply {
            this.retryButton.setOnClickListener {
                onRetryClick()
            }
        }
        pageName?.let {
            viewModel.loadModule(it)
        }
    }

    /**
     * Pull-to-refresh and onRetryClick both reload the same page name.
     */
    private fun onRetry() {
        pageName?.let {
            viewModel.loadModule(it)
        }
    }

    private fun onStateChanged(result: Resource<Any>) {
        // Starting the transition before applyTo animates the visibility swap instead of snapping
        // to it.
        TransitionUtils.beginDelayedTransition(binding.constraintRoot)
        when (result) {
            is Resource.Loading -> contentConstraints.applyTo(binding.constraintRoot)
            is Resource.Success -> {
                // A Success with null data changes nothing, so the loading layout stays on screen.
                result.data?.let {
                    val page = result.data as ServiceConfig
                    // Escapes are stripped before legacy-mode HTML parsing so that the markup
                    // renders as formatted text.
                    binding.pageContentText.text = HtmlCompat.fromHtml(page.value.stripEscapes(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    loadingConstraints.applyTo(binding.constraintRoot)
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Refresh is turned off after a successful load, so the page cannot be pulled
                    // to reload again.
                    binding.swipeRefreshLayout.isEnabled = false
                }
            }
            is Resource.Failure -> {
                // Only the no-internet string resource picks the offline layout; every other
                // failure shows the no-data layout.
                if (result.errorRes == R.string.error_no_internet) {
                    offlineConstraints.applyTo(binding.constraintRoot)
                } else {
                    noDataConstraints.applyTo(binding.constraintRoot)
                }
                // The spinner stops, but swipe stays enabled so a pull can retry after a failure.
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun onRetryClick() {
        pageName?.let { viewModel.loadModule(it) }
    }
}
