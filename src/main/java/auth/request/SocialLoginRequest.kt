/*
 * Gson payload for signing in through a social platform. The token is required, while userId (sent
 * as "id") and email may be null, and socialPlatform is sent as an integer.
 */
package auth.request

import com.google.gson.annotations.SerializedName as c_2

data class SocialLoginRequest(
    @c_2("language_id")
    val languageId: String,
    @c_2("country_id")
    val countryId: String,
    @c_2("id")
    val userId: String?,
    @c_2("email")
    val email: String?,
    @c_2("token")
    val token: String,
    @c_2("social_platform")
    val socialPlatform: Int,
    @c_2("reference")
    val reference: String
    )
