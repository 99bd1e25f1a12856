/*
 * submitItems replaces the list and redraws all rows; each bind reads currentItems, checks the row
 * whose position equals selectedPosition, and wires a tap to report the country and adapter
 * position.
 */
package com.velledex.walletcodes.b2c.ui.adapters.countrylanguageselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCountryLanguageSelectionBinding
import app.product.Country

/**
 * The country list of the change-country screen: one row per country, a check mark on the row at
 * selectedPosition. The screen moves the check mark itself through CountryViewHolder.setSelected.
 */
class SelectCountryAdapter(private val listener: OnCountryClickListener) :
    RecyclerView.Adapter<SelectCountryAdapter.CountryViewHolder>() {

    /**
     * Null until the first submitItems; only this class can replace it.
     */
    var currentItems: List<Country>? = null
        private set
    /**
     * Setting this alone does not redraw rows; it takes effect on the next bind.
     */
    var selectedPosition: Int? = null

    fun submitItems(items: List<Country>) {
        currentItems = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(ItemCountryLanguageSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        // The !! holds because getItemCount is 0 while currentItems is null, so no row is bound
        // then.
        val country = currentItems!![position]
        holder.binding.nameText.text = country.name
        holder.setSelected(position == selectedPosition)
        // Read at tap time, so the position is the row's current one.
        holder.itemView.setOnClickListener { listener.onCountryClick(country, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = currentItems?.size ?: 0

    class CountryViewHolder(val binding: ItemCountryLanguageSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setSelected(selected: Boolean) {
            binding.checkedIcon.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }

    interface OnCountryClickListener {
        fun onCountryClick(data: Country, position: Int)
    }
}
