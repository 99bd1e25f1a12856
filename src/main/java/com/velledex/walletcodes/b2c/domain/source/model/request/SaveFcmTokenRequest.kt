/*
 * Request body that pairs the device UUID with the FCM token, sent as device_uuid and fcm_token.
 */
package com.velledex.walletcodes.b2c.domain.source.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SaveFcmTokenRequest(
    @SerializedName("device_uuid")
    val uuid: String,
    @SerializedName("fcm_token")
    val fcmToken: String
)
