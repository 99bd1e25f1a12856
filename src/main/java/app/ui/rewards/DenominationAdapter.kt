/*
 * Lists Denomination items through ListAdapter, which diffs submitted lists with
 * DenominationDiffCallback. Each bound DenomViewHolder gets its current item and the single
 * ItemClickListener given at construction, so every row reports its clicks to that one listener.
 */
package app.ui.rewards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.binding.RewardItemBinding
import com.velledex.walletcodes.b2c.domain.model.Denomination

class DenominationAdapter(
    itemRewardsClickListener: ItemClickListener,
): ListAdapter<Denomination, DenomViewHolder>(DenominationDiffCallback()) {
    private val listener = itemRewardsClickListener

    interface ItemClickListener {
        fun onItemClick(denomination: Denomination)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DenomViewHolder {
        return DenomViewHolder(
            viewBinding = RewardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DenomViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }

}
