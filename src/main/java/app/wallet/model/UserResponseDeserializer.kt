package app.wallet.model

import app.model.Token
import app.model.User
import app.response.ApiResponse
import lf.i_2
import lf.j_2
import lf.k_2
import java.lang.reflect.Type
import java.net.HttpURLConnection

/**
 * Builds the response; a User is attached only when status_code equals HTTP_OK (200), otherwise
 * the last argument is null.
 */
class UserResponseDeserializer : j_2<ApiResponse<User>> {

    override fun a(
        json: k_2?,
        typeOfT: Type?,
        context: i_2?
    ): ApiResponse<User> {
        val responseObject = json?.h()
        // Every optional field below is null when data is missing or p() is true for it.
        val dataObject = responseObject?.h()?.w("data")
            ?.takeUnless { it.p() }
        val dataJsonObject = dataObject?.h()
        val timeTillNextOtp = dataJsonObject?.w("time_till_next_otp")?.takeUnless { it.p() }?.k()
        val secondsTillNextOtp = dataJsonObject?.w("seconds_till_next_otp")?.takeUnless { it.p() }?.e()
        val tryCounter = dataJsonObject?.w("try_counter")?.takeUnless { it.p() }?.e()
        val countryCoreId = dataJsonObject?.w("country_core_id")?.takeUnless { it.p() }?.l()
        val languageCoreId = dataJsonObject?.w("language_core_id")?.takeUnless { it.p() }?.l()
        val otp = dataJsonObject?.w("otp")?.takeUnless { it.p() }?.l()
        val securityCode = dataJsonObject?.w("security_code")?.takeUnless { it.p() }?.l()

        // Token values skip the p() filter the other fields get; with no context both token
        // objects stay null.
        val accesToken = dataJsonObject?.w("access_token")
        val refreshToken = dataJsonObject?.w("refresh_token")
        val phoneNumber = dataJsonObject?.let { jsonObject ->
            jsonObject.w("phone_number")?.takeUnless { it.p() }?.l()
        }
        val birthDate = dataJsonObject?.let { jsonObject ->
            jsonObject.w("birth_date")?.takeUnless { it.p() }?.l()
        }
        val accessTokenObject = context?.a<Token>(accesToken, Token::class.java)
        val refreshTokenObject =
            context?.a<Token>(refreshToken, Token::class.java)

        // A missing status_code also lands here, where the !! reads throw NullPointerException;
        // status_code, message, error and code are required in both branches.
        if (json?.h()?.w("status_code")?.e() != HttpURLConnection.HTTP_OK) {
            return ApiResponse(
                json!!.h().w("status_code")!!.e(),
                json.h().w("message")!!.l(),
                json.h().w("error")!!.a(),
                json.h().w("code")!!.e(),
                null
            )
        } else {
            // user fields are read from "data" without the p() check applied above
            val userData = responseObject?.h()?.w("data")?.h()
            // Missing id, name, email and confirmed fall back to empty strings, points to 0.
            val user = User(
                userData?.w("id")?.l() ?: "",
                userData?.w("name")?.l() ?: "",
                userData?.w("email")?.l() ?: "",
                userData?.w("points")?.k() ?: 0L,
                userData?.w("confirmed")?.l() ?: "",
                phoneNumber,
                accessTokenObject,
                refreshTokenObject
            )
            user.setBirthDate(birthDate)
            user.setTimeTillNextOtp(timeTillNextOtp)
            user.setSecondsTillNextOtp(secondsTillNextOtp)
            user.setTryCounter(tryCounter)
            user.setCountryCoreId(countryCoreId)
            user.setLanguageCoreId(languageCoreId)
            user.setOtp(otp)
            user.setSecurityCode(securityCode)
            return ApiResponse(
                json!!.h().w("status_code")!!.e(),
                json.h().w("message")!!.l(),
                json.h().w("error")!!.a(),
                json.h().w("code")!!.e(),
                user
            )
        }
    }
}
