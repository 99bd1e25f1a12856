/*
 * Stand-in for the app's own REST backend (the server behind NetworkModule's base URL), which can't
 * be had. It serves every endpoint the Retrofit interfaces in app/network call, on 127.0.0.1, from
 * an okhttp3 MockWebServer with a Dispatcher: the catalogue comes from
 * stubs/data/backend-catalogue.json, everything else (accounts, OTPs, links, tokens, transactions,
 * points, daily rewards, contact messages) is state kept here and changed by the requests.
 *
 * Start it from a test:
 *   val backend = WalletBackend(jwtKey = "<same value as the database stand-in's jwt_token_key/prod>")
 *   System.setProperty(WalletBackend.BASE_URL_PROPERTY, backend.start())
 *   ... backend.close()
 *
 * Every answer is HTTP 200 with the envelope {status_code, message, error, code, extra, data}; a
 * refused request carries its error code in status_code, code and extra; an accepted register or
 * profile update tells in extra what comes next (1087 an OTP was sent, 1008 an activation link,
 * 1023 saved).
 */
package backend

import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Closeable
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class WalletBackend(
    private val jwtKey: String,
    private val catalogue: JsonObject = loadCatalogue(),
) : Closeable {

    companion object {
        /** The JVM system property NetworkModule.getBaseUrl() reads. */
        const val BASE_URL_PROPERTY = "walletcodes.api.baseUrl"

        const val MAX_OTP_TRIES = 5
        const val OTP_RESEND_SECONDS = 60
        const val FIRST_LOGIN_POINTS = 20L
        const val MIN_PASSWORD_LENGTH = 8

        fun loadCatalogue(): JsonObject {
            val stream = WalletBackend::class.java.getResourceAsStream("/backend-catalogue.json")
                ?: error("backend-catalogue.json is not on the class path")
            return stream.reader().use { JsonParser.parseReader(it).asJsonObject }
        }
    }

    class ApiFailure(val code: Int, message: String) : Exception(message)

    class Account(
        val id: String, var name: String, val email: String, var password: String,
        var countryId: String?, var languageId: String?, val reference: String?,
    ) {
        var confirmed = false
        var phone: String? = null
        var pendingPhone: String? = null // a new number, stored once its OTP is confirmed
        var birthDate: String? = null
        var points = 0L
        var otp = ""
        var securityCode = "" // shown by the app and in the OTP's SMS, so the user can tell the SMS is ours
        var otpSentAt = 0L
        var otpTries = 0
        var confirmLink = ""
        var rewardedFirstLogin = false
        val usedVouchers = mutableSetOf<String>()
        val dailyClaims = mutableListOf<Long>() // UTC day numbers
        val pointHistory = mutableListOf<JsonObject>()
    }

    class Session(val userId: String, val type: Int, var expiry: Long, val pair: String)

    class Transaction(
        val id: String, val userId: String?, val denomination: JsonObject, val method: JsonObject,
        val quantity: Int, val total: Double, val currency: String, val createdAt: Long,
    ) {
        var paid = false
        var paidAt: Long? = null
        var voucherCode: String? = null
        var serialNumber: String? = null
        val otp = (100000 + Math.floorMod(id.hashCode(), 900000)).toString()
    }

    /** Milliseconds an access token lives; 0 or less hands out tokens that have already expired. */
    @Volatile var accessTokenLifetimeMs = TimeUnit.HOURS.toMillis(1)
    @Volatile var refreshTokenLifetimeMs = TimeUnit.DAYS.toMillis(30)
    /** The server's clock; tests may move it. */
    @Volatile var clock: () -> Long = System::currentTimeMillis

    private val gson = GsonBuilder().serializeNulls().create()
    private val lock = Any()
    private val accounts = linkedMapOf<String, Account>()
    private val sessions = hashMapOf<String, Session>()
    private val resetLinks = hashMapOf<String, String>()
    private val transactions = linkedMapOf<String, Transaction>()
    private val fcmTokens = hashMapOf<String, Pair<String, String?>>()
    private val socialAccounts = hashMapOf<String, String>() // "<social_platform>:<platform's account id>" to account id
    private val contactMessages = mutableListOf<JsonObject>()
    private var sequence = 0

    private val server = MockWebServer().also { it.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
    } }

    /** Starts on 127.0.0.1 (a free port) and returns the base URL, ending in "/". */
    fun start(): String {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return baseUrl
    }

    val baseUrl: String get() = server.url("/").toString()

    override fun close() = server.shutdown()

    // ---- what a test (or the start-up launcher) does in place of e-mail, the web checkout and payment

    /** The OTP last "sent" to this address. */
    fun otpFor(email: String): String? = synchronized(lock) { accountByEmail(email)?.otp }

    /** The push token last registered for this device. */
    fun fcmTokenOf(deviceUuid: String): String? = synchronized(lock) { fcmTokens[deviceUuid]?.first }

    /** The id of the confirmation link last "sent" to this address (the last path segment of user/confirm/<id>). */
    fun confirmLinkFor(email: String): String? = synchronized(lock) { accountByEmail(email)?.confirmLink }

    /** The id of the open password-reset link for this address. */
    fun resetLinkFor(email: String): String? = synchronized(lock) {
        val account = accountByEmail(email) ?: return null
        resetLinks.entries.lastOrNull { it.value == account.id }?.key
    }

    /** Contact-us messages received so far. */
    fun contactMessages(): List<JsonObject> = synchronized(lock) { contactMessages.map { it.deepCopy() } }

    /** An account as registering and confirming the e-mailed code leave it. */
    fun addAccount(name: String, email: String, password: String) = synchronized(lock) {
        val account = Account(nextId("u"), name, email, password, null, null, null)
        account.confirmed = true
        accounts[account.id] = account
    }

    /** The paths (with their queries) of the requests received since the last call. */
    fun takeRequests(): List<String> = generateSequence { server.takeRequest(0, TimeUnit.SECONDS)?.path }.toList()

    /** An order as the web checkout makes it: unpaid until [markPaid]. Returns the transaction id. */
    fun createTransaction(email: String?, denominationSlug: String, paymentMethodKey: String, quantity: Int = 1): String =
        synchronized(lock) {
            val denomination = denominations().firstOrNull { it.str("url_slug") == denominationSlug }
                ?: throw IllegalArgumentException("no denomination $denominationSlug")
            val method = priceList(denomination).firstOrNull { it.str("key") == paymentMethodKey }
                ?: throw IllegalArgumentException("$denominationSlug has no price for $paymentMethodKey")
            val product = products().first { it.str("id") == denomination.str("product_id") }
            val country = countries().firstOrNull { product.strings("country_ids").contains(it.str("id")) }
            val id = "T" + (1000 + ++sequence)
            transactions[id] = Transaction(
                id, email?.let { accountByEmail(it)?.id }, denomination, method, quantity,
                method["discount_price"].asDouble * quantity, country?.str("currency") ?: "", clock(),
            )
            id
        }

    /** The payment provider's confirmation: the order is paid, its code issued and its points credited. */
    fun markPaid(transactionId: String) = synchronized(lock) {
        val tx = transactions[transactionId] ?: throw IllegalArgumentException("no transaction $transactionId")
        if (tx.paid) return@synchronized
        tx.paid = true
        tx.paidAt = clock()
        tx.voucherCode = "VC-" + tx.id + "-" + tx.otp
        tx.serialNumber = "SN" + tx.otp
        val collected = tx.method["reward_point"].asLong * tx.quantity
        tx.userId?.let { accounts[it] }?.let { addPoints(it, collected, 3, tx.denomination.str("name")) }
    }

    // ---- dispatch

    private fun handle(request: RecordedRequest): MockResponse = try {
        synchronized(lock) { route(request) }
    } catch (e: ApiFailure) {
        envelope(e.code, e.message ?: "", null)
    } catch (e: Exception) {
        envelope(500, "Server error: ${e.message}", null)
    }

    private fun route(r: RecordedRequest): MockResponse {
        val url = r.requestUrl!!
        val seg = url.pathSegments.filter { it.isNotEmpty() }
        val method = r.method
        fun path(vararg parts: String) = seg.size == parts.size &&
            parts.indices.all { parts[it] == "*" || parts[it] == seg[it] }
        return when {
            method == "POST" && path("auth", "login") -> login(r)
            method == "POST" && path("auth", "register") -> register(r)
            method == "POST" && path("auth", "confirm-register") -> confirmRegister(url)
            method == "POST" && path("auth", "confirm-otp") -> confirmOtp(r)
            method == "POST" && path("auth", "resend-otp") -> resendOtp(r)
            method == "POST" && path("auth", "forget-password") -> forgetPassword(url)
            method == "POST" && path("auth", "resend-email") -> resendEmail(r)
            method == "POST" && path("auth", "reset-password") -> resetPassword(r)
            method == "POST" && path("auth", "validate-link") -> validateLink(r)
            method == "POST" && path("auth", "logout") -> logout(r)
            method == "POST" && path("auth", "refresh") -> refresh(r)
            method == "POST" && path("auth", "social-login") -> socialLogin(r)
            method == "POST" && path("auth", "fcm-token") -> saveFcmToken(r)
            method == "GET" && path("payment", "dynamic-field") -> dynamicFields(r, url)
            method == "POST" && path("payment", "pay") -> pay(r)
            method == "POST" && path("payment", "verify-user") -> verifyUser(r)
            method == "POST" && path("payment", "claim-points") -> claimPoints(r)
            method == "GET" && path("payment-provider") -> ok(catalogue["payment_providers"])
            method == "GET" && path("banner", "*") -> banners(url, seg[1])
            method == "GET" && path("lookup-description") -> lookup(url)
            method == "POST" && path("contact-us") -> contactUs(r)
            method == "GET" && path("country") -> ok(JsonArray().also { a -> countries().forEach { a.add(countryJson(it)) } })
            method == "GET" && path("country", "*", "languages") -> countryLanguages(seg[1])
            method == "GET" && path("country", "*", "social-media") -> ok(catalogue["social_media"].asJsonObject[country(seg[1]).str("id")] ?: JsonArray())
            method == "GET" && path("user", "location") -> ok(JsonObject().apply { addProperty("iso_code", catalogue.str("location_iso")) })
            method == "GET" && path("daily-reward-denomination") -> dailyRewardDenominations(url)
            method == "POST" && path("user", "redeem-daily-reward") -> redeemDailyReward(r)
            method == "GET" && path("user", "daily-reward") -> dailyReward(r)
            method == "GET" && path("user", "transactions") -> userTransactions(r, url)
            method == "GET" && path("user", "points") -> userPoints(r, url)
            method == "GET" && path("user", "*") -> ok(userJson(ownAccount(r, seg[1]), null))
            method == "PUT" && path("user", "*") -> updateUser(r, seg[1])
            method == "GET" && path("product") -> ok(toArray(countryProducts(url)))
            method == "GET" && path("top-selling-products") -> ok(toArray(countryProducts(url).sortedByDescending { it["sold"].asInt }))
            method == "GET" && path("product", "*", "denominations") -> productDenominations(url, seg[1])
            method == "GET" && path("product", "*", "reorder") -> reorder(url, seg[1])
            method == "GET" && path("top-selling-product") -> topSellingDenominations(url)
            method == "GET" && path("denomination", "*", "prices") -> denominationPrices(url, seg[1])
            method == "GET" && path("page", "*") -> ok(JsonObject().apply { addProperty("value", text(catalogue["pages"].asJsonObject, seg[1], url)) })
            method == "GET" && path("support") -> supports(url)
            method == "GET" && path("support-file", "*") -> ok(JsonObject().apply { addProperty("html", text(catalogue["support_files"].asJsonObject, seg[1], url)) })
            method == "GET" && path("transaction", "*", "status") -> transactionStatus(r, seg[1])
            method == "GET" && path("payment", "web", "*") -> paymentPage(seg[2])
            else -> throw ApiFailure(404, "No route for $method /${seg.joinToString("/")}")
        }
    }

    // ---- envelope and helpers

    private fun envelope(code: Int, message: String, data: JsonElement?, headers: Map<String, String> = emptyMap(), extra: Int = code): MockResponse {
        val body = JsonObject().apply {
            addProperty("status_code", code)
            addProperty("message", message)
            addProperty("error", code != 200)
            addProperty("code", code)
            addProperty("extra", extra)
            add("data", data ?: JsonNull.INSTANCE)
        }
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json")
            .apply { headers.forEach { (k, v) -> setHeader(k, v) } }.setBody(gson.toJson(body))
    }

    private fun ok(data: JsonElement?, message: String = "Success", headers: Map<String, String> = emptyMap(), extra: Int = 200) =
        envelope(200, message, data, headers, extra)

    private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.strings(key: String): List<String> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()
    private fun toArray(items: List<JsonElement>) = JsonArray().also { a -> items.forEach { a.add(it) } }
    private fun list(key: String): List<JsonObject> = catalogue[key].asJsonArray.map { it.asJsonObject }
    private fun countries() = list("countries")
    private fun languages() = list("languages")
    private fun products() = list("products")
    private fun denominations() = list("denominations")

    private fun body(r: RecordedRequest): JsonObject {
        val text = r.body.clone().readUtf8()
        if (text.isBlank()) return JsonObject()
        return JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }

    private fun required(o: JsonObject, vararg keys: String): String {
        for (k in keys) o.str(k)?.takeIf { it.isNotBlank() }?.let { return it }
        throw ApiFailure(400, "The ${keys.first()} field is required.")
    }

    private fun nextId(prefix: String) = prefix + (++sequence) + "-" + UUID.randomUUID().toString().substring(0, 8)

    private fun accountByEmail(email: String?) = accounts.values.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }

    private fun country(id: String?): JsonObject =
        countries().firstOrNull { it.str("id") == id } ?: throw ApiFailure(1011, "The country is not available.")

    /** The country_id query parameter the header interceptor adds; required by the country's catalogue. */
    private fun requestCountry(url: HttpUrl): JsonObject {
        val id = url.queryParameter("country_id") ?: throw ApiFailure(422, "The country_id parameter is required.")
        return country(id)
    }

    /** The language_id query parameter (the first one when sent twice); the iso2 its texts are keyed by. */
    private fun requestLanguageIso(url: HttpUrl): String {
        val id = url.queryParameter("language_id") ?: throw ApiFailure(422, "The language_id parameter is required.")
        return languages().firstOrNull { it.str("id") == id }?.str("iso2") ?: throw ApiFailure(422, "Unknown language $id.")
    }

    private fun text(table: JsonObject, key: String, url: HttpUrl): String {
        val entry = table[key]?.asJsonObject ?: throw ApiFailure(404, "$key was not found.")
        val iso = requestLanguageIso(url)
        return (entry[iso] ?: entry["en"]).asString
    }

    private fun countryJson(c: JsonObject) = c.deepCopy().apply { addProperty("is_selected", false) }

    // ---- tokens

    private fun issueTokens(account: Account): Pair<JsonObject, JsonObject> {
        val now = clock()
        val pair = UUID.randomUUID().toString()
        val access = "at-" + UUID.randomUUID()
        val refresh = "rt-" + UUID.randomUUID()
        sessions[access] = Session(account.id, 0, now + accessTokenLifetimeMs, pair)
        sessions[refresh] = Session(account.id, 1, now + refreshTokenLifetimeMs, pair)
        return tokenJson(access, sessions[access]!!) to tokenJson(refresh, sessions[refresh]!!)
    }

    private fun tokenJson(value: String, s: Session) = JsonObject().apply {
        addProperty("token", value)
        addProperty("type", s.type)
        addProperty("expiry", s.expiry)
    }

    /** The account of the Authorization header's access token; 401 when it is missing, unknown or expired. */
    private fun authorized(r: RecordedRequest): Account {
        val token = r.getHeader("authorization") ?: throw ApiFailure(401, "Unauthenticated.")
        val session = sessions[token.removePrefix("Bearer ")]?.takeIf { it.type == 0 }
            ?: throw ApiFailure(401, "Unauthenticated.")
        if (clock() > session.expiry) throw ApiFailure(401, "The access token has expired.")
        return accounts[session.userId] ?: throw ApiFailure(401, "Unauthenticated.")
    }

    private fun ownAccount(r: RecordedRequest, id: String): Account {
        val account = authorized(r)
        if (account.id != id) throw ApiFailure(403, "This is not your account.")
        return account
    }

    /** The claims of the request-auth-token header, verified with the same key the app signs with. */
    private fun claims(r: RecordedRequest): Map<String, String> {
        val header = r.getHeader("request-auth-token") ?: throw ApiFailure(403, "The request token is missing.")
        val decoded = try {
            JWT.require(Algorithm.HMAC256(jwtKey)).build().verify(header.removePrefix("Bearer ").trim())
        } catch (e: Exception) {
            throw ApiFailure(403, "The request token is not valid.")
        }
        return decoded.claims.mapNotNull { (k, v) -> v.asString()?.let { k to it } }.toMap()
    }

    private fun userJson(a: Account, tokens: Pair<JsonObject, JsonObject>?) = JsonObject().apply {
        addProperty("id", a.id)
        addProperty("name", a.name)
        addProperty("email", a.email)
        addProperty("points", a.points)
        addProperty("confirmed", if (a.confirmed) "1" else "0")
        addProperty("phone_number", a.phone)
        addProperty("birth_date", a.birthDate)
        addProperty("country_core_id", a.countryId)
        addProperty("language_core_id", a.languageId)
        if (!a.confirmed || a.pendingPhone != null) {
            val next = a.otpSentAt + TimeUnit.SECONDS.toMillis(OTP_RESEND_SECONDS.toLong())
            addProperty("time_till_next_otp", next)
            addProperty("seconds_till_next_otp", ((next - clock()) / 1000).coerceAtLeast(0).toInt())
            addProperty("try_counter", a.otpTries)
        }
        tokens?.let { add("access_token", it.first); add("refresh_token", it.second) }
    }

    private fun newOtp(a: Account) {
        a.otp = String.format(Locale.ROOT, "%06d", (Math.random() * 1_000_000).toInt())
        a.securityCode = (1..4).map { ('A'..'Z').random() }.joinToString("")
        a.otpSentAt = clock()
        a.otpTries = 0
    }

    /** The answer to a request that sent an OTP: the number it went to and its SMS's security code. */
    private fun otpSent(a: Account, message: String, extra: Int = 200) = ok(userJson(a, null).apply {
        addProperty("phone_number", a.pendingPhone ?: a.phone)
        addProperty("security_code", a.securityCode)
    }, message, extra = extra)

    private fun addPoints(a: Account, points: Long, type: Int, name: String?) {
        a.points += points
        a.pointHistory.add(0, JsonObject().apply {
            addProperty("type", type)
            addProperty("name", name)
            addProperty("point", points.toString())
            addProperty("date", isoDate(clock()))
        })
    }

    private fun isoDate(ms: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ms))

    private fun signIn(a: Account, message: String): MockResponse {
        val headers = if (!a.rewardedFirstLogin) {
            a.rewardedFirstLogin = true
            addPoints(a, FIRST_LOGIN_POINTS, 5, "First login")
            mapOf("reward" to FIRST_LOGIN_POINTS.toString())
        } else emptyMap()
        return ok(userJson(a, issueTokens(a)), message, headers)
    }

    // ---- auth

    private fun login(r: RecordedRequest): MockResponse {
        val c = claims(r)
        val email = c["email"]?.takeIf { it.isNotBlank() } ?: throw ApiFailure(1003, "The email field is required.")
        val account = accountByEmail(email) ?: throw ApiFailure(1002, "No account uses this email.")
        if (account.password != c["password"]) throw ApiFailure(1027, "The email or password is incorrect.")
        if (!account.confirmed) throw ApiFailure(1031, "Please verify your email first.")
        return signIn(account, "Logged in")
    }

    private fun register(r: RecordedRequest): MockResponse {
        val c = claims(r)
        val email = c["email"]?.trim()?.takeIf { it.contains('@') } ?: throw ApiFailure(1003, "The email is not valid.")
        if (accountByEmail(email) != null) throw ApiFailure(1009, "This email is already registered.")
        val password = c["password"] ?: ""
        if (password.length < MIN_PASSWORD_LENGTH) throw ApiFailure(1015, "The password must have at least $MIN_PASSWORD_LENGTH characters.")
        val account = Account(nextId("u"), c["name"] ?: "", email, password, c["country_id"], c["language_id"], c["reference"])
        account.phone = c["phonenumber"]?.takeIf { it.isNotEmpty() }
        account.birthDate = c["birthdate"]
        accounts[account.id] = account
        if (account.phone != null) {
            newOtp(account)
            return otpSent(account, "Registered; the OTP was sent to ${account.phone}", 1087)
        }
        account.confirmLink = UUID.randomUUID().toString()
        return ok(userJson(account, null), "Registered; the activation link was sent to $email", extra = 1008)
    }

    private fun confirmRegister(url: HttpUrl): MockResponse {
        val link = url.queryParameter("id") ?: throw ApiFailure(400, "The id field is required.")
        val account = accounts.values.firstOrNull { it.confirmLink == link && link.isNotEmpty() }
            ?: throw ApiFailure(1008, "This confirmation link is not valid.")
        account.confirmed = true
        account.confirmLink = ""
        return signIn(account, "Account confirmed")
    }

    private fun confirmOtp(r: RecordedRequest): MockResponse {
        val b = body(r)
        val account = accountByEmail(b.str("email")) ?: throw ApiFailure(1002, "No account uses this email.")
        if (account.otpTries >= MAX_OTP_TRIES) throw ApiFailure(1200, "Too many tries; ask for a new code.")
        if (account.otp.isEmpty() || b.str("otp") != account.otp) {
            account.otpTries++
            throw ApiFailure(1202, "The code is not correct.")
        }
        account.otp = ""
        account.confirmed = true
        account.pendingPhone?.let { account.phone = it; account.pendingPhone = null }
        return signIn(account, "Verified")
    }

    private fun resendOtp(r: RecordedRequest): MockResponse {
        val account = accounts[required(body(r), "id")] ?: throw ApiFailure(1002, "No such account.")
        val wait = account.otpSentAt + TimeUnit.SECONDS.toMillis(OTP_RESEND_SECONDS.toLong()) - clock()
        if (account.otp.isNotEmpty() && wait > 0) throw ApiFailure(429, "Please wait ${wait / 1000 + 1} seconds.")
        newOtp(account)
        return otpSent(account, "A new code was sent")
    }

    private fun resendEmail(r: RecordedRequest): MockResponse {
        val account = accountByEmail(required(body(r), "email")) ?: throw ApiFailure(1002, "No account uses this email.")
        if (account.confirmed) throw ApiFailure(1012, "This account is already confirmed.")
        account.confirmLink = UUID.randomUUID().toString()
        return ok(null, "The email was sent again")
    }

    private fun forgetPassword(url: HttpUrl): MockResponse {
        val account = accountByEmail(url.queryParameter("email")) ?: throw ApiFailure(1002, "No account uses this email.")
        resetLinks.values.removeAll { it == account.id }
        resetLinks[UUID.randomUUID().toString()] = account.id
        return ok(null, "A reset link was sent to ${account.email}")
    }

    private fun validateLink(r: RecordedRequest): MockResponse {
        if (resetLinks[required(body(r), "id")] == null) throw ApiFailure(1008, "This link is not valid any more.")
        return ok(null, "Valid")
    }

    private fun resetPassword(r: RecordedRequest): MockResponse {
        val c = claims(r)
        val userId = resetLinks[c["id"]] ?: throw ApiFailure(1008, "This link is not valid any more.")
        val password = c["password"] ?: ""
        if (password != c["confirm_password"]) throw ApiFailure(422, "The passwords do not match.")
        if (password.length < MIN_PASSWORD_LENGTH) throw ApiFailure(1015, "The password must have at least $MIN_PASSWORD_LENGTH characters.")
        accounts[userId]!!.password = password
        resetLinks.remove(c["id"])
        sessions.values.removeAll { it.userId == userId }
        return ok(null, "The password was changed")
    }

    private fun logout(r: RecordedRequest): MockResponse {
        val account = authorized(r)
        val pair = sessions[r.getHeader("authorization")!!.removePrefix("Bearer ")]!!.pair
        sessions.values.removeAll { it.pair == pair }
        body(r).str("device_uuid")?.let { uuid -> fcmTokens[uuid]?.let { fcmTokens[uuid] = it.first to null } }
        return ok(null, "Logged out ${account.email}")
    }

    private fun refresh(r: RecordedRequest): MockResponse {
        val b = body(r)
        val refresh = sessions[required(b, "refresh_token", "refreshToken")]?.takeIf { it.type == 1 && clock() <= it.expiry }
            ?: throw ApiFailure(401, "The refresh token is not valid.")
        val old = sessions[required(b, "token", "access_token")]
        if (old == null || old.pair != refresh.pair) throw ApiFailure(401, "The tokens do not belong together.")
        // Earlier access tokens stay until they expire: the app refreshes from several requests at once.
        val access = "at-" + UUID.randomUUID()
        sessions[access] = Session(refresh.userId, 0, clock() + accessTokenLifetimeMs, refresh.pair)
        val refreshValue = sessions.entries.first { it.value === refresh }.key
        val account = accounts[refresh.userId]!!
        return ok(userJson(account, tokenJson(access, sessions[access]!!) to tokenJson(refreshValue, refresh)), "Refreshed")
    }

    private fun socialLogin(r: RecordedRequest): MockResponse {
        val b = body(r)
        val token = required(b, "token")
        val platform = b["social_platform"]?.asInt ?: throw ApiFailure(400, "The social_platform field is required.")
        // The platform's account id; where the app sends none, the token stands for the account it was issued to.
        val key = "$platform:" + (b.str("id")?.takeIf { it.isNotBlank() } ?: token)
        val email = b.str("email")?.takeIf { it.isNotBlank() } ?: "${platform}-${key.hashCode().toUInt()}@social.invalid"
        val account = socialAccounts[key]?.let { accounts[it] } ?: Account(nextId("u"), email.substringBefore('@'), email,
            UUID.randomUUID().toString(), b.str("country_id"), b.str("language_id"), b.str("reference"))
            .also { it.confirmed = true; accounts[it.id] = it; socialAccounts[key] = it.id }
        return signIn(account, "Logged in")
    }

    private fun saveFcmToken(r: RecordedRequest): MockResponse {
        val b = body(r)
        val uuid = required(b, "device_uuid")
        val fcm = b.str("fcm_token") ?: throw ApiFailure(400, "The fcm_token field is required.")
        val userId = runCatching { authorized(r).id }.getOrNull()
        fcmTokens[uuid] = fcm to userId
        return ok(JsonObject().apply {
            addProperty("id", uuid.hashCode().toUInt().toString())
            addProperty("token", fcm)
            addProperty("device_serial_number", uuid)
            addProperty("user_id", userId ?: "")
        }, "Saved")
    }

    // ---- user

    private fun updateUser(r: RecordedRequest, id: String): MockResponse {
        val account = ownAccount(r, id)
        val b = body(r)
        if (b.has("password")) {
            val password = b.str("password") ?: ""
            if (password.length < MIN_PASSWORD_LENGTH) throw ApiFailure(1015, "The password must have at least $MIN_PASSWORD_LENGTH characters.")
            account.password = password
            return ok(userJson(account, null), "The password was changed")
        }
        val c = claims(r)
        c["name"]?.takeIf { it.isNotBlank() }?.let { account.name = it }
        c["birthdate"]?.let { account.birthDate = it }
        c["phonenumber"]?.takeIf { it.isNotEmpty() && it != account.phone }?.let {
            account.pendingPhone = it
            newOtp(account)
            return otpSent(account, "The OTP was sent to $it", 1087)
        }
        return ok(userJson(account, null), "The profile was saved", extra = 1023)
    }

    /** One page of [items]; an empty first page is refused with [noneCode], a page past the end with [endCode]. */
    private fun page(url: HttpUrl, items: List<JsonElement>, noneCode: Int, endCode: Int): MockResponse {
        val page = url.queryParameter("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val limit = url.queryParameter("limit")?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        val slice = items.drop((page - 1) * limit).take(limit)
        if (slice.isEmpty()) throw if (page == 1) ApiFailure(noneCode, "Nothing here yet.") else ApiFailure(endCode, "No more items.")
        return ok(toArray(slice))
    }

    private fun userTransactions(r: RecordedRequest, url: HttpUrl): MockResponse {
        val account = authorized(r)
        return page(url, transactions.values.filter { it.userId == account.id }.reversed().map(::transactionJson), 1044, 1048)
    }

    private fun userPoints(r: RecordedRequest, url: HttpUrl) = page(url, authorized(r).pointHistory, 1065, 1065)

    private fun transactionJson(t: Transaction) = JsonObject().apply {
        addProperty("id", t.id)
        addProperty("product_id", t.denomination.str("product_id"))
        addProperty("denomination_id", t.denomination.str("id"))
        addProperty("status", if (t.paid) 0 else 1)
        addProperty("denomination_name", products().firstOrNull { it.str("id") == t.denomination.str("product_id") }?.str("name"))
        addProperty("denomination", t.denomination.str("name"))
        addProperty("price", String.format(Locale.ROOT, "%.2f", t.total))
        addProperty("created_at", isoDate(t.createdAt))
        addProperty("updated_at", isoDate(t.paidAt ?: t.createdAt))
        addProperty("customer_email", t.userId?.let { accounts[it]?.email })
        addProperty("reference", "REF-" + t.id)
        addProperty("denomination_thumbnail", t.denomination.str("denom_image"))
        addProperty("payment_method_name", t.method.str("name"))
        addProperty("quantity", t.quantity)
        addProperty("currency", t.currency)
        addProperty("total", t.total)
        addProperty("p_points_collected", if (t.paid) t.method["reward_point"].asInt * t.quantity else 0)
        addProperty("voucher_code", t.voucherCode)
        addProperty("date", isoDate(t.createdAt))
        addProperty("serial_number", t.serialNumber)
    }

    private fun transactionStatus(r: RecordedRequest, id: String): MockResponse {
        return ok(transactionJson(transactions[id] ?: throw ApiFailure(404, "No transaction $id.")))
    }

    // ---- catalogue

    private fun countryProducts(url: HttpUrl): List<JsonObject> {
        val countryId = requestCountry(url).str("id")
        return products().filter { it.strings("country_ids").contains(countryId) && it["is_active"].asBoolean }
            .map { p -> p.deepCopy().also { it.remove("country_ids") } }
    }

    private fun priceList(d: JsonObject): List<JsonObject> {
        val prices = d["prices"].asJsonObject
        return list("payment_methods").filter { prices.has(it["payment_method_id"].asString) }.map { m ->
            val original = prices[m["payment_method_id"].asString].asDouble
            val discount = m["discount_value"].asDouble
            m.deepCopy().apply {
                remove("flow")
                addProperty("original_price", original)
                addProperty("discount_price", when (m["discount_type"].asInt) {
                    1 -> original * (100 - discount) / 100
                    2 -> (original - discount).coerceAtLeast(0.0)
                    else -> original
                })
                addProperty("payment_service_active", true)
                addProperty("admin_active", true)
            }
        }.sortedBy { it["index"].asInt }
    }

    private fun denominationJson(d: JsonObject, prices: List<JsonObject>) = d.deepCopy().apply {
        remove("product_slug")
        add("prices", toArray(prices))
    }

    private fun productDenominations(url: HttpUrl, slug: String): MockResponse {
        val countryId = requestCountry(url).str("id")
        val product = products().firstOrNull { it.str("url_slug") == slug && it.strings("country_ids").contains(countryId) }
            ?: throw ApiFailure(4041, "This product is not available.")
        val excludePoints = url.queryParameter("exclude_points") == "true"
        val limit = url.queryParameter("payment_method_limit")?.toIntOrNull()
        val items = denominations().filter { it.str("product_id") == product.str("id") }.mapNotNull { d ->
            var prices = priceList(d).filter { !excludePoints || it.str("key") != "points" }
            if (limit != null) prices = prices.take(limit)
            if (url.queryParameter("require_payment") == "true" && prices.isEmpty()) null else denominationJson(d, prices)
        }
        return ok(toArray(items))
    }

    private fun topSellingDenominations(url: HttpUrl): MockResponse {
        val productIds = countryProducts(url).map { it.str("id") }.toSet()
        return ok(toArray(denominations().filter { it.str("product_id") in productIds }
            .sortedByDescending { it["sold_count"].asInt }.map { denominationJson(it, priceList(it)) }))
    }

    /** The country's denominations that can be bought with points, each with its points price alone. */
    private fun dailyRewardDenominations(url: HttpUrl): MockResponse {
        val productIds = countryProducts(url).map { it.str("id") }.toSet()
        return ok(toArray(denominations().filter { it.str("product_id") in productIds }.mapNotNull { d ->
            priceList(d).filter { it.str("key") == "points" }.takeIf { it.isNotEmpty() }?.let { denominationJson(d, it) }
        }))
    }

    private fun denominationPrices(url: HttpUrl, slug: String): MockResponse {
        val d = denominations().firstOrNull { it.str("url_slug") == slug } ?: throw ApiFailure(4041, "No denomination $slug.")
        val methodId = url.queryParameter("payment_method_id")
        return ok(toArray(priceList(d).filter { methodId == null || it["payment_method_id"].asString == methodId || it["id"].asString == methodId }))
    }

    private fun reorder(url: HttpUrl, coreId: String): MockResponse {
        val product = products().firstOrNull { it.str("id") == coreId } ?: throw ApiFailure(4041, "This product is not available.")
        val denominationId = url.queryParameter("denomination_id")
        val d = denominations().firstOrNull { it.str("id") == denominationId && it.str("product_id") == coreId }
            ?: throw ApiFailure(4090, "This denomination is not sold any more.")
        return ok(JsonObject().apply {
            addProperty("product_slug", product.str("url_slug"))
            addProperty("denomination_slug", d.str("url_slug"))
            addProperty("denomination_id", d.str("id"))
        })
    }

    private fun countryLanguages(countryId: String): MockResponse {
        country(countryId)
        return ok(toArray(languages().filter { it.str("country_id") == countryId }
            .map { l -> l.deepCopy().apply { addProperty("is_selected", false) } }))
    }

    private fun banners(url: HttpUrl, module: String): MockResponse {
        val countryId = requestCountry(url).str("id")
        val all = catalogue["banners"].asJsonObject[module]?.asJsonArray ?: throw ApiFailure(404, "No banners for $module.")
        return ok(toArray(all.map { it.asJsonObject }.filter { it.strings("country_ids").contains(countryId) }
            .map { b -> b.deepCopy().also { it.remove("country_ids") } }))
    }

    private fun lookup(url: HttpUrl): MockResponse {
        val key = url.queryParameter("front_end_key") ?: throw ApiFailure(400, "The front_end_key parameter is required.")
        val entry = catalogue["lookups"].asJsonObject[key]?.asJsonObject ?: throw ApiFailure(404, "No lookup $key.")
        val iso = requestLanguageIso(url)
        return ok(JsonObject().apply { add(key, (entry[iso] ?: entry["en"]).deepCopy()) })
    }

    private fun supports(url: HttpUrl): MockResponse {
        val parent = url.queryParameter("parent_slug") ?: throw ApiFailure(400, "The parent_slug parameter is required.")
        val iso = requestLanguageIso(url)
        return ok(toArray(list("supports").filter { it.str("parent_slug") == parent }.map { s ->
            JsonObject().apply {
                addProperty("key", s.str("key"))
                val titles = s["value"].asJsonObject
                addProperty("value", (titles[iso] ?: titles["en"]).asString)
                add("has_children", s["has_children"])
                add("file_id", s["file_id"])
            }
        }))
    }

    private fun dynamicFields(r: RecordedRequest, url: HttpUrl): MockResponse {
        val fields = catalogue["dynamic_fields"].asJsonObject
        return when (url.queryParameter("module")) {
            "1" -> authorized(r).let { a ->
                // The profile's fields hold the signed-in user's values.
                val values = mapOf("name" to a.name, "email" to a.email, "phonenumber" to a.phone, "birthdate" to a.birthDate)
                ok(toArray(fields["profile"].asJsonArray.map { f -> f.deepCopy().apply { asJsonObject.addProperty("value", values[f.asJsonObject.str("name")]) } }))
            }
            "2" -> ok(fields["register"])
            null -> {
                val meta = url.queryParameter("denomination_meta_id") ?: throw ApiFailure(400, "The module or denomination_meta_id parameter is required.")
                ok(fields["checkout"].asJsonObject[meta] ?: JsonArray())
            }
            else -> throw ApiFailure(404, "Unknown module.")
        }
    }

    // ---- payment and points

    private fun pay(r: RecordedRequest): MockResponse {
        val b = body(r)
        val tx = transactions[required(b, "transaction_id", "transactionId")] ?: throw ApiFailure(4041, "No such transaction.")
        if (tx.paid) throw ApiFailure(4091, "This order is already paid.")
        b.str("otp")?.let { if (it != tx.otp) throw ApiFailure(1202, "The code is not correct.") }
        return ok(JsonObject().apply {
            addProperty("status", tx.method["flow"]?.asInt ?: 3)
            addProperty("transaction_id", tx.id)
            addProperty("reference_number", b.str("reference_number") ?: "REF-" + tx.id)
            addProperty("success_url", baseUrl + "payment/web/" + tx.id)
            addProperty("failure_url", baseUrl + "payment/web/" + tx.id + "?failed=true")
            addProperty("merchant_name", tx.method.str("name"))
            addProperty("amount", String.format(Locale.ROOT, "%.2f %s", tx.total, tx.currency))
        })
    }

    private fun paymentPage(id: String): MockResponse {
        val tx = transactions[id] ?: throw ApiFailure(404, "No transaction $id.")
        return MockResponse().setHeader("Content-Type", "text/html").setBody(
            "<html><body><h1>Order ${tx.id}</h1><p>${tx.denomination.str("name")}: " +
                String.format(Locale.ROOT, "%.2f %s", tx.total, tx.currency) + (if (tx.paid) " (paid)" else " (unpaid)") + "</p></body></html>")
    }

    private fun verifyUser(r: RecordedRequest): MockResponse {
        val b = body(r)
        val denominationId = required(b, "denomination_id")
        val d = denominations().firstOrNull { it.str("id") == denominationId } ?: throw ApiFailure(4041, "No denomination $denominationId.")
        val meta = d["meta"]?.asJsonObject?.str("denomination_meta_id")
        val rules = catalogue["dynamic_fields"].asJsonObject["checkout"].asJsonObject[meta]?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
        val field = b["field"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val info = JsonArray()
        for (rule in rules) {
            val name = rule.str("name")!!
            val value = field.str(name) ?: ""
            val regex = rule.str("validation_regex")
            if ((rule["required"].asBoolean && value.isEmpty()) || (regex != null && value.isNotEmpty() && !Regex(regex).matches(value)))
                throw ApiFailure(422, "The ${name.replace('_', ' ')} is not valid.")
            info.add(JsonObject().apply { addProperty("name", name); addProperty("value", value) })
        }
        return ok(JsonObject().apply { add("user_info", info); add("validation_info", info.deepCopy()) }, "Verified")
    }

    private fun claimPoints(r: RecordedRequest): MockResponse {
        val account = authorized(r)
        val code = required(body(r), "voucher_code")
        val voucher = list("point_vouchers").firstOrNull { it.str("voucher_code") == code } ?: throw ApiFailure(4077, "This code is not valid.")
        if (!account.usedVouchers.add(code)) throw ApiFailure(4091, "You have already used this code.")
        val points = voucher["points"].asLong
        addPoints(account, points, 2, code)
        return ok(JsonObject().apply {
            add("user_points", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("ID", nextId("up"))
                    addProperty("UserID", account.id)
                    addProperty("Points", points)
                    addProperty("VoucherCode", code)
                    addProperty("CreatedDate", isoDate(clock()))
                })
            })
            addProperty("points", account.points)
        }, "$points points were added")
    }

    private fun today() = clock() / TimeUnit.DAYS.toMillis(1)

    /** Days claimed in the running streak: the streak breaks when a day is missed and restarts after the last reward. */
    private fun streak(a: Account): Int {
        val rewards = catalogue["daily_rewards"].asJsonArray.size()
        val claimedToday = a.dailyClaims.lastOrNull() == today()
        var day = if (claimedToday) today() else today() - 1
        var n = 0
        for (claimed in a.dailyClaims.asReversed()) {
            if (claimed != day) break
            n++; day--
        }
        return if (claimedToday) (n - 1) % rewards + 1 else n % rewards
    }

    /** The signed-in account, which daily rewards need verified: a phone number confirmed by its OTP. */
    private fun verified(r: RecordedRequest): Account =
        authorized(r).also { if (it.phone == null) throw ApiFailure(1021, "Please verify your phone number first.") }

    private fun dailyReward(r: RecordedRequest): MockResponse {
        val a = verified(r)
        val rewards = catalogue["daily_rewards"].asJsonArray.map { it.asJsonObject }
        val day = streak(a)
        val next = rewards[day % rewards.size]
        return ok(JsonObject().apply {
            // each day's reward is known by its points
            add("reward_ids", JsonArray().also { ids -> rewards.forEach { ids.add(it["points"].asString) } })
            addProperty("current_day", day)
            val claimedToday = a.dailyClaims.lastOrNull() == today()
            // the next claim time, and the server's now
            addProperty("current_timestamp", isoDate(if (claimedToday) (today() + 1) * TimeUnit.DAYS.toMillis(1) else clock()))
            addProperty("server_timestamp", isoDate(clock()))
            addProperty("reward_token", if (claimedToday) "" else next.str("id"))
            addProperty("current_reward", a.points)
        })
    }

    private fun redeemDailyReward(r: RecordedRequest): MockResponse {
        val a = verified(r)
        val b = body(r)
        required(b, "captcha")
        if (a.dailyClaims.lastOrNull() == today()) throw ApiFailure(1012, "Today's reward was already claimed.")
        val rewards = catalogue["daily_rewards"].asJsonArray.map { it.asJsonObject }
        val reward = rewards[streak(a) % rewards.size]
        if (reward.str("id") != b.str("id")) throw ApiFailure(1011, "This reward is not today's.")
        a.dailyClaims.add(today())
        addPoints(a, reward["points"].asLong, 4, reward.str("name"))
        return ok(null, "${reward["points"].asLong} points were added")
    }

    private fun contactUs(r: RecordedRequest): MockResponse {
        val b = body(r)
        required(b, "captcha")
        val form = b.entrySet().firstOrNull { it.value.isJsonObject }?.value?.asJsonObject ?: throw ApiFailure(400, "The form is required.")
        if (form.str("email")?.contains('@') != true) throw ApiFailure(422, "The email is not valid.")
        if (form.str("message").isNullOrBlank()) throw ApiFailure(422, "The message is required.")
        contactMessages.add(b.deepCopy())
        return ok(null, "Thank you; we will answer by email.")
    }
}
