/*
 * Renders one payment-method row with its logo, price text, default badge, selection marker and a
 * low-points warning, or one of the loading, retry and empty looks. Four ConstraintSets cloned
 * from constraintRoot at construction differ only in which group is visible, and each bind applies
 * one of them before touching views. The two content binds share their price and points logic. The
 * collapsed variant forwards taps only when several methods exist and hides viewSelected, while
 * the list variant strikes through the original price and dims a row lacking points more strongly.
 */
package app.checkout.ui

import android.graphics.Paint
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSelectPaymentMethodCheckoutBinding
import app.image.loadImage
import app.main.setOnSafeClickListener
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.PaymentMethod
import java.text.NumberFormat

class PaymentMethodViewHolder(
    private val binding: ItemSelectPaymentMethodCheckoutBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each set names all four groups, so applying any one of them fully decides which group is
     * shown.
     */
    private val itemState = ConstraintSet().apply {
        clone(binding.constraintRoot)
        setVisibility(binding.listGroup.id, View.VISIBLE)
        setVisibility(binding.loadingGroup.id, View.GONE)
        setVisibility(binding.errorGroup.id, View.GONE)
        setVisibility(binding.emptyGroup.id, View.GONE)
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

    fun bindSelectedPaymentMethod(
        data: PaymentMethod,
        isIdSelected: Boolean,
        onItemClickSelectedPaymentMethodListener: PaymentMethodAdapter.SelectedPaymentMethodClickListener,
        currency: String,
        currentDefaultKey: String,
        hasMultiple: Boolean,
        points: Long
    ) {
        itemState.applyTo(binding.constraintRoot)

        // The listener is always set; hasMultiple decides inside it whether a tap reaches the
        // callback.
        itemView.setOnClickListener {
            if (hasMultiple)
                onItemClickSelectedPaymentMethodListener.onSelectedPaymentMethodClick()
        }

        loadImage(
            binding.imageViewLogo,
            data.logoUrl
        )

        // Prices use the default-locale number format with the currency in front; e.g. currency
        // "IDR" and originalPrice 15000 give "IDR 15,000" under an English locale.
        var oriPriceStr = "$currency ${NumberFormat.getNumberInstance().format(data.originalPrice)}"
        var disPriceStr = "$currency ${NumberFormat.getNumberInstance().format(data.discountPrice)}"
        var pointNotEnough = false

        // A key containing "point" drops the currency prefix and marks the method short when
        // originalPrice exceeds points; e.g. originalPrice 500 with points 300 sets
        // pointNotEnough.
        if (data.key.contains("point")) {
            oriPriceStr = NumberFormat.getNumberInstance().format(data.originalPrice)
            disPriceStr = NumberFormat.getNumberInstance().format(data.discountPrice)

            if (data.originalPrice > points)
                pointNotEnough = true
        }

        // A positive discountPrice becomes the main price and the original goes to
        // textViewOriPrice; otherwise the original is the main price and textViewOriPrice is
        // hidden.
        if (data.discountPrice > 0) {
            binding.textViewPrice.text = disPriceStr
            binding.textViewOriPrice.text = oriPriceStr
        } else {
            binding.textViewPrice.text = oriPriceStr
            binding.textViewOriPrice.isVisible = false
        }

        // The collapsed row never shows the selection marker.
        binding.viewSelected.isVisible = false
        binding.textViewDefaultPayment.isVisible = isIdSelected

        // This replaces the isIdSelected value just set: the badge shows only when data.key equals
        // currentDefaultKey.
        if (currentDefaultKey == data.key) {
            binding.textViewDefaultPayment.isVisible = true
        } else {
            binding.textViewDefaultPayment.isVisible = false
        }

        // Alpha, visibility and caption are set in both branches so a recycled row does not keep
        // an earlier dimmed look; the caption is filled with the current points, e.g. "300".
        if (pointNotEnough) {
            binding.textViewCurrentPoint.isVisible = true
            binding.root.alpha = 0.6f
            binding.textViewCurrentPoint.text = itemView.context.getString(
                R.string.checkout_payment_method_p_point_not_enough_caption,
                points.toString()
            )
        } else {
            binding.root.alpha = 1.0f
            binding.textViewCurrentPoint.isVisible = false
            binding.textViewCurrentPoint.text = null
        }
    }

    fun bindPaymentMethod(
            data: PaymentMethod,
            isPositionSelected: Boolean,
            isIdSelected: Boolean,
            onItemClickPaymentMethodListener: PaymentMethodAdapter.PaymentMethodClickListener,
            currency: String,
            currentDefaultKey: String,
            points: Long
    ) {
        itemState.applyTo(binding.constraintRoot)
        // Every tap passes this row's own method to the listener, with no check on points.
        itemView.setOnClickListener {
            onItemClickPaymentMethodListener.onPaymentMethodClick(data)
        }

        loadImage(
            binding.imageViewLogo,
            data.logoUrl
        )

        var oriPriceStr = "$currency ${NumberFormat.getNumberInstance().format(data.originalPrice)}"
        var disPriceStr = "$currency ${NumberFormat.getNumberInstance().format(data.discountPrice)}"
        var pointNotEnough = false

        if (data.key.contains("point")) {
            oriPriceStr = NumberFormat.getNumberInstance().format(data.originalPrice)
            disPriceStr = NumberFormat.getNumberInstance().format(data.discountPrice)

            if (data.originalPrice > points)
                pointNotEnough = true
        }

        if (data.discountPrice > 0) {
            binding.textViewPrice.text = disPriceStr
            binding.textViewOriPrice.text = oriPriceStr

            // The flag is added with or so the view's other paint flags are kept.
            binding.textViewOriPrice.paintFlags = binding.textViewOriPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.textViewPrice.text = oriPriceStr
            binding.textViewOriPrice.isVisible = false
        }

        binding.viewSelected.isVisible = isPositionSelected
        binding.textViewDefaultPayment.isVisible = isIdSelected

        //set default Text when default
        if (currentDefaultKey == data.key) {
            binding.textViewDefaultPayment.isVisible = true
        } else {
            binding.textViewDefaultPayment.isVisible = false
        }

        if (pointNotEnough) {
            binding.textViewCurrentPoint.isVisible = true
            // List rows dim to 0.2, against 0.6 on the collapsed row.
            binding.root.alpha = 0.2f
            binding.textViewCurrentPoint.text = itemView.context.getString(
                R.string.checkout_payment_method_p_point_not_enough_caption,
                points.toString()
            )
        } else {
            binding.root.alpha = 1.0f
            binding.textViewCurrentPoint.isVisible = false
            binding.textViewCurrentPoint.text = null
        }
    }

    fun bindError() {
        errorState.applyTo(binding.constraintRoot)
        // The empty handler drops any retry callback attached to this holder by an earlier
        // bindRetry.
        binding.buttonTryAgain.setOnClickListener {  }
        itemView.setOnSafeClickListener { }
    }

    fun bindRetry(onRetryPaymentMethodListener: PaymentMethodAdapter.RetryListener) {
        retryState.applyTo(binding.constraintRoot)
        // Clearing the row listener stops taps from reaching a callback left by an earlier content
        // bind; only the try-again button responds.
        itemView.setOnClickListener(null)

        binding.buttonTryAgain.setOnClickListener {
            onRetryPaymentMethodListener.onRetry()
        }
    }

    fun bindLoading() {
        loadingState.applyTo(binding.constraintRoot)
        // As in bindRetry, the row listener is cleared so a loading row ignores taps.
        itemView.setOnClickListener(null)
    }
}
