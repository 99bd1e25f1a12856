/*
 * Shows a fixed list of social links as icon-only rows and opens a link's URL in another app when
 * its icon is tapped. Each row binds only an icon and a click handler, and the holder does no view
 * lookups of its own.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.social.SocialLink
import com.velledex.walletcodes.b2c.R
import com.google.android.material.snackbar.Snackbar

class SocialMediaAdapter(
    private val links: List<SocialLink>
) : RecyclerView.Adapter<SocialMediaAdapter.SocialMediaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialMediaViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_social_media, parent, false)
        return SocialMediaViewHolder(view)
    }

    override fun onBindViewHolder(holder: SocialMediaViewHolder, position: Int) {
        val link = links[position]
        // The cast needs the root view of item_social_media to be an ImageView; any other root
        // type fails here with a ClassCastException.
        val imageView = holder.itemView as ImageView
        imageView.setImageResource(link.iconRes)
        imageView.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link.url))
                imageView.context.startActivity(intent)
            } catch (e: Exception) {
                // Any exception while building or starting the view intent becomes a short
                // Snackbar instead of a crash, for example when no installed app can handle the
                // URL.
                Snackbar.make(holder.itemView, imageView.context.getString(R.string.error_text), Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun getItemCount() = links.size

    class SocialMediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
