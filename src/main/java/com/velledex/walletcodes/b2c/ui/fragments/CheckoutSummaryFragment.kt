/*
 * Shows a collapsible checkout summary whose fields follow the activity-scoped CheckoutViewModel.
 * A tap anywhere on the root toggles between expand and collapse. Profile changes refresh the
 * points label. Denomination and payment-method changes each call bindSummary with the other
 * argument null, so each update rewrites only its own fields. Both toggle paths first ask the
 * hosting CheckoutActivity to begin a transition, then flip the icon, the flag and the detail
 * group, and record the action as a Crashlytics custom key.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.Denomination
import com.velledex.walletcodes.b2c.domain.model.PaymentMethod
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity
import com.velledex.walletcodes.b2c.viewmodel.CheckoutViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentCheckoutSummaryBinding
import javax.inject.Inject
import app.resource.Resource
import app.main.setOnSafeClickListener

@AndroidEntryPoint
class CheckoutSummaryFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCheckoutSummaryBinding =
        FragmentCheckoutSummaryBinding::inflate
) : HiltCheckoutSummaryFragment<FragmentCheckoutSummaryBinding>() {

    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    /**
     * Scoped to the activity, so this fragment reads the same selections and fetch state that the
     * rest of the checkout screen uses.
     */
    val viewModel: CheckoutViewModel by activityViewModels()

    /**
     * Starts collapsed; only expand and collapse change it, and the root click reads it to pick
     * which one to run.
     */
    private var expanded: Boolean = false

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.root.setOnSafeClickListener {
            if (!expanded) expand() else collapse()
        }

        viewModel.profileResource.observe(viewLifecycleOwner) {
            onLoginStateChanged(it)
        }

        viewModel.selectedDenominationLiveData.observe(viewLifecycleOwner) {
            onDenominationChanged(it)
        }

        viewModel.selectedPaymentMethodLiveData.observe(viewLifecycleOwner) {
            onPaymentMethodChanged(it)
        }
    }

    /**
     * The emitted resource is not read; the label is recomputed from viewModel.isFetching at the
     * moment the profile emits.
     */
    private fun onLoginStateChanged(it: Resource<*>) {
        updatePointsLabel()
    }

    /**
     * Passing null for the payment method leaves the payment, quantity and points text as they
     * were.
     */
    private fun onDenominationChanged(it: Denomination?) {
        bindSummary(it, null)
    }

    private fun onPaymentMethodChanged(it: PaymentMethod?) {
        bindSummary(null, it)
    }

    private fun updatePointsLabel() {
        binding.pointBalanceLabel.setText(
            if (viewModel.isFetching)
                getString(R.string.checkout_summary_p_point_login_label)
            else
                getString(R.string.checkout_summary_p_point_guest_label)
        )
    }

    /**
     * Casts the host to CheckoutActivity, so this fragment only works inside that activity; any
     * other host throws ClassCastException.
     */
    private fun prepareActivity() {
        (requireActivity() as CheckoutActivity).beginTransition()
    }

    private fun collapse() {
        prepareActivity()
        binding.imageViewExpandSummary.setImageResource(R.drawable.ic_navigation_expand_more)
        expanded = false
        binding.groupSummaryExpand.visibility = View.GONE
        firebaseCrashlytics.setCustomKey("action", "summaryExpandLess")
    }

    private fun expand() {
        prepareActivity()
        binding.imageViewExpandSummary.setImageResource(R.drawable.ic_navigation_expand_less)
        expanded = true
        binding.groupSummaryExpand.visibility = View.VISIBLE
        // Recomputed on each expand, so the hint follows the current isFetching value.
        binding.textViewPPointHintLabel.visibility = if (viewModel.isFetching) View.GONE else View.VISIBLE
        // 130 is View.FOCUS_DOWN
        (requireActivity() as CheckoutActivity).binding.scrollContainer.fullScroll(130)
        // Collapse writes the same key, so Crashlytics keeps only the latest toggle.
        firebaseCrashlytics.setCustomKey("action", "summaryExpandMore")
    }

    private fun bindSummary(denomination: Denomination?, paymentMethod: PaymentMethod?) {
        if (denomination != null) {
            binding.textViewProductNameValue.setText(denomination.name)
        }
        if (paymentMethod != null) {
            binding.textViewPaymentMethodValue.setText(paymentMethod.name)
            // Quantity is fixed at one and is set only with a payment method; a rewardPoint of 50
            // shows as "+ 50".
            binding.textViewQtyValue.setText("1")
            binding.textViewPPointValue.setText("+ ${paymentMethod.rewardPoint}")
        }
    }
}
