/*
 * Body for claiming a points voucher code, sent with a language id.
 */
package auth.request

import com.google.gson.annotations.SerializedName

data class ClaimPointsRequest(
    @SerializedName("language_id")
    val languageId: String,
    @SerializedName("voucher_code")
    val voucherCode: String
)
