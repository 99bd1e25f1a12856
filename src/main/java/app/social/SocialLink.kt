package app.social

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.velledex.walletcodes.b2c.R

data class SocialLink(
    @SerializedName("name")
    val name: String?,
    @SerializedName("url")
    val url: String
) {
    /** The app's own icon for the platform [name]; any other platform gets the placeholder. */
    @get:DrawableRes
    val iconRes: Int
        get() = when (name) {
            "facebook" -> R.drawable.ic_social_facebook
            "instagram" -> R.drawable.ic_social_instagram
            else -> R.drawable.img_placeholder
        }
}
