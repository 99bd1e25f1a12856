/*
 * Property names equal the JSON keys, so Gson needs no SerializedName here.
 */
package auth.request

data class UpdateUserRequest(
    val language_id: String,
    val country_id: String,
    val current_password: String,
    val device_name: String,
    val password: String,
    val password_confirmation: String
)
