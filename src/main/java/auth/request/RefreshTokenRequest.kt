/*
 * Body carrying the access token and refresh token together with a language id.
 */
package auth.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("language_id")
    val languageId: String,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String
)
