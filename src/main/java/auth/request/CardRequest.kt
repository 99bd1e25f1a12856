package auth.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The body of a card payment step; filled in place as the payment goes on. */
data class CardRequest(
    @SerializedName("transaction_id")
    var transactionId: String? = null,
    @SerializedName("reference_number")
    var referenceNumber: String? = null,
    @SerializedName("otp")
    var otp: String? = null,
    @SerializedName("language_code")
    var languageCode: String? = null,
    @SerializedName("language_id")
    var languageId: String? = null,
    @SerializedName("app_key")
    var appKey: String? = null
) : Serializable
