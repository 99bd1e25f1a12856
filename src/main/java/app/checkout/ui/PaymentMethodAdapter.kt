/*
 * Backs the checkout payment-method picker with a mode-driven adapter that adds an empty mode to
 * loading, collapsed, list and retry. Mode 4 makes getItemViewType return VIEW_TYPE_EMPTY, so
 * onCreateViewHolder builds a LoadingViewHolder from the empty layout and leaves it unbound; the
 * other modes use PaymentMethodViewHolder, whose bind method onBindViewHolder picks from mode.
 * Setting mode recomputes the row count, empties paymentMethods for modes 3 and 4, and refreshes
 * every row. currency, points and defaultKey are handed to each content row as it binds.
 */
package app.checkout.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSelectPaymentMethodCheckoutBinding
import app.binding.ItemSelectPaymentMethodCheckoutEmptyBinding
import com.velledex.walletcodes.b2c.domain.model.PaymentMethod

class PaymentMethodAdapter(
    onItemClickPaymentMethodListener: PaymentMethodClickListener,
    onItemClickSelectedPaymentMethodListener: SelectedPaymentMethodClickListener,
    onRetryPaymentMethodListener: RetryListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface PaymentMethodClickListener {
        fun onPaymentMethodClick(paymentMethod: PaymentMethod)
    }

    interface SelectedPaymentMethodClickListener {
        fun onSelectedPaymentMethodClick()
    }

    interface RetryListener {
        fun onRetry()
    }

    companion object {
        /**
         * Only the comparison with VIEW_TYPE_EMPTY in onCreateViewHolder reads these values, so
         * they only need to differ.
         */
        private const val VIEW_TYPE_PAYMENT_METHOD = -2
        private const val VIEW_TYPE_EMPTY = 4
    }

    private val paymentMethodClickListener = onItemClickPaymentMethodListener
    private val selectedClickListener = onItemClickSelectedPaymentMethodListener
    private val retryListener = onRetryPaymentMethodListener

    private var itemCount = 1

    // 0: loading, 1: selected payment method, 2: list, 3: retry, 4: empty
    var mode: Int = 0
        set(value) {
            field = value
            itemCount = when (value) {
                2 -> {
                    // List mode shows one row per method with a minimum of 1; e.g. 4 methods give
                    // 4 rows, while 0 or 1 give 1.
                    if (paymentMethods.size > 1) paymentMethods.size else 1
                }

                else -> {
                    1
                }
            }

            // Runs after the count is set; modes 3 and 4 use one row either way. Since the list is
            // emptied, switching back to mode 1 or 2 without refilling it binds the error state.
            if (value == 3) {
                paymentMethods.clear()
            } else if (value == 4) {
                paymentMethods.clear()
            }
            notifyDataSetChanged()
        }

    /**
     * Callers fill this list in place; edits do not notify, so set mode afterwards to refresh the
     * rows.
     */
    val paymentMethods: ArrayList<PaymentMethod> by lazy { arrayListOf() }

    var selectedPosition = 0
    /**
     * Compared with each bound method's id to produce the isIdSelected flag passed to the holder.
     */
    private var selectedId: Long = 0L

    /**
     * Key of the default method; the setter rebinds every row so the default badge follows the new
     * key.
     */
    var defaultKey: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Neither field triggers a refresh; new values show on the next bind.
     */
    var currency: String = ""
    var points: Long = 0

    private fun hasMultiplePaymentMethods(): Boolean = paymentMethods.size > 1

    override fun getItemCount(): Int = itemCount

    override fun getItemViewType(position: Int): Int {
        return if (mode == 4) {
            VIEW_TYPE_EMPTY
        } else {
            VIEW_TYPE_PAYMENT_METHOD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == VIEW_TYPE_EMPTY) {
            val binding = ItemSelectPaymentMethodCheckoutEmptyBinding.inflate(inflater, parent, false)
            LoadingViewHolder(binding)
        } else {
            val binding = ItemSelectPaymentMethodCheckoutBinding.inflate(inflater, parent, false)
            PaymentMethodViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PaymentMethodViewHolder -> {
                when (mode) {
                    1 -> {
                        if (paymentMethods.isEmpty()) {
                            holder.bindError()
                        } else {
                            // selectedPosition indexes paymentMethods directly, so it must be
                            // below paymentMethods.size whenever mode is 1.
                            holder.bindSelectedPaymentMethod(
                                paymentMethods[selectedPosition],
                                selectedId == paymentMethods[selectedPosition].id,
                                selectedClickListener,
                                currency,
                                defaultKey,
                                hasMultiplePaymentMethods(),
                                points
                            )
                        }
                    }

                    2 -> {
                        if (paymentMethods.isEmpty()) {
                            holder.bindError()
                        } else {
                            // position indexes the list directly; list mode's row count equals the
                            // list size whenever the list is non-empty.
                            holder.bindPaymentMethod(
                                paymentMethods[position],
                                position == selectedPosition,
                                selectedId == paymentMethods[position].id,
                                paymentMethodClickListener,
                                currency,
                                defaultKey,
                                points
                            )
                        }
                    }

                    0 -> {
                        holder.bindLoading()
                    }

                    3 -> {
                        holder.bindRetry(retryListener)
                    }

                    4 -> {
                        holder.bindError()
                    }
                }
            }

            is LoadingViewHolder -> {
                // nothing to bind
            }
        }
    }
}
