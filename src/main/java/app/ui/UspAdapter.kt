/*
 * Supplies a fixed set of pages, each showing an icon, a title and a subtitle taken at the same
 * index from three parallel resource arrays. With showSettings, the third page also shows country
 * and language pickers. Opening either picker is handed to UspSettingListener, and the chosen
 * values come back through setData or setLanguage, which store them and rebind every page. The
 * page count follows icons, so the three arrays must keep the same length.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.image.dpToPxInt
import app.image.fetchDrawable
import app.product.Country
import app.product.Language
import com.velledex.walletcodes.b2c.R

class UspAdapter(
    private val context: Context,
    private val uspSettingListener: UspSettingListener,
    private var country: Country? = null,
    private var language: Language? = null,
    private val showSettings: Boolean = true
) : RecyclerView.Adapter<UspAdapter.UspViewHolder>() {

    /**
     * With showSettings false, each array drops its third entry, so only two pages exist and
     * position 2 never binds.
     */
    private val icons = if (showSettings) arrayOf(
        R.drawable.usp_welcome,
        R.drawable.usp_point_new,
        R.drawable.usp_language
    ) else {
        arrayOf(
            R.drawable.usp_welcome,
            R.drawable.usp_point_new
        )
    }
    private val titles = if (showSettings) arrayOf(
        R.string.usp_welcome_title,
        R.string.usp_points_title,
        R.string.usp_settings_title
    ) else {
        arrayOf(
            R.string.usp_welcome_title,
            R.string.usp_points_title
        )
    }
    private val subtitles = if (showSettings) arrayOf(
        R.string.usp_welcome_subtitle,
        R.string.usp_points_subtitle,
        R.string.usp_settings_subtitle
    ) else {
        arrayOf(
            R.string.usp_welcome_subtitle,
            R.string.usp_points_subtitle
        )
    }

    interface UspSettingListener {
        fun onOpenLanguages()
        fun onOpenCountries()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UspViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_usp, parent, false)
        return UspViewHolder(view)
    }

    override fun onBindViewHolder(holder: UspViewHolder, position: Int) {
        holder.image.setImageResource(icons[position])
        holder.title.setText(titles[position])
        holder.subtitle.setText(subtitles[position])
        // A null country leaves the country field as it was. Otherwise the name is set and the
        // flag at flagUrl is fetched at 24 by 24, with a placeholder drawable.
        country?.let {
            holder.countryInput.setText(it.name, true)
            fetchDrawable(
                it.flagUrl, context, 24, 24, ContextCompat.getDrawable(context,R.drawable.ic_flag_placeholder)
            ) { drawable ->
                holder.countryInput.compoundDrawablePadding = dpToPxInt(16,context)
                // The fetched drawable becomes the field's start drawable, with 16 dp of padding
                // before the text.
                holder.countryInput.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }
        }
        language?.let {
            // The true argument lets AutoCompleteTextView run its filter on the new text.
            holder.languageInput.setText(it.name, true)
        } ?: run {
            // A null language clears the field, so a name from an earlier bind does not stay on a
            // recycled view.
            holder.languageInput.setText("", true)
        }
        // Taps are taken on the surrounding spinner layout; the adapter only tells the listener
        // and does not change the country itself.
        holder.countrySpinnerLayout.setOnClickListener {
            uspSettingListener.onOpenCountries()
        }

        holder.languageSpinnerLayout.setOnClickListener {
            // While no country is entered, the language control opens the countries instead.
            if (holder.countryInput.text.isEmpty()) {
                uspSettingListener.onOpenCountries()
            } else {
                uspSettingListener.onOpenLanguages()
            }
        }
        // The settings controls are only shown on the third page
        holder.settingsGroup.visibility =
            if (position == 2 && showSettings)
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * Both values are applied to every page on rebind, since the picker views exist in each page
     * and only their visibility depends on position.
     */
    fun setData(c: Country, language: Language?) {
        this.country = c
        this.language = language
        notifyDataSetChanged()
    }

    /**
     * Keeps the current country and rebinds all pages with the new language.
     */
    fun setLanguage(l: Language) {
        this.language = l
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return icons.size
    }

    /**
     * Every page inflates item_usp with the picker views in place; settingsGroup decides whether
     * they are visible.
     */
    class UspViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.usp_image)
        val title: TextView = itemView.findViewById(R.id.usp_title)
        val subtitle: TextView = itemView.findViewById(R.id.usp_subtitle)
        val countryInput: AutoCompleteTextView = itemView.findViewById(R.id.country_autocomplete)
        val countrySpinnerLayout: View = itemView.findViewById(R.id.country_spinner_layout)
        val languageInput: AutoCompleteTextView = itemView.findViewById(R.id.language_autocomplete)
        val languageSpinnerLayout: View = itemView.findViewById(R.id.language_spinner_layout)
        val settingsGroup: Group = itemView.findViewById(R.id.settings_group)
    }
}
