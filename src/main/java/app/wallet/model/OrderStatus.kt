package app.wallet.model

import com.google.gson.annotations.SerializedName

/** Where a reorder leads: the product and denomination to open. */
data class OrderStatus(
    @SerializedName("product_slug")
    val productSlug: String,
    @SerializedName("denomination_slug")
    val denominationSlug: String?,
    @SerializedName("denomination_id")
    val denominationId: String?
)
