/*
 * Binds a drop-down field's options into card rows. A tap only reports the tapped option to the
 * listener; the adapter keeps no selection state of its own.
 */
package infoadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.UserInfoSelectionBinding
import app.main.setOnSafeClickListener
import com.velledex.walletcodes.b2c.domain.model.response.DynamicInformation

/**
 * The options of a drop-down dynamic field, one row each with its display name. The row whose
 * value equals the value already chosen (selected) is shown checked.
 */
class DynamicInformationAdapter(
    private val listener: SelectionListener,
    private val selected: DynamicInformation?
) : RecyclerView.Adapter<DynamicInformationAdapter.ViewHolder>() {

    interface SelectionListener {
        fun onInformationSelected(data: DynamicInformation)
    }

    /**
     * A private copy: setItems clears it and adds the new list, so later changes to the caller's
     * list do not show here.
     */
    private val items = ArrayList<DynamicInformation>()

    fun setItems(list: List<DynamicInformation>) {
        items.clear()
        items.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(UserInfoSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.binding.textViewInfo.text = data.name
        holder.binding.infoCard.isCheckable = true
        // Matched by value rather than by instance, so a selection held from an earlier list still
        // checks its row. A null selected leaves every card unchecked.
        holder.binding.infoCard.isChecked = selected != null && selected.value == data.value
        // The listener receives the bound item itself, captured when the row is bound.
        holder.binding.infoCard.setOnSafeClickListener { listener.onInformationSelected(data) }
    }

    class ViewHolder(val binding: UserInfoSelectionBinding) : RecyclerView.ViewHolder(binding.root)
}
