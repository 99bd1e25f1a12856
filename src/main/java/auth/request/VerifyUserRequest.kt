/*
 * Sends a denomination id and a free-form JsonObject of fields to verify a user, so callers choose
 * the field keys.
 */
package auth.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName as c_2

data class VerifyUserRequest(
    @c_2("language_id")
    val languageId: String,
    @c_2("denomination_id")
    val denominationId: Int,
    @c_2("field")
    val field: JsonObject
    ) {
    /**
     * Interpolates field through JsonObject.toString, so the JSON text appears inline.
     */
    override fun toString() =
        "VerifyUserRequest(languageId=$languageId, denominationId=$denominationId, field=$field)"
}
