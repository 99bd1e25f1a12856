package app.wallet.model

import com.google.gson.annotations.SerializedName

/**
 * The about-us lookup. The answer holds the page under the lookup's key, so one class serves
 * both: the outer object carries content, the page (content) carries the texts, one per block of
 * the layout.
 */
data class AboutUsContent(
    @SerializedName("about_us") val content: AboutUsContent?,
    @SerializedName("helmet") val helmet: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle1") val subtitle1: String?,
    @SerializedName("desc1a1") val desc1a1: String?,
    @SerializedName("desc1a2") val desc1a2: String?,
    @SerializedName("desc1b1") val desc1b1: String?,
    @SerializedName("desc1b2") val desc1b2: String?,
    @SerializedName("desc1c1") val desc1c1: String?,
    @SerializedName("desc1c2") val desc1c2: String?,
    @SerializedName("sub2") val sub2: String?,
    @SerializedName("desc2a1") val desc2a1: String?,
    @SerializedName("desc2a2") val desc2a2: String?,
    @SerializedName("desc2b1") val desc2b1: String?,
    @SerializedName("desc2b2") val desc2b2: String?,
    @SerializedName("desc2c1") val desc2c1: String?,
    @SerializedName("desc2c2") val desc2c2: String?,
    @SerializedName("sub3") val sub3: String?,
    @SerializedName("desc3a1") val desc3a1: String?,
    @SerializedName("desc3a2") val desc3a2: String?,
    @SerializedName("desc3b1") val desc3b1: String?,
    @SerializedName("desc3b2") val desc3b2: String?
) {
    val sessionToken: AboutUsContent? get() = content
}
