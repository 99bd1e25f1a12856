package app.wallet.model

import com.google.gson.annotations.SerializedName

/** The country the backend detects for the caller. */
data class UserSettings(
    @SerializedName("iso_code")
    val isoCode: String?
)
