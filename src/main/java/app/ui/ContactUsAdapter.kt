/*
 * Shows a single-selection list of strings, fed either as plain items through setItems or as
 * key/label pairs through setContacts. Binding picks the text from whichever source applies and
 * highlights the row at selectedPosition. On a tap it reports the row's key to the listener set by
 * setListener, then moves the highlight. getItemCount sizes the list from contacts when that list
 * has entries, otherwise from items.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.dynamicform.ValueCallback
import com.velledex.walletcodes.b2c.R

class ContactUsAdapter : RecyclerView.Adapter<ContactUsAdapter.ContactItemViewHolder>() {
   /**
    * Starts as NO_POSITION, so no row is highlighted before the first tap.
    */
   private var selectedPosition = RecyclerView.NO_POSITION
   private var onContactItemClick: ValueCallback<String>? = null
   private val items: ArrayList<String> = ArrayList()
   private var contacts: List<Pair<String, String>> = emptyList()


   private fun styleItem(selected: Boolean, holder: ContactItemViewHolder, context: Context) {
      if (selected) {
         holder.textView.setBackgroundResource(R.drawable.bg_item_selection)
         holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
      } else {
         // Restores the look captured when the holder was created, which undoes the selection
         // style on a recycled view.
         holder.textView.background = holder.defaultBackground
         holder.textView.setTextColor(holder.defaultTextColors)
      }
   }

   override fun onBindViewHolder(holder: ContactItemViewHolder, position: Int) {
      var key = ""
      var value =""
      if (contacts.isNotEmpty()) {
         key = contacts[position].first
         value = contacts[position].second
      }
      // Plain items take over from contacts when present, and for them the key sent on tap equals
      // the shown text, e.g. "Email" reports "Email".
      if (items.size > 0) {
         key = items[position]
         value = items[position]
      }
      holder.textView.text = value
      val selected = selectedPosition == position

      styleItem(selected, holder, holder.textView.context)

      holder.textView.setOnClickListener {
         onContactItemClick?.onValue(key)
         // Both the new and the previous row are rebound, so only one row stays highlighted.
         val previousSelectedPosition = selectedPosition
         selectedPosition = position
         notifyItemChanged(selectedPosition)
         notifyItemChanged(previousSelectedPosition)
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactItemViewHolder {
      val view = LayoutInflater.from(parent.context)
         .inflate(R.layout.adapter_contact_us_bs, parent, false)
      return ContactItemViewHolder(view)
   }


   @SuppressLint("NotifyDataSetChanged")
   fun setItems(newData: ArrayList<String>) {
      items.clear()
      items.addAll(newData)
      notifyDataSetChanged()
   }

   @SuppressLint("NotifyDataSetChanged")
   fun setContacts(newData: List<Pair<String, String>>) {
         contacts = newData
         notifyDataSetChanged()
   }

   fun setListener(listener: ValueCallback<String>) {
      onContactItemClick = listener
   }

   override fun getItemCount() = if (contacts.isNotEmpty()) contacts.size else items.size

   class ContactItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
      val textView: TextView = itemView.findViewById(R.id.bs_item_tv)
      /**
       * Captured before any styling, so styleItem can restore the unselected look.
       */
      val defaultBackground = textView.background
      val defaultTextColors = textView.textColors
   }
}
