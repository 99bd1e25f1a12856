/*
 * Gson payload that sends a reset-password link id with a language id; toString prints both
 * fields.
 */
package auth.request

import com.google.gson.annotations.SerializedName as c_2

data class ResetPasswordValidateLinkRequest(
    @c_2("language_id")
    val languageId: String,
    @c_2("id")
    val id: String
    ) {
    override fun toString() =
        "ResetPasswordValidateLinkRequest(languageId=$languageId, id=$id)"
}
