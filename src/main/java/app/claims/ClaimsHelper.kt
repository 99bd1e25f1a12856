package app.claims

import app.payload.BasicPayload
import app.payload.BasicPayloadSerializer
import app.settings.SettingsStore
import com.auth0.jwt.algorithms.Algorithm
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import java.util.Base64

/**
 * Turns the claims of a form (login, register, reset password, profile update) into an HS256 JWT
 * signed with the key read from the realtime database (jwt_token_key), and stores it as the secure
 * login header that RequestHeaderInterceptor sends as request-auth-token. Without a key nothing can
 * be signed and an empty header is stored.
 */
object ClaimsHelper {

    private val mapper = ObjectMapper().registerModule(
        SimpleModule().addSerializer(BasicPayload::class.java, BasicPayloadSerializer())
    )

    fun addClaims(claims: Map<String, String>, tokenKey: String?, prefManager: SettingsStore) =
        store(claims, tokenKey, prefManager)

    fun saveClaims(claims: Map<String, Any>, tokenKey: String, prefManager: SettingsStore) =
        store(claims, tokenKey, prefManager)

    fun saveLoginDataToKeys(claims: Map<String?, String?>, tokenKey: String?, prefManager: SettingsStore) =
        store(claims.filterKeys { it != null }.mapKeys { it.key!! }, tokenKey, prefManager)

    private fun store(claims: Map<String, Any?>, tokenKey: String?, prefManager: SettingsStore) {
        prefManager.setSecureLoginHeader(if (tokenKey.isNullOrEmpty()) "" else sign(claims, tokenKey))
    }

    /** header.payload.signature, each part base64url without padding; the claims keep their order. */
    fun sign(claims: Map<String, Any?>, tokenKey: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val algorithm = Algorithm.HMAC256(tokenKey)
        val header = encoder.encodeToString(
            mapper.writeValueAsBytes(linkedMapOf("alg" to algorithm.name, "typ" to "JWT"))
        )
        val payload = encoder.encodeToString(mapper.writeValueAsBytes(BasicPayload(LinkedHashMap(claims))))
        val signature = algorithm.sign(header.toByteArray(Charsets.UTF_8), payload.toByteArray(Charsets.UTF_8))
        return "$header.$payload.${encoder.encodeToString(signature)}"
    }
}
