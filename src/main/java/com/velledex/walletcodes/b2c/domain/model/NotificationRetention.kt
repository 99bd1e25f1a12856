/*
 * Holds two integers read from the JSON keys day_interval and hour.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationRetention(
    @SerializedName("day_interval")
    val dayInterval: Int,
    @SerializedName("hour")
    val hour: Int
)
