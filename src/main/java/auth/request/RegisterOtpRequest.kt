package auth.request

import com.google.gson.annotations.SerializedName

/** Confirms an OTP; the fourth value is the phone number or the password, as the flow needs. */
data class RegisterOtpRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("language_id")
    val languageId: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("phone_number")
    val phoneNumber: String
)
