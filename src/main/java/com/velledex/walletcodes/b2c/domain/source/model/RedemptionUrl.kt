/*
 * Holds the nullable support_url and external_url links mapped by Gson, and either one can be
 * null.
 */
package com.velledex.walletcodes.b2c.domain.source.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class RedemptionUrl(
    @SerializedName("support_url") val supportUrl: String?,
    @SerializedName("external_url") val externalUrl: String?
) : Serializable {
}
