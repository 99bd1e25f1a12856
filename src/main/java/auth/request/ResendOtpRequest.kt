/*
 * Gson payload asking for a new OTP for the given id, with a language id.
 */
package auth.request

import com.google.gson.annotations.SerializedName as c_2

data class ResendOtpRequest(
    @c_2("language_id")
    val languageId: String,
    @c_2("id")
    val id: String
    )
