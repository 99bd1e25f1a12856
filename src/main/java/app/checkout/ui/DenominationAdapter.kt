/*
 * Drives the checkout denomination picker, whose rows depend on an integer mode: loading, one
 * collapsed row showing the chosen denomination, the full list, or a retry row. Callers fill
 * denominations and selectedPosition first and then set mode, because only the mode setter fixes
 * the row count and calls notifyDataSetChanged. Every row is a DenominationViewHolder, and
 * onBindViewHolder picks its bind method and matching listener from mode.
 */
package app.checkout.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSelectDenominationCheckoutBinding
import com.velledex.walletcodes.b2c.domain.model.Denomination

class DenominationAdapter(
    onItemClickDenominationListener: DenominationClickListener,
    onItemClickSelectedDenominationListener: SelectedDenominationClickListener,
    onRetryPaymentMethodListener: RetryPaymentListener
) : RecyclerView.Adapter<DenominationViewHolder>() {

    interface DenominationClickListener {
        fun onDenominationClick(denomination: Denomination)
    }

    interface SelectedDenominationClickListener {
        fun onSelectedDenominationClick()
    }

    interface RetryPaymentListener {
        fun onDenominationRetry()
    }

    private val denominationClickListener = onItemClickDenominationListener
    private val selectedClickListener = onItemClickSelectedDenominationListener
    private val retryListener = onRetryPaymentMethodListener

    /**
     * Cached row count, recomputed only in the mode setter.
     */
    private var itemCount = 1

    // 0: loading, 1: selected denomination, 2: list, 3: retry
    var mode: Int = 0
        set(value) {
            field = value
            // Only list mode has one row per denomination, floored at 1 so an empty list still
            // gets a row that binds the error state; e.g. 3 denominations give 3 rows, 0 give 1.
            itemCount = when (value) {
                2 -> {
                    denominations.size.coerceAtLeast(1)
                }
                else -> {
                    1
                }
            }
            notifyDataSetChanged()
        }

    /**
     * Assigning this neither refreshes nor recounts rows; set mode afterwards.
     */
    var denominations: List<Denomination> = emptyList()

    var selectedPosition = 0
    set(value) {
        // Maps NO_POSITION (-1) to 0 so the value can index denominations.
        field = if (value == RecyclerView.NO_POSITION) {
            0
        } else {
            value
        }
    }

    private fun hasMultipleDenominations(): Boolean = denominations.size > 1

    override fun getItemCount(): Int = itemCount

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder built for one position is not reused
        // at another.
        return position
    }

    override fun getItemId(position: Int): Long {
        return -2L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DenominationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSelectDenominationCheckoutBinding.inflate(inflater, parent, false)
        return DenominationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DenominationViewHolder, position: Int) {
        when (mode) {
            0 -> {
                holder.bindLoading()
            }
            1 -> {
                if (denominations.isEmpty()) {
                    holder.bindError()
                } else {
                    // Taps on the collapsed row are forwarded only when there is more than one
                    // denomination to switch to.
                    holder.bindSelectedDenomination(denominations[selectedPosition], selectedClickListener, hasMultipleDenominations())
                }
            }
            2 -> {
                if (denominations.isEmpty()) {
                    holder.bindError()
                } else {
                    holder.bindDenomination(denominations[position], position == selectedPosition, denominationClickListener)
                }
            }
            3 -> {
                holder.bindRetry(retryListener)
            }
        }
    }
}
