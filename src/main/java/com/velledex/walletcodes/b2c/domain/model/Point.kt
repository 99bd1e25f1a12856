package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One entry of the points history. type: 1 reward, 2 redeem, 3 purchase, 4 daily reward,
 * 5 first login. date is parsed from dateString when the list is read; newMonth marks the first
 * entry of a month.
 */
@Keep
data class Point(
    @SerializedName("type")
    val type: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("point")
    val point: String,
    @SerializedName("date")
    val dateString: String?
) {
    @Transient
    var date: Date? = null

    @Transient
    var newMonth: Boolean = false

    val isNewMonth: Boolean get() = newMonth
}
