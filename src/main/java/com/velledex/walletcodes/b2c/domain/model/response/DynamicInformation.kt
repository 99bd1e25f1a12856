/*
 * Holds one name/value pair mapped by Gson and gives its display value, passing a non-empty value
 * named "birthdate" through DateFormatter.formatDate when StringUtils.isDate rejects it.
 */
package com.velledex.walletcodes.b2c.domain.model.response

import androidx.annotation.Keep
import app.reflect.DateFormatter
import app.image.StringUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DynamicInformation(
    @SerializedName("name") var name: String,
    @SerializedName("value") var value: String
) : Serializable {
    private fun isBirthDateNotValid(): Boolean {
        // The name match is exact and case-sensitive, and an empty value is returned unchanged.
        return this.name == "birthdate" && value.isNotEmpty() && !StringUtils.isDate(value)
    }

    fun getFinalValue(): String = if (isBirthDateNotValid()) {
        DateFormatter.formatDate(value)
    } else {
        value
    }
}
