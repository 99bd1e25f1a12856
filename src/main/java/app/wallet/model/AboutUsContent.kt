package app.wallet.model

import app.product.SessionToken
import com.google.gson.annotations.SerializedName

/** The about-us lookup: the page texts under the lookup's key. */
data class AboutUsContent(
    @SerializedName("about_us")
    val content: SessionToken?
) {
    val sessionToken: SessionToken? get() = content
}
