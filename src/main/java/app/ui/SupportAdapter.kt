/*
 * Renders selectable support categories, each with a title-cased name and an icon on a card whose
 * background marks the one selected row. A tap hands that Support to the selection listener, then
 * moves the selection, which rebinds the old and new rows. replaceData swaps the whole list and
 * redraws every row but leaves selectedPosition unchanged, so the selection stays on the same
 * index.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.dynamicform.ValueCallback
import app.main.dpToPx
import app.support.SupportIcons
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.Support
import java.util.Locale

class SupportAdapter : RecyclerView.Adapter<SupportAdapter.SupportViewHolder>() {
    private val supports = ArrayList<Support>()
    /**
     * -1 means no row is selected; otherwise it is an index into supports, not tied to any
     * particular Support.
     */
    private var selectedPosition = -1
    private var listener: ValueCallback<Support>? = null

    /**
     * Both indexes are notified so the old card switches back to the normal background and the new
     * one to the selected background.
     */
    fun setSelectedPosition(position: Int) {
        val lastSelectedPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
    }

    class SupportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.support_tv)
        val icon: ImageView = itemView.findViewById(R.id.support_iv)
        val root: ConstraintLayout = itemView.findViewById(R.id.support_adapter_root)
        val card: LinearLayout = itemView.findViewById(R.id.support_card)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.adapter_support, parent, false)
        return SupportViewHolder(view)
    }

    override fun onBindViewHolder(holder: SupportViewHolder, position: Int) {
        val support = supports[position]
        // The value is lowercased in the device locale, then only its first character is
        // title-cased, so "HELP CENTER" becomes "Help center". A null value leaves the title null.
        holder.title.text = support.value?.lowercase(Locale.getDefault())?.replaceFirstChar {
            it.titlecase(Locale.ROOT)
        }
        // With a null key the elvis falls back to -1 as the resource id.
        holder.icon.setImageResource(support.key?.let { SupportIcons.iconFor(it) } ?: -1)

        val isSelected = selectedPosition == position
        holder.card.background = ContextCompat.getDrawable(
            holder.card.context,
            if (isSelected) R.drawable.support_selected else R.drawable.support_normal
        )
        // Converts 5 dp to pixels, so the icon inset looks the same at every screen density.
        val padding = dpToPx(5)
        holder.icon.setPadding(padding, padding, padding, padding)

        // The listener runs before the selection moves, so at that moment selectedPosition still
        // holds the previous index.
        holder.card.setOnClickListener {
            listener?.onValue(support)
            setSelectedPosition(position)
        }
    }

    fun replaceData(newData: ArrayList<Support>) {
        supports.clear()
        supports.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return supports.size
    }

    fun setSelectionListener(listener: ValueCallback<Support>) {
        this.listener = listener
    }
}
