/*
 * Links a payment method key to a package name and a scheme, with a flag for requiring HTTP
 * notification. Unlike PaymentMethod, it is not Serializable.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PaymentMethodPackage(
    @SerializedName("key")
    val key: String,
    @SerializedName("package_name")
    val packageName: String,
    @SerializedName("require_http_notification")
    val requireHttpNotification: Boolean,
    @SerializedName("scheme")
    val scheme: String )
