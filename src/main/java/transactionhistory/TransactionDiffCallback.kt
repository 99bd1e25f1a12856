/*
 * Tells DiffUtil how two transaction lists relate: rows match by id, and a matched row counts as
 * unchanged only when the whole Transaction compares equal.
 */
package transactionhistory

import androidx.recyclerview.widget.DiffUtil
import app.model.Transaction

class TransactionDiffCallback(
    private val oldItems: List<Transaction>,
    private val newItems: List<Transaction>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    /**
     * This uses equals, so any field that differs makes DiffUtil rebind that row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
