package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A denomination of a product with its price per payment method. */
@Keep
data class Denomination(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("denom_image")
    val denomImage: String?,
    @SerializedName("url_slug")
    val urlSlug: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("prices")
    val prices: List<PaymentMethod>,
    @SerializedName("sold_count")
    val soldCount: Int,
    @SerializedName("meta")
    val meta: DenominationMeta?
) : Serializable

/** How a denomination is bought: its dynamic-field set, the flow, and whether the account is checked first. */
@Keep
data class DenominationMeta(
    @SerializedName("denomination_meta_id")
    val denominationMetaId: String?,
    @SerializedName("flow")
    val flow: Int?,
    @SerializedName("requires_validation")
    val requiresValidation: Boolean?
) : Serializable
