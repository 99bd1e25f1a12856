/*
 * Renders one denomination row in one of four looks by applying a prebuilt ConstraintSet to the
 * same constraintRoot: content, loading, retry, or the empty group. Each bind method applies its
 * set first and then installs a fresh itemView click handler, so a tap action from an earlier
 * binding does not carry over to a recycled row.
 */
package app.checkout.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSelectDenominationCheckoutBinding
import app.main.setOnSafeClickListener
import com.velledex.walletcodes.b2c.domain.model.Denomination

class DenominationViewHolder(
    private val binding: ItemSelectDenominationCheckoutBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * All four sets clone the layout as inflated when the holder is built and differ only in the
     * group visibilities they set, so applyTo switches looks without inflating again.
     */
    private val itemState = ConstraintSet().apply {
        clone(binding.constraintRoot)
        setVisibility(binding.listGroup.id, View.VISIBLE)
        setVisibility(binding.loadingGroup.id, View.GONE)
        setVisibility(binding.errorGroup.id, View.GONE)
    }

    private val loadingState = ConstraintSet().apply {
        clone(binding.constraintRoot)
        setVisibility(binding.listGroup.id, View.GONE)
        setVisibility(binding.loadingGroup.id, View.VISIBLE)
        setVisibility(binding.errorGroup.id, View.GONE)
        setVisibility(binding.emptyGroup.id, View.GONE)
    }

    private val retryState = ConstraintSet().apply {
        clone(binding.constraintRoot)
        setVisibility(binding.listGroup.id, View.GONE)
        setVisibility(binding.loadingGroup.id, View.GONE)
        setVisibility(binding.errorGroup.id, View.VISIBLE)
        setVisibility(binding.emptyGroup.id, View.GONE)
    }

    private val errorState = ConstraintSet().apply {
        clone(binding.constraintRoot)
        setVisibility(binding.listGroup.id, View.GONE)
        setVisibility(binding.loadingGroup.id, View.GONE)
        setVisibility(binding.errorGroup.id, View.GONE)
        setVisibility(binding.emptyGroup.id, View.VISIBLE)
    }

    fun bindSelectedDenomination(
        data: Denomination,
        onItemClickDenominationListener: DenominationAdapter.SelectedDenominationClickListener,
        isClickable: Boolean
    ) {
        itemState.applyTo(binding.constraintRoot)

        // The listener is always installed and isClickable is checked inside it, so with a single
        // denomination a tap does nothing.
        itemView.setOnSafeClickListener {
            if (isClickable)
                onItemClickDenominationListener.onSelectedDenominationClick()
        }

        binding.textViewDenomValue.text = data.value
    }

    fun bindDenomination(
        data: Denomination,
        isSelected: Boolean,
        onItemClickDenominationListener: DenominationAdapter.DenominationClickListener
    ) {
        itemState.applyTo(binding.constraintRoot)
        itemView.setOnSafeClickListener {
            onItemClickDenominationListener.onDenominationClick(data)
        }

        binding.textViewDenomValue.text = data.value
        // Only list rows show viewSelected, true when the adapter position equals
        // selectedPosition.
        binding.viewSelected.isVisible = isSelected
    }

    fun bindError() {
        errorState.applyTo(binding.constraintRoot)
        // Empty handlers replace any retry callback left on this holder by an earlier bindRetry.
        binding.buttonTryAgain.setOnSafeClickListener {  }
        itemView.setOnSafeClickListener { }
    }

    fun bindRetry(onRetryPaymentMethodListener: DenominationAdapter.RetryPaymentListener) {
        retryState.applyTo(binding.constraintRoot)

        // Retry is wired to the try-again button; the row itself gets an empty handler below.
        binding.buttonTryAgain.setOnSafeClickListener {
            onRetryPaymentMethodListener.onDenominationRetry()
        }
        itemView.setOnSafeClickListener { }
    }

    fun bindLoading() {
        loadingState.applyTo(binding.constraintRoot)
        itemView.setOnSafeClickListener { }
    }
}
