/*
 * Lists countries with a flag and a check mark on the selected one, and reports taps to a
 * CountrySelectionListener. setCountries replaces the whole list and rebinds every row. Each bind
 * shows a placeholder flag, asks ImageLoader for the real one and swaps it in through a callback.
 * A tapped row shows its progress spinner until that row is bound again, for example after
 * setCountries is called.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.product.Country
import com.velledex.walletcodes.b2c.R
import com.google.android.material.progressindicator.CircularProgressIndicator

class CountryAdapter(private val countryListener: CountrySelectionListener) :
   RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

   private val countries: ArrayList<Country> by lazy { ArrayList() }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
      val view =
         LayoutInflater.from(parent.context).inflate(R.layout.item_single_selection_list, parent, false)
      return CountryViewHolder(view)
   }

   override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
      val country = countries[position]
      holder.nameView.text = country.name
      // Show the placeholder flag until the flag image is loaded
      holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(
         ContextCompat.getDrawable(
            holder.itemView.context,
            R.drawable.ic_flag_placeholder
         ), null, null, null
      )
      // The placeholder is also passed to fetchDrawable, and the callback replaces the row's start
      // drawable with whatever drawable it delivers.
      ImageLoader.fetchDrawable(
         country.flagUrl,
         holder.itemView.context,
         24,
         24,
         ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_flag_placeholder)
      ) { drawable ->
         holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
      }
      // Reset on every bind, since a recycled holder may still show the spinner from an earlier
      // tap.
      holder.progressIndicator.visibility = View.GONE
      // Selection state lives on each Country, not in the adapter.
      holder.checkIcon.visibility = if (country.isSelected) View.VISIBLE else View.GONE

      holder.itemView.setOnClickListener {
         countryListener.onCountrySelected(country)
         holder.progressIndicator.visibility = View.VISIBLE
      }
   }

   override fun getItemCount(): Int {
      return countries.size
   }

   class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
      val nameView: TextView = itemView.findViewById(R.id.name)
      val checkIcon: ImageView = itemView.findViewById(R.id.check_icon)
      val progressIndicator : CircularProgressIndicator = itemView.findViewById(R.id.progress_indicator)
   }

   fun setCountries(countryList: List<Country>) {
      countries.clear()
      countries.addAll(countryList)
      notifyDataSetChanged()
   }

   interface CountrySelectionListener {
      fun onCountrySelected(country: Country)
   }
}
