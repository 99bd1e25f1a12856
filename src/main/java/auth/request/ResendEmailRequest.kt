/*
 * Gson payload asking for an email to be resent; email may be null.
 */
package auth.request

import com.google.gson.annotations.SerializedName as c_2

data class ResendEmailRequest(
    @c_2("language_id")
    val languageId: String,
    @c_2("email")
    val email: String?
)
