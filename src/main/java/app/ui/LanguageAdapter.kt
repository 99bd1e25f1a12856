/*
 * Lists languages in the same single-selection row layout as the country list, without flags, and
 * reports taps to a LanguageSelectionListener. setLanguages replaces the data and rebinds all
 * rows. The check mark comes from each Language's isSelected flag.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.product.Language
import com.velledex.walletcodes.b2c.R
import com.google.android.material.progressindicator.CircularProgressIndicator

class LanguageAdapter(private val languageListener: LanguageSelectionListener) :
   RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

   private val languages: ArrayList<Language> by lazy { ArrayList() }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
      val view = LayoutInflater.from(parent.context)
         .inflate(R.layout.item_single_selection_list, parent, false)
      return LanguageViewHolder(view)
   }

   override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
      val language = languages[position]
      holder.nameView.text = language.name
      // Hidden on every bind, so a recycled row does not keep a spinner from an earlier tap.
      holder.progressIndicator.visibility = View.GONE
      holder.checkIcon.visibility = if (language.isSelected) View.VISIBLE else View.GONE
      holder.itemView.setOnClickListener {
         languageListener.onLanguageSelected(language)
         // Stays visible until this row is rebound, for example after setLanguages is called
         // again.
         holder.progressIndicator.visibility = View.VISIBLE
      }
   }

   override fun getItemCount(): Int {
      return languages.size
   }

   class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
      val nameView: TextView = itemView.findViewById(R.id.name)
      val checkIcon: ImageView = itemView.findViewById(R.id.check_icon)
      val progressIndicator: CircularProgressIndicator =
         itemView.findViewById(R.id.progress_indicator)
   }

   fun setLanguages(langList: List<Language>) {
      languages.clear()
      languages.addAll(langList)
      // Refreshes the whole list, so every row's check mark and spinner are reset.
      notifyDataSetChanged()
   }

   interface LanguageSelectionListener {
      fun onLanguageSelected(language: Language)
   }
}
