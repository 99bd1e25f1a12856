package app.wallet.model

import app.social.SocialLink
import com.google.gson.annotations.SerializedName

/** A country's social-media links. */
data class Currency(
    @SerializedName("social_links")
    val socialLinks: List<SocialLink>?
)
