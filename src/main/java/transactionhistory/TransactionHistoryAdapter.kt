/*
 * Adapter for the transaction history list that shows one row per Transaction followed by a single
 * footer row. Transactions arrive through submitList, which diffs against the previous list so
 * only changed rows update. setFooterStatus stores a status code for the footer and redraws just
 * that last position. Row clicks go to the ActionListener given at construction.
 */
package transactionhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFooterBinding
import app.binding.TransactionHistoryItemBinding
import app.model.Transaction

class TransactionHistoryAdapter(private val listener: ActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Footer state handed to ActionsViewHolder.bindStatus
    private var status: Int = 2
    private var items: List<Transaction> = emptyList()

    fun setFooterStatus(status: Int) {
        this.status = status
        // The footer is always at position items.size. With 3 transactions, itemCount is 4 and
        // position 3 is redrawn.
        notifyItemChanged(itemCount - 1)
    }

    fun submitList(value: List<Transaction>) {
        val diffResult = DiffUtil.calculateDiff(
            TransactionDiffCallback(this.items, value)
        )
        // Items are swapped in before dispatch so the notify calls see the new size. The diff
        // covers only transaction positions, which match adapter positions because the footer
        // stays last.
        this.items = value
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemId(position: Int): Long {
        // Fixed id for the footer row
        if (position == items.size)
            return -99L

        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        // 200: footer, -2: transaction row
        return if (position + 1 == itemCount)
            200
        else
            -2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TransactionViewHolder -> holder.bind(items[position], listener)
            is ActionsViewHolder -> holder.bindStatus(status, null)
        }
    }

    override fun getItemCount(): Int {
        // The extra 1 is the footer, present even when the list is empty, so an empty history
        // still shows the footer at position 0.
        return items.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only view type 200 yields a footer holder; every other type builds a transaction row.
        return if (viewType == 200)
            ActionsViewHolder(ItemFooterBinding.inflate(inflater, parent, false))
        else
            TransactionViewHolder(TransactionHistoryItemBinding.inflate(inflater, parent, false))
    }

    interface ActionListener {
        fun onContactSupportClick()
        fun onReorderClick(transaction: Transaction)
        fun onViewCodeClick(transaction: Transaction)
    }

    companion object
}
