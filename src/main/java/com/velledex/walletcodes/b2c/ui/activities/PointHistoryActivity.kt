/*
 * Shows a paged points history screen: onCreate fills the header from intent extras, attaches an
 * adapter built on the view model's pointList, and observes pointsLiveData to switch the layout
 * between constraint sets. Each Resource state maps either to a constraint set or to an adapter
 * footer state, so what is visible depends on both the state and whether earlier pages loaded.
 * Paging and retries both end in loadPoints, through the adapter's onLoadMore callback or the
 * retry button, and showPoints expects the view model to have appended each page to pointList
 * before Success arrives.
 */
package com.velledex.walletcodes.b2c.ui.activities

import app.main.AppsFlyerTracker
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import app.resource.Resource
import app.binding.PointHistoryBinding
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.Point
import com.velledex.walletcodes.b2c.viewmodel.PointsViewModel
import com.google.android.material.snackbar.Snackbar
import app.listener.OnLoadMoreListener as RetryListener
import app.points.ui.PointsAdapter
import app.transition.TransitionUtils

class PointHistoryActivity : HiltPointHistoryActivity(), RetryListener {

    private val binding: PointHistoryBinding by lazy { PointHistoryBinding.inflate(layoutInflater) }
    /**
     * The adapter is given the view model's pointList, the same list showPoints measures to work
     * out which rows were inserted.
     */
    private val adapter: PointsAdapter by lazy { PointsAdapter(viewModel.pointList, this) }

    private val viewModel: PointsViewModel by viewModels()

    /**
     * Because it is lazy, this set captures the layout's constraints as they stand on first
     * access, a first-page Loading state, and reapplying it restores that arrangement.
     */
    private val contentConstraints: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.parentLayout)
        }
    }

    /**
     * Applied after each successful page: shows the list and hides the loading, no-data and
     * no-connection groups.
     */
    private val loadingConstraints: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.parentLayout)
            setVisibility(binding.historyList.id, View.VISIBLE)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.noDataGroup.id, View.GONE)
            setVisibility(binding.noConnectionGroup.id, View.GONE)
        }
    }

    /**
     * The icon is set inside the lazy block, so it runs once when the set is first built, not on
     * each apply; the caller sets the message text before every apply.
     */
    private val errorConstraints: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.parentLayout)
            setVisibility(binding.historyList.id, View.GONE)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.noDataGroup.id, View.VISIBLE)
            setVisibility(binding.noConnectionGroup.id, View.GONE)
            binding.noDataLayout.image.setImageResource(R.drawable.ic_error)
        }
    }

    /**
     * The transition, icon and message here also run only on first access; later applies rely on
     * the observer's own delayed transition.
     */
    private val noInternetConstraints: ConstraintSet by lazy {
        ConstraintSet().apply {
            TransitionManager.beginDelayedTransition(binding.root)
            clone(binding.parentLayout)
            setVisibility(binding.historyList.id, View.GONE)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.noDataGroup.id, View.GONE)
            setVisibility(binding.noConnectionGroup.id, View.VISIBLE)
            binding.errorLayout.image.setImageResource(R.drawable.ic_no_internet)
            binding.errorLayout.message.text = getString(R.string.error_no_internet)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AppsFlyerTracker.logContentView(
            this,
            HashMap<String, Any>().apply { put("af_content", "points-history") }
        )

        with(binding) {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            toolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.info_item) {
                    SupportActivity.start(this@PointHistoryActivity, "p-points")
                    return@setOnMenuItemClickListener true
                }
                return@setOnMenuItemClickListener false
            }


            userName.text =
                getString(R.string.point_history_user_name, intent.getStringExtra("point_history_user_name"))
            balanceValue.text = intent.getStringExtra("point_history_balance")

            // Prefetch, item animations and stable IDs are turned off, and fixed size tells the
            // RecyclerView that adapter changes do not change its own size.
            historyList.layoutManager?.isItemPrefetchEnabled = false
            historyList.itemAnimator = null
            historyList.setHasFixedSize(true)
            adapter.setHasStableIds(false)
            historyList.adapter = adapter

            viewModel.pointsLiveData.observe(this@PointHistoryActivity) { state ->
                TransitionUtils.beginDelayedTransition(parentLayout)

                when (state) {
                    is Resource.Loading -> {
                        // Only the first page swaps the whole layout; later pages keep the list
                        // and set footer state 0 on the adapter.
                        if (viewModel.pageNumber == 1) {
                            contentConstraints.applyTo(parentLayout)
                        } else {
                            adapter.setFooterState(0)
                        }
                    }

                    is Resource.Success -> state.data?.let { showPoints(it) }

                    is Resource.Failure.ApiError -> {
                        // API error code 1065 only sets footer state 1 and keeps the list; any
                        // other API error shows the no-data group with the server message.
                        if (state.code == 1065) {
                            adapter.setFooterState(1)
                        } else {
                            noDataLayout.messageText.text = state.message
                            errorConstraints.applyTo(parentLayout)
                        }
                    }

                    is Resource.Failure.Error -> {
                        // Footer state 2 is set before either error view is chosen, so it applies
                        // in every branch below.
                        adapter.setFooterState(2)
                        if (state.messageRes == R.string.error_no_internet) {
                            // With more than one adapter item the list stays and a snackbar
                            // reports the lost connection; otherwise the full-screen no-connection
                            // group replaces it.
                            if (adapter.itemCount > 1) {
                                Snackbar.make(root, getString(R.string.error_no_internet), Snackbar.LENGTH_SHORT)
                                    .show()
                            } else {
                                noInternetConstraints.applyTo(parentLayout)
                            }
                        } else {
                            noDataLayout.messageText.text = state.throwable.message
                            errorConstraints.applyTo(parentLayout)
                        }
                    }
                }
            }

            // The retry button and onLoadMore both call loadPoints with no page argument, so every
            // retry goes through the same load path.
            errorLayout.retryButton.setOnClickListener {
                viewModel.loadPoints()
            }

            viewModel.loadPoints()
        }
    }

    private fun showPoints(pointsList: List<Point>) {
        // Assumes pointList already holds the new page at its end: with 30 items after a 10-item
        // page, rows 20 to 29 are reported as inserted.
        adapter.notifyItemRangeInserted(viewModel.pointList.size - pointsList.size, pointsList.size)
        adapter.setFooterState(2)
        loadingConstraints.applyTo(binding.parentLayout)
    }

    /**
     * Called through the adapter, which receives this activity as its listener, to fetch the next
     * page.
     */
    override fun onLoadMore() {
        viewModel.loadPoints()
    }
}
