/*
 * Binds one Transaction into a history row. It wires the reorder, view-code and support buttons to
 * the adapter's listener and shows each button only when the data allows it. It also formats the
 * price, labels and colours the status, and loads the product image with a thumbnail fallback.
 * Every view is set on each bind, so a recycled holder keeps nothing from its previous item.
 */
package transactionhistory

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.TransactionHistoryItemBinding
import app.model.Transaction
import app.main.setOnSafeClickListener
import coil.load
import coil.size.Scale
import com.velledex.walletcodes.b2c.R
import java.text.NumberFormat

class TransactionViewHolder(val binding: TransactionHistoryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(data: Transaction, listener: TransactionHistoryAdapter.ActionListener): Unit = with(binding) {
        // The click lambdas capture this bind's data and are replaced on every bind, so they
        // always report the row currently shown.
        reorderButton.setOnSafeClickListener { listener.onReorderClick(data) }
        viewCodeButton.setOnSafeClickListener { listener.onViewCodeClick(data) }
        contactSupportButton.setOnSafeClickListener { listener.onContactSupportClick() }

        // A null voucher code and an empty one both hide the view-code button.
        if (data.voucherCode?.isNotEmpty() == true)
            viewCodeButton.visibility = View.VISIBLE
        else
            viewCodeButton.visibility = View.GONE

        // Reorder is hidden when the product id (core id) is null or empty.
        if (data.productId.isNullOrEmpty())
            reorderButton.visibility = View.GONE
        else
            reorderButton.visibility = View.VISIBLE

        // Support is offered for every status other than success (0)
        if (data.status != 0)
            contactSupportButton.visibility = View.VISIBLE
        else
            contactSupportButton.visibility = View.GONE

        // The amount is formatted with the default locale's number format. For example, 1500 with
        // currency USD reads "USD 1,500" in an English locale, and without a currency only the
        // number appears.
        priceText.text = if (data.currency != null) {
            data.currency + " " + NumberFormat.getNumberInstance().format(data.amount)
        } else {
            NumberFormat.getNumberInstance().format(data.amount)
        }

        transactionNameText.text = data.productName
        transactionDateText.text = data.date
        transactionIdText.text = "ID: ${data.id}"
        paymentMethodText.text = data.paymentMethod

        statusText.apply {
            // Status 1 is pending, and every code other than 0 or 1 is shown as failed. This
            // matches the support-button rule above, which treats all non-zero statuses alike.
            when (data.status) {
                0 -> {
                    text = context.getString(R.string.transaction_success_status_label)
                    setTextColor(ContextCompat.getColor(context, R.color.green))
                }
                1 -> {
                    text = context.getString(R.string.transaction_pending_status_label)
                    setTextColor(ContextCompat.getColor(context, R.color.yellow))
                }
                else -> {
                    text = context.getString(R.string.transaction_failed_status_label)
                    setTextColor(ContextCompat.getColor(context, R.color.color_error))
                }
            }
        }

        val image = data.imageUrl
        imageViewProduct.load(image) {
            // On a load error the thumbnail is set here as well as by error() below.
            listener(onError = { _, _ ->
                binding.imageViewProduct.setImageResource(R.drawable.ic_image_thumbnail_70x45)
            })
            // Coil's memory cache is keyed by product name, so rows whose products share a name
            // reuse one cached image even when their URLs differ.
            memoryCacheKey(data.productName)
            scale(Scale.FILL)
            placeholder(R.drawable.ic_image_thumbnail_70x45)
            error(R.drawable.ic_image_thumbnail_70x45)
        }
    }

}
