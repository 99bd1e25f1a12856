/*
 * Shows a header row followed by expandable support entries. Tapping an entry's title asks a
 * listener for its content and toggles whether that content text is shown. Position 0 of data
 * always holds a placeholder Support, so the header gets its own view type and entries start at
 * position 1. setSupports, showEmptyPlaceholder and clearSupports all keep that slot and apply
 * their changes through DiffUtil. Content arrives separately: setContent stores HTML and marks it
 * pending, and the next entry that is bound renders it and reports its position to the content
 * listener.
 */
package app.ui

import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.dynamicform.HtmlImageGetter
import app.dynamicform.IndexedValueCallback
import com.velledex.walletcodes.b2c.R
import app.binding.AdapterSupportChildrenBinding as AdapterSupportChildrensBinding
import app.binding.HeaderSupportLayoutItemBinding
import com.velledex.walletcodes.b2c.domain.model.Support

class SupportChildrenAdapter(
    val header: (binding: ViewBinding) -> Unit,
) : RecyclerView.Adapter<SupportChildrenAdapter.SupportChildHolder>() {
    /**
     * Index 0 is the header slot and entries occupy 1 until size, so data.size is one more than
     * the number of entries.
     */
    private val data = ArrayList<Support>()
    /**
     * -1 means every entry is collapsed; otherwise it is the adapter position of the one expanded
     * entry.
     */
    private var selectedPosition = -1
    /**
     * Set by setContent and cleared by the first bindSupport call that renders the content.
     */
    private var contentPending = false
    private var contentListener: IndexedValueCallback<String>? = null
    private var content: String = "Loading ..."
    /**
     * Rebuilt on every bindSupport call, so it points at the content TextView of the row most
     * recently bound.
     */
    private lateinit var imageGetter: HtmlImageGetter

    // Occupies position 0 of the data list, where the header is shown
    private val emptyItem = Support()

    fun showEmptyPlaceholder() {
        // The diff is calculated against the current data before it is replaced. Dispatching after
        // the swap animates the removal of every entry row, while position 0 is matched to itself.
        val diff = DiffUtil.calculateDiff(SupportDiffCallback(data, listOf(emptyItem)))
        data.clear()
        data.add(emptyItem)
        diff.dispatchUpdatesTo(this)
    }

    fun clearSupports() {
        // The same as showEmptyPlaceholder: every item row is removed and the header is kept.
        showEmptyPlaceholder()
    }

    inner class SupportChildHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * onBindViewHolder calls this for every holder; the type check makes it a no-op for entry
         * rows.
         */
        fun bindHeader() {
            if (binding !is HeaderSupportLayoutItemBinding) {
                return
            }
            header.invoke(binding)
        }

        fun bindSupport(support: Support, position: Int) {
            if (binding !is AdapterSupportChildrensBinding) return
            val isSelected = selectedPosition == position
            // initImageGetter reads its views through supportFileHolder, so this assignment must
            // come before that call.
            supportFileHolder = this
            initImageGetter()

            binding.titleButton.text = support.value
            binding.supportChildrenContentTv.visibility = if (isSelected) View.VISIBLE else View.GONE
            // Newly delivered content is rendered once, then the listener is told
            if (contentPending) {
                // Passing imageGetter lets img tags in the HTML resolve into this TextView, and
                // LinkMovementMethod makes the embedded links respond to taps.
                binding.supportChildrenContentTv.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)
                binding.supportChildrenContentTv.movementMethod = LinkMovementMethod.getInstance()
                contentPending = false
                // onIndex reports the position of the row that actually received the content.
                contentListener?.onIndex(position)
            }
            binding.expandIcon.setImageDrawable(if (isSelected) AppCompatResources.getDrawable(binding.expandIcon.context, R.drawable.ic_arrow_up) else AppCompatResources.getDrawable(binding.expandIcon.context, R.drawable.ic_arrow_down))

            binding.titleButton.setOnClickListener {
                // Entries without a fileId ignore taps: there is no content request and no change
                // of selection.
                support.fileId?.let {
                    contentListener?.onIndexedValue(it, position)
                    val previousPosition = selectedPosition
                    // Example: with entry 3 expanded, tapping entry 3 sets -1 and notifying 3
                    // redraws it collapsed; tapping entry 5 instead sets 5 and notifying 3
                    // collapses the old row.
                    selectedPosition = if (selectedPosition == position) -1 else position
                    notifyItemChanged(previousPosition)
                }
            }
        }

        private fun initImageGetter() {
            // Resources.getSystem() supplies only system-level resources, while the TextView and
            // its context come from the holder stored in supportFileHolder.
            imageGetter =
                HtmlImageGetter(
                    Resources.getSystem(),
                    (supportFileHolder.binding as AdapterSupportChildrensBinding).supportChildrenContentTv,
                    (supportFileHolder.binding as AdapterSupportChildrensBinding).supportChildrenContentTv.context
                )
        }
    }

    /**
     * Assigned in bindSupport; reading it before any entry has been bound throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    private lateinit var supportFileHolder: SupportChildHolder

    override fun onBindViewHolder(holder: SupportChildHolder, position: Int) {
        holder.bindHeader()
        // Position 0 is the header, and its data slot holds only the placeholder, so no entry
        // binding is done for it.
        if (position > 0) {
            holder.bindSupport(data[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportChildHolder {
        return with(parent) {
            when (viewType) {
                // 99 is the view type that getItemViewType returns for position 0; any other type
                // inflates an entry row.
                99 -> {
                    val binding = HeaderSupportLayoutItemBinding.inflate(LayoutInflater.from(context), parent, false)
                    SupportChildHolder(binding)
                }

                else -> {
                    val binding = AdapterSupportChildrensBinding.inflate(LayoutInflater.from(context), parent, false)
                    SupportChildHolder(binding)
                }
            }
        }
    }

    /**
     * Rebinds only the given row, which also renders any pending content into it when that row is
     * an entry.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyItemChanged(position)
    }

    fun setContent(content: String) {
        this.content = content
        // Nothing is notified here, so the new content shows only when a row is next bound, for
        // example through setSelectedPosition.
        contentPending = true
    }

    fun setSupports(newData: ArrayList<Support>) {
        // Selection is cleared before the swap, so every entry that is rebound comes back
        // collapsed.
        val previousSelected = selectedPosition
        val oldSize = data.size
        selectedPosition = -1
        val newDataWithHeader = arrayListOf(emptyItem).apply {
            addAll(newData)
        }
        val diff = DiffUtil.calculateDiff(SupportDiffCallback(data, newDataWithHeader))
        data.clear()
        data.addAll(newDataWithHeader)
        diff.dispatchUpdatesTo(this)
        // The old expanded row may be matched by the diff with equal contents and so not be
        // rebound. Mapping its old position and notifying the new one collapses it. Example: old
        // [header, A, B] with B expanded at 2 and new [header, B]; 2 maps to 1, and row 1 is
        // rebound collapsed.
        if (previousSelected in 1 until oldSize) {
            val newSelected = diff.convertOldPositionToNew(previousSelected)
            if (newSelected != DiffUtil.DiffResult.NO_POSITION) notifyItemChanged(newSelected)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // super returns 0 for every position, so all entries share one view type that differs
            // from the header's.
            0 -> 99
            else -> super.getItemViewType(position)
        }
    }

    fun setContentListener(listener: IndexedValueCallback<String>) {
        this.contentListener = listener
    }

    companion object

    class SupportDiffCallback(
        private val oldList: List<Support>,
        private val newList: List<Support>
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Position 0 is matched only with position 0, so the header row is never animated
            // as a change or move.
            if (oldItemPosition == 0 || newItemPosition == 0) return oldItemPosition == newItemPosition
            // Items match by key. areContentsTheSame then uses equals to decide whether a rebind is
            // needed.
            return oldList[oldItemPosition].key == newList[newItemPosition].key
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // areItemsTheSame pairs old 0 only with new 0, so this guard covers the header without
            // comparing the placeholder objects.
            if (oldItemPosition == 0) return true
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
