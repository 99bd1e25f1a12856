/*
 * Holds one product record read from JSON by Gson, with each property bound to its snake_case key
 * by @SerializedName; Serializable lets instances go through Java serialization.
 */
package app.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Product(
    @SerializedName("id")
    val id: String,
    @SerializedName("url_slug")
    val urlSlug: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("meta_description")
    val metaDescription: String,
    @SerializedName("banner_image")
    val bannerImage: String,
    @SerializedName("thumbnail_image")
    val thumbnailImage: String,
    @SerializedName("denom_image")
    val denominationImage: String,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("show_game_id")
    val showGameId: Boolean,
) : Serializable {
    /**
     * Declared in the body, so it is left out of the data class equals, hashCode, toString and
     * copy; it stays null until Gson sets the field reflectively.
     */
    @SerializedName("sold")
    var sold: Int? = null
        private set
}
