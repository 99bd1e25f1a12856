package app.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to a payment: status 1 asks for an OTP, 2 and 3 open the web payment at failureUrl
 * or successUrl, 5 is an offline payment.
 */
data class TransactionDetail(
    @SerializedName("status")
    val status: Int,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("reference_number")
    val referenceNumber: String?,
    @SerializedName("success_url")
    val successUrl: String?,
    @SerializedName("failure_url")
    val failureUrl: String?,
    @SerializedName("merchant_name")
    val merchantName: String?,
    @SerializedName("amount")
    val amount: String?
)
