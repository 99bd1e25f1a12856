/*
 * Footer row of the transaction history list that switches between a loading indicator, a
 * no-more-data message and a load-more button. Three ConstraintSets are cloned from the inflated
 * root once per holder. bindStatus applies one of them according to the status code and reattaches
 * the button's click handler.
 */
package transactionhistory

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFooterBinding
import app.listener.OnLoadMoreListener as LoadMoreListener

class ActionsViewHolder(private val binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Shows the progress spinner and the loading text and hides the other two views; applied for
     * status 0.
     */
    private val successLayout: ConstraintSet = ConstraintSet().apply {
        clone(binding.root)
        setVisibility(binding.progressLoading.id, View.VISIBLE)
        setVisibility(binding.textViewLoading.id, View.VISIBLE)
        setVisibility(binding.textViewNoMoreData.id, View.GONE)
        setVisibility(binding.buttonLoadMore.id, View.GONE)
    }

    /**
     * Shows only the load-more button; applied for status 2.
     */
    private val failedLayout: ConstraintSet = ConstraintSet().apply {
        clone(binding.root)
        setVisibility(binding.progressLoading.id, View.GONE)
        setVisibility(binding.textViewLoading.id, View.GONE)
        setVisibility(binding.textViewNoMoreData.id, View.GONE)
        setVisibility(binding.buttonLoadMore.id, View.VISIBLE)
    }

    /**
     * Shows only the no-more-data text; applied for status 1.
     */
    private val pendingLayout: ConstraintSet = ConstraintSet().apply {
        clone(binding.root)
        setVisibility(binding.progressLoading.id, View.GONE)
        setVisibility(binding.textViewLoading.id, View.GONE)
        setVisibility(binding.textViewNoMoreData.id, View.VISIBLE)
        setVisibility(binding.buttonLoadMore.id, View.GONE)
    }

    // 0: loading, 1: no more data, 2: load-more button
    fun bindStatus(status: Int, listener: LoadMoreListener?) {
        // A status other than 0, 1 or 2 applies no set, so the footer keeps whatever layout it had
        // last.
        when (status) {
            0 -> successLayout.applyTo(binding.root)
            2 -> failedLayout.applyTo(binding.root)
            1 -> pendingLayout.applyTo(binding.root)
        }

        // The handler is replaced on every bind, and with a null listener a click does nothing.
        binding.buttonLoadMore.setOnClickListener {
            listener?.onLoadMore()
        }
    }

    companion object
}
