/*
 * Tells DiffUtil that two denominations are the same row when their ids match, and unchanged when
 * they compare equal.
 */
package app.ui.rewards

import androidx.recyclerview.widget.DiffUtil
import com.velledex.walletcodes.b2c.domain.model.Denomination

class DenominationDiffCallback : DiffUtil.ItemCallback<Denomination>() {
    override fun areItemsTheSame(oldItem: Denomination, newItem: Denomination) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Denomination, newItem: Denomination) = oldItem == newItem
}
