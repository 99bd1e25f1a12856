/*
 * Models one form field read from JSON through Gson. It carries display keys, a type code, a list
 * of options, an optional tooltip image and validation regex, and the user's current value. The
 * nested converter turns the option list into a JSON string and back. validateValue checks a
 * proposed value against validationRegex and returns either that value or an empty string.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.velledex.walletcodes.b2c.domain.model.response.DynamicInformation
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import app.image.matchesRegex

@Keep
data class DynamicField(
    val id: String,
    var slug: String = "0",
    var isDenominationDynamicField:  Boolean?,
    var paymentMethodId:  Int,
    var order:  Int?,
    @SerializedName("name")
    val name: String,

    @SerializedName("name_lookup_description_key")
    val nameLookUpDescriptionKey: String,
    @SerializedName("placeholder_lookup_description_key")
    val placeHolderLookUpDescriptionKey: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("data")
    val data: List<DynamicInformation>?,
    @SerializedName("tooltip_image")
    val toolTipImage: String?,
    @SerializedName("validation_regex")
    val validationRegex: String?,
    var value:String? = ""   ,
    @SerializedName("required")
    val required: Boolean,

    ): Serializable {

    // Converts the dynamic information list to and from its JSON form.
    class DynamicInformationConverter {
        /**
         * A null or empty string gives null rather than an empty list. Any other text is parsed
         * with the TypeToken, so Gson knows the element type despite generic erasure.
         */
        fun fromJson(json: String?): List<DynamicInformation>? {
            if (json != null && json.isNotEmpty()) {
                val gson = Gson()
                return gson.fromJson<List<DynamicInformation>>(
                    json,
                    DynamicInformationListType().type
                )
            }
            return null
        }

        /**
         * Both a null list and an empty list become null, so an empty list read back through
         * fromJson comes out as null.
         */
        fun toJson(list: List<DynamicInformation>?): String? {
            if (list != null && list.isNotEmpty()) {
                val gson = Gson()
                return gson.toJson(list)
            }
            return null
        }

        /**
         * The anonymous-style TypeToken subclass keeps the full generic type
         * List<DynamicInformation?>? available at runtime for Gson.
         */
        class DynamicInformationListType : TypeToken<List<DynamicInformation?>?>()

    }

    // No regex means any value passes; an empty regex rejects every value.
    private fun validateRegex(source: String): Boolean {
        validationRegex?.apply {
            if (this.isEmpty()) return false
            if (!matchesRegex(source, this)) {
                return false
            }
        }
        return true
    }

    /**
     * A rejected value comes back as "", so callers cannot tell a failed check apart from an empty
     * input.
     */
    fun validateValue(value: String): String =
        if (validateRegex(value)) value else ""

}
