/*
 * Maps the JSON record of a saved FCM token, and its device_serial_number field is read into the
 * property named uuid.
 */
package com.velledex.walletcodes.b2c.domain.source.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FcmTokenResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("device_serial_number")
    val uuid: String,
    @SerializedName("user_id")
    val userId: String
)
