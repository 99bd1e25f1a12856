/*
 * Carries one payment method as parsed from JSON. It holds identifiers, an original and a
 * discounted price with a discount type and value, a display index, a logo URL, reward points and
 * two activity flags. Gson maps each property through its explicit serialized name, and
 * Serializable lets whole instances be passed along.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class PaymentMethod(
    @SerializedName("id")
    val id: Long,
    @SerializedName("original_price")
    val originalPrice: Double,
    @SerializedName("discount_price")
    val discountPrice: Double,
    @SerializedName("discount_type")
    val discountType:Int,
    @SerializedName("discount_value")
    val discountValue:Double,
    @SerializedName("index")
    val index: Int,
    @SerializedName("key")
    val key: String,
    @SerializedName("logo_url")
    val logoUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("payment_method_id")
    val paymentMethodId: Int,
    @SerializedName("reward_point")
    val rewardPoint: Int,
    @SerializedName("payment_service_active")
    val paymentServiceActive: Boolean,
    @SerializedName("admin_active")
    val adminActive: Boolean
): Serializable
