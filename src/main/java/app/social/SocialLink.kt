package app.social

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName

data class SocialLink(
    @DrawableRes
    @SerializedName("icon_res")
    val iconRes: Int,
    @SerializedName("url")
    val url: String
)
