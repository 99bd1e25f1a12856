/*
 * Holds the empty-layout row PaymentMethodAdapter creates in mode 4; nothing is bound.
 */
package app.checkout.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSelectPaymentMethodCheckoutEmptyBinding

class LoadingViewHolder(
    private val binding: ItemSelectPaymentMethodCheckoutEmptyBinding
) : RecyclerView.ViewHolder(binding.root)
