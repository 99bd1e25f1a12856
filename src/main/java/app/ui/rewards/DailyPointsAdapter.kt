/*
 * Shows a list of DailyPoint items and passes each one, with its position, to
 * DailyPointViewHolder, which uses the position to decide whether to draw a connector. submitList
 * swaps in the whole list and redraws every row, with no diffing.
 */
package app.ui.rewards

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DailyRewardItemBinding
import app.product.DailyPoint

class DailyPointsAdapter : RecyclerView.Adapter<DailyPointViewHolder>() {
    private var items: List<DailyPoint> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyPointViewHolder {
        return DailyPointViewHolder(
            DailyRewardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(value: List<DailyPoint>) {
        // The caller's list is stored as given, so later changes the caller makes to it appear
        // only after the next notify.
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DailyPointViewHolder, position: Int) {
        val point = items[position]
        // The position is passed on so that the holder can leave out the connector at position 6.
        holder.bind(point, position)
    }
}
