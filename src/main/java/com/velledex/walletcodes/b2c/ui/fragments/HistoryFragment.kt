/*
 * Shows the signed-in user's transaction history and switches the screen between list, empty or
 * login prompt, loading and error layouts, mostly by applying one of four ConstraintSets to the
 * root and partly by setting views directly. onViewCreated wires the adapter and listeners,
 * observes two MainViewModel streams and then asks it to load, so every result passes through
 * onStateChanged. Chip taps become filter indices sent to the view model, and the view model's
 * selected index is mapped back to a chip, keeping both sides on the same numbering. Adapter
 * callbacks open checkout for a reorder, the contact screen or a voucher code dialog.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import app.binding.HistoryFragmentBinding
import auth.request.ReorderRequest
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.source.exception.NullTokenException
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity
import com.velledex.walletcodes.b2c.ui.activities.ContactUsActivity
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity
import com.velledex.walletcodes.b2c.viewmodel.MainViewModel
import com.velledex.walletcodes.b2c.viewmodel.ReorderViewModel
import com.google.android.material.chip.ChipGroup
import app.model.Transaction
import app.resource.Resource
import app.transition.TransitionUtils
import transactionhistory.TransactionHistoryAdapter

class HistoryFragment : BaseHistoryFragment(), TransactionHistoryAdapter.ActionListener {
    /**
     * Replaced on every onCreateView; touching it before the first view is created throws, because
     * it is lateinit.
     */
    private lateinit var binding: app.binding.HistoryFragmentBinding
    private val mainViewModel: MainViewModel by activityViewModels()
    private val reorderViewModel: ReorderViewModel by activityViewModels()
    /**
     * Built once per fragment instance with this fragment as its listener, then reattached to each
     * new list view in onViewCreated.
     */
    private val adapter: transactionhistory.TransactionHistoryAdapter by lazy {
        transactionhistory.TransactionHistoryAdapter(this)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.transactionHistoryList.adapter = adapter
        binding.loginButton.setOnClickListener { openLandingPage(it) }
        binding.errorLayout.retryButton.setOnClickListener { retryLoad(it) }
        binding.filterGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            onFilterChecked(group, checkedIds)
        }
        // Both observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed and are registered again with the next view.
        mainViewModel.filteredProductsResult.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }
        mainViewModel.selectedIndexResult.observe(viewLifecycleOwner) {
            selectFilterChip(it)
        }
        // Called after the observers are in place and again on each view creation, so every new
        // view triggers a fresh load.
        mainViewModel.loadFilteredProducts()
    }

    /**
     * Each set is cloned from binding.root the first time it is used, and applyTo later matches
     * children by id. This one keeps the filter chips visible so the user can change the filter
     * from an empty result.
     */
    private val emptyDataSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.transactionHistoryList.id, GONE)
            setVisibility(binding.filterGroup.id, VISIBLE)
            setVisibility(binding.loadingGroup.id, GONE)
            setVisibility(binding.noDataGroup.id, VISIBLE)
            setVisibility(binding.noConnectionGroup.id, GONE)
        }
    }

    private val contentSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.transactionHistoryList.id, VISIBLE)
            setVisibility(binding.filterGroup.id, VISIBLE)
            setVisibility(binding.loadingGroup.id, GONE)
            setVisibility(binding.noDataGroup.id, GONE)
            setVisibility(binding.noConnectionGroup.id, GONE)
        }
    }

    /**
     * The chips are hidden during loading as well as the list.
     */
    private val loadingSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.transactionHistoryList.id, GONE)
            setVisibility(binding.filterGroup.id, GONE)
            setVisibility(binding.loadingGroup.id, VISIBLE)
            setVisibility(binding.noDataGroup.id, GONE)
            setVisibility(binding.noConnectionGroup.id, GONE)
        }
    }

    /**
     * Besides the no-internet case, onStateChanged also applies this set for general errors, with
     * a different icon and message.
     */
    private val noInternetSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.transactionHistoryList.id, GONE)
            setVisibility(binding.filterGroup.id, GONE)
            setVisibility(binding.loadingGroup.id, GONE)
            setVisibility(binding.noDataGroup.id, GONE)
            setVisibility(binding.noConnectionGroup.id, VISIBLE)
        }

    }

    /**
     * Used for API failures other than code 1048. Code 1044 shows the subtitle under the empty
     * message; every other code hides it.
     */
    private fun showError(error: Resource.Failure.ApiError) {
        emptyDataSet.applyTo(binding.root)
        if (error.code == 1044) {
            binding.noDataSubtitle.visibility = VISIBLE
        } else {
            binding.noDataSubtitle.visibility = GONE
        }
        // Code -1, or any user not signed in, gets the login prompt instead of the server
        // message.
        if (error.code == -1 || !mainViewModel.isSignedIn()) {
            // This only ever turns the button on. The NullTokenException branch of onStateChanged
            // is the other place that shows it.
            binding.loginButton.visibility = VISIBLE
            binding.noDataTitle.text = getString(R.string.transaction_history_unauthorized_message)
        } else {
            binding.noDataTitle.text = error.message
        }
    }

    private fun onStateChanged(state: Resource<List<Transaction>>) {
        // Started before any set is applied, so the visibility changes that follow are animated as
        // one transition.
        TransitionUtils.beginTransition(binding.root)
        when (state) {
            is Resource.Failure.ApiError -> {
                // Code 1048 shows the content layout with whatever list the adapter already holds,
                // not an error.
                if (state.code == 1048) {
                    contentSet.applyTo(binding.root)
                } else {
                    showError(state)
                }
            }

            Resource.Loading -> loadingSet.applyTo(binding.root)
            is Resource.Failure.Error -> {
                // The four checks below are independent, and the last one that applies wins.
                // Example: EmptyDataException together with error_no_internet first applies the
                // no-internet set and its text, then the empty set, so the empty layout is what
                // remains.
                if (state.messageRes == R.string.error_no_internet) {
                    noInternetSet.applyTo(binding.root)
                    // The icon and message are set on the current binding each time.
                    binding.errorLayout.errorIcon.setImageResource(R.drawable.ic_no_internet)
                    binding.errorLayout.errorMessage.text = getString(R.string.error_no_internet)
                }
                // Any other error that is neither empty data nor a missing token shows the error
                // layout with the message from the state.
                if (state.messageRes != R.string.error_no_internet &&
                    state.throwable !is EmptyDataException &&
                    state.throwable !is NullTokenException
                ) {
                    noInternetSet.applyTo(binding.root)
                    binding.errorLayout.errorIcon.setImageResource(R.drawable.ic_error)
                    binding.errorLayout.errorMessage.text = getString(state.messageRes)
                }
                if (state.throwable is EmptyDataException) {
                    emptyDataSet.applyTo(binding.root)
                }
                if (state.throwable is NullTokenException) {
                    emptyDataSet.applyTo(binding.root)
                    binding.loginButton.visibility = VISIBLE
                    binding.noDataTitle.text =
                        getString(R.string.transaction_history_unauthorized_message)
                }

            }

            is Resource.Success -> {
                // The list is scrolled to the top and shown first. A null or empty list then
                // replaces that layout with the empty set, and the adapter keeps its previous
                // items, which stay hidden.
                binding.transactionHistoryList.scrollToPosition(0)
                contentSet.applyTo(binding.root)
                if (state.data.isNullOrEmpty()) {
                    emptyDataSet.applyTo(binding.root)
                } else {
                    adapter.setFooterStatus(1)
                    adapter.submitList(state.data)
                }
            }

        }
    }

    // Filter indices: 0 success, 1 pending, 2 failed, 3 all
    private fun selectFilterChip(checkedId: Int?) {
        // Null or any value outside 0 to 3 leaves the chips unchanged. Setting isChecked on a chip
        // in the group can trigger onFilterChecked.
        when (checkedId) {
            3 -> binding.chipStatusAll.isChecked = true
            2 -> binding.chipStatusFailed.isChecked = true
            0 -> binding.chipStatusSuccess.isChecked = true
            1 -> binding.chipStatusPending.isChecked = true
        }
    }

    private fun onFilterChecked(group: ChipGroup?, checkedIds: List<Int>) {
        binding.transactionHistoryList.scrollToPosition(0)
        // Only the first checked id is read. The ids map to the same indices selectFilterChip
        // uses: tapping Failed sends selectIndex(2), which selectFilterChip maps back to the
        // Failed chip.
        when (checkedIds[0]) {
            binding.chipStatusAll.id -> {
                mainViewModel.selectIndex(3)
            }

            binding.chipStatusSuccess.id -> {
                mainViewModel.selectIndex(0)
            }

            binding.chipStatusPending.id -> {
                mainViewModel.selectIndex(1)
            }

            binding.chipStatusFailed.id -> {
                mainViewModel.selectIndex(2)
            }
        }
    }


    private fun openLandingPage(view: View) {
        startActivity(Intent(requireActivity(), LandingPageActivity::class.java))
    }

    private fun retryLoad(view: View) {
        // Repeats the initial load. The result arrives through the filteredProductsResult
        // observer, not through a return value.
        return mainViewModel.loadFilteredProducts()
    }

    override fun onReorderClick(data: Transaction) {
        // Only the product (core) id and the denomination id carry over into the reorder.
        val reorderRequest =
            ReorderRequest(coreId = data.productId, denominationId = data.denominationId)

        // The request is passed to CheckoutActivity together with the host activity, which starts
        // the checkout flow.
        CheckoutActivity.startForReorder(
            requireActivity(),
            reorderRequest
        )
    }

    override fun onContactSupportClick() {
        val intent = Intent(requireActivity(), ContactUsActivity::class.java)
        startActivity(intent)
    }

    override fun onViewCodeClick(data: Transaction) {
        // The host activity must be an AppCompatActivity. Any other host makes this cast throw
        // ClassCastException.
        VoucherCodeFragment.Companion.show(
            requireActivity() as AppCompatActivity,
            data.voucherCode
        )
    }

}
