/*
 * Turns a Gson JSON tree into an ApiResponse<User>, always copying the envelope fields
 * status_code, message, error, code and extra. Only when status_code is HTTP 200 is a User built
 * from "data", with tokens parsed through the Gson context and optional OTP, locale and birth-date
 * values applied by setters after construction; otherwise the payload is null.
 */
package app.wallet.model

import app.model.Token
import app.model.User
import app.response.ApiResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.net.HttpURLConnection

/**
 * Gson calls this only once it is registered on a GsonBuilder for the ApiResponse<User> type.
 */
class UserResponseDeserializer : JsonDeserializer<ApiResponse<User>> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ApiResponse<User> {
        val responseObject = json?.asJsonObject
        // Every optional field below is null when data is missing or is JSON null.
        val dataObject = responseObject?.asJsonObject?.get("data")
            ?.takeUnless { it.isJsonNull }
        // asJsonObject throws IllegalStateException when "data" is an array or primitive, so such
        // a payload fails here, before the status check.
        val dataJsonObject = dataObject?.asJsonObject
        // A value of the wrong form throws; for example, asLong on the string "abc" raises
        // NumberFormatException.
        val timeTillNextOtp = dataJsonObject?.get("time_till_next_otp")?.takeUnless { it.isJsonNull }?.asLong
        val secondsTillNextOtp = dataJsonObject?.get("seconds_till_next_otp")?.takeUnless { it.isJsonNull }?.asInt
        val tryCounter = dataJsonObject?.get("try_counter")?.takeUnless { it.isJsonNull }?.asInt
        val countryCoreId = dataJsonObject?.get("country_core_id")?.takeUnless { it.isJsonNull }?.asString
        val languageCoreId = dataJsonObject?.get("language_core_id")?.takeUnless { it.isJsonNull }?.asString
        val otp = dataJsonObject?.get("otp")?.takeUnless { it.isJsonNull }?.asString
        val securityCode = dataJsonObject?.get("security_code")?.takeUnless { it.isJsonNull }?.asString

        // Token values skip the JSON-null filter the other fields get; with no context both token
        // objects stay null.
        val accesToken = dataJsonObject?.get("access_token")
        val refreshToken = dataJsonObject?.get("refresh_token")
        val phoneNumber = dataJsonObject?.let { jsonObject ->
            jsonObject.get("phone_number")?.takeUnless { it.isJsonNull }?.asString
        }
        val birthDate = dataJsonObject?.let { jsonObject ->
            jsonObject.get("birth_date")?.takeUnless { it.isJsonNull }?.asString
        }
        // Tokens are read through the context, so Token uses whatever Gson setup produced this
        // call.
        val accessTokenObject = context?.deserialize<Token>(accesToken, Token::class.java)
        val refreshTokenObject =
            context?.deserialize<Token>(refreshToken, Token::class.java)

        // A missing status_code also lands here, where the !! reads throw NullPointerException;
        // status_code, message, error, code and extra are required in both branches.
        if (json?.asJsonObject?.get("status_code")?.asInt != HttpURLConnection.HTTP_OK) {
            // For example, status_code 401 gives an ApiResponse with the envelope values and null
            // data, whatever "data" holds.
            return ApiResponse(
                json!!.asJsonObject.get("status_code")!!.asInt,
                json.asJsonObject.get("message")!!.asString,
                json.asJsonObject.get("error")!!.asBoolean,
                json.asJsonObject.get("code")!!.asInt,
                json.asJsonObject.get("extra")!!.asInt,
                null
            )
        } else {
            // user fields are read from the same JSON-null-checked "data" object as the fields above
            val userData = dataJsonObject
            // Missing or JSON-null strings become "" and points becomes 0L, so
            // {"data":{"name":"A"}} yields id "", name "A", email "" and points 0, while
            // phoneNumber and both tokens stay nullable.
            val user = User(
                userData?.get("id")?.takeUnless { it.isJsonNull }?.asString ?: "",
                userData?.get("name")?.takeUnless { it.isJsonNull }?.asString ?: "",
                userData?.get("email")?.takeUnless { it.isJsonNull }?.asString ?: "",
                userData?.get("points")?.takeUnless { it.isJsonNull }?.asLong ?: 0L,
                userData?.get("confirmed")?.takeUnless { it.isJsonNull }?.asString ?: "",
                phoneNumber,
                accessTokenObject,
                refreshTokenObject
            )
            // Each setter receives the nullable value read above, so an absent key is passed as
            // null rather than skipped.
            user.setBirthDate(birthDate)
            user.setTimeTillNextOtp(timeTillNextOtp)
            user.setSecondsTillNextOtp(secondsTillNextOtp)
            user.setTryCounter(tryCounter)
            user.setCountryCoreId(countryCoreId)
            user.setLanguageCoreId(languageCoreId)
            user.setOtp(otp)
            user.setSecurityCode(securityCode)
            // These are the same envelope reads as in the error branch, now with the built user as
            // the payload.
            return ApiResponse(
                json!!.asJsonObject.get("status_code")!!.asInt,
                json.asJsonObject.get("message")!!.asString,
                json.asJsonObject.get("error")!!.asBoolean,
                json.asJsonObject.get("code")!!.asInt,
                json.asJsonObject.get("extra")!!.asInt,
                user
            )
        }
    }
}
