/*
 * Mirrors the country adapter for languages: submitItems swaps the list and redraws all rows, each
 * bind marks the row at selectedPosition, and a tap reports the language with its adapter
 * position.
 */
package com.velledex.walletcodes.b2c.ui.adapters.countrylanguageselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCountryLanguageSelectionBinding
import app.product.Language

/**
 * The language list of the change-language screen: one row per language, a check mark on the row at
 * selectedPosition.
 */
class SelectLanguageAdapter(private val listener: OnLanguageClickListener) :
    RecyclerView.Adapter<SelectLanguageAdapter.LanguageViewHolder>() {

    /**
     * Stays null until submitItems first runs; outside code can read but not set it.
     */
    var currentItems: List<Language>? = null
        private set
    /**
     * A change here shows only when rows are next bound, for example after submitItems.
     */
    var selectedPosition: Int? = null

    fun submitItems(items: List<Language>) {
        currentItems = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(ItemCountryLanguageSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // The !! cannot fail here, as getItemCount is 0 while the list is null.
        val language = currentItems!![position]
        holder.binding.nameText.text = language.name
        holder.setSelected(position == selectedPosition)
        // The position is read when tapped, not captured at bind time.
        holder.itemView.setOnClickListener { listener.onLanguageClick(language, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = currentItems?.size ?: 0

    class LanguageViewHolder(val binding: ItemCountryLanguageSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setSelected(selected: Boolean) {
            binding.checkedIcon.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }

    interface OnLanguageClickListener {
        fun onLanguageClick(data: Language, position: Int)
    }
}
