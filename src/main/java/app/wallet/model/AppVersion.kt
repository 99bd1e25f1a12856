package app.wallet.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** The dynamic-field lookup: the texts keyed by each field's look-up key. */
data class AppVersion(
    @SerializedName("dynamic_fields")
    val lookUpDescriptions: JsonObject?
) {
    val version: JsonObject? get() = lookUpDescriptions
    val countryCode: JsonObject? get() = lookUpDescriptions
    val geoRequest: JsonObject? get() = lookUpDescriptions
}
