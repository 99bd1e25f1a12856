/*
 * Implements the WalletApi operations on top of AuthApi and local storage: registration, captcha
 * login, OTP confirmation, social sign-in, resend requests, FCM token upload and a locally built
 * start URL. Most public methods first read the selected language (and often the selected country)
 * from the DAOs, then build a request object or claim map. Claim-based calls first wait for a
 * token key from RemoteConfigSource, pass the claims and that key to ClaimsHelper.addClaims, and
 * only then call AuthApi. Successful sign-ins write the user to UserDao and both tokens to
 * TokenDao. Results come back as Resource values, and the inherited SchedulerTransformer helpers
 * wrap most of the streams.
 */
package app.repository

import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException
import com.velledex.walletcodes.b2c.domain.source.model.request.SaveFcmTokenRequest
import com.velledex.walletcodes.b2c.domain.source.model.response.FcmTokenResponse

import app.settings.SettingsStore
import app.catalog.CountryDao
import app.catalog.LanguageDao
import app.catalog.TokenDao
import app.catalog.UserDao

import app.sync.RemoteConfigSource

import app.api.WalletApi
import app.network.AuthApi

import app.product.Country
import app.product.Language
import app.model.User

import app.response.ApiResponse
import app.resource.Resource

import app.wallet.model.AccountRecord

import app.scheduling.SchedulerTransformer

import auth.request.RegisterOtpRequest
import auth.request.RegisterRequest
import auth.request.ResendEmailRequest
import auth.request.ResendOtpRequest
import auth.request.SocialLoginRequest

import app.reflect.DateFormatter

import app.claims.ClaimsHelper

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

import retrofit2.Response

import java.util.Locale
import java.util.concurrent.ExecutorService

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The ExecutorService is handed straight to SchedulerTransformer and is not kept as a field; every
 * other dependency is kept and reached through the repository argument that the private helpers
 * take.
 */
class AuthRepositoryImpl
constructor(
    executorService: ExecutorService,
    private val authApi: AuthApi,
    private val prefManager: SettingsStore,
    private val userDao: UserDao,
    private val languageDao: LanguageDao,
    private val countryDao: CountryDao,
    private val tokenDao: TokenDao,
    private val firebaseRealtimeDatabaseManager: RemoteConfigSource,
) : SchedulerTransformer(executorService), WalletApi {
    override fun isWalletEnabled(): Boolean = true

    // Runs inside flatMap after confirmRegister. With a null data field nothing is stored, but the
    // response still passes through unchanged.
    private fun saveConfirmedUser(
        repository: AuthRepositoryImpl,
        networkResponse: ApiResponse<User>
    ): Single<ApiResponse<User>> {
        networkResponse.data?.let { account ->
            // A reduced copy of the account is stored first, then the full account
            repository.userDao.insert(
                User(
                    account.id,
                    account.localId,
                    account.active,
                    0L,
                    account.email,
                    account.name
                )
            )
            repository.userDao.insert(account)
            // Either token being null throws here. Inside fetchWalletDetails' flatMap that
            // exception becomes a stream error rather than a crash at the call site.
            repository.tokenDao.saveAccessToken(account.accessToken!!)
            repository.tokenDao.saveRefreshToken(account.refreshToken!!)
        }
        return Single.just(networkResponse)
    }

    // No network call is made: the URL is formatted locally, with the language's countryId put in
    // place of %s, and is wrapped in an already completed Single.
    private fun steamLoginUrl(language: Language): Single<String> {
        val url =
            String.format(
                "https://api.example/auth/steam/start/%s",
                language.countryId
            )
        return Single.just(url)
    }

    // Email, password, captcha response and language id are placed in an insertion-ordered map.
    // The map is not sent as the login() argument; it reaches the request only through
    // ClaimsHelper.addClaims in loginWithClaims.
    private fun loginWithCaptcha(
        email: String, password: String, captchaKey: String, repository: AuthRepositoryImpl,
        language: Language,
    ): Single<Response<ApiResponse<User>>> {
        val claimMap: MutableMap<String, String> = LinkedHashMap()

        if (!claimMap.isEmpty()) claimMap.clear()
        claimMap.put("email", email)
        claimMap.put("password", password)
        claimMap.put("g-recaptcha-response", captchaKey)
        claimMap.put("language_id", language.id)
        // Single.create defers the work, so the token key is fetched only on subscription. The
        // login call starts only after that key has arrived.
        return Single.create<String> { emitter ->
            emitCaptchaToken(repository, emitter)
        }.flatMap { tokenKey ->
            loginWithClaims(claimMap, repository, tokenKey)
        }
    }

    // The emitter is completed only from the getJwtTokenKey callback, and this method has no error
    // path of its own. If the callback never runs, the login Single never emits.
    private fun emitCaptchaToken(
        repository: AuthRepositoryImpl,
        emitter: SingleEmitter<String>
    ) {
        repository.firebaseRealtimeDatabaseManager.getJwtTokenKey { token ->
            emitter.onSuccess(token)
        }
    }

    // addClaims must run before authApi.login(), because login() itself takes no arguments.
    private fun loginWithClaims(
        claimMap: Map<String, String>,
        repository: AuthRepositoryImpl,
        tokenKey: String?
    ): Single<Response<ApiResponse<User>>> {
        ClaimsHelper.addClaims(claimMap, tokenKey, repository.prefManager)
        return repository.authApi.login()
    }

    // The "reward" response header is copied onto the body's user before the body is read. For
    // example, a header reward=50 on a code-200 body stores a user whose reward is "50".
    private fun mapLoginResult(
        repository: AuthRepositoryImpl,
        networkResponse: Response<ApiResponse<User>>
    ): Resource<User> {
        val rewardPoints = networkResponse.headers()["reward"]
        if (rewardPoints != null) {
            networkResponse.body()?.data?.reward = rewardPoints
        }
        // There are three outcomes. Code 200 stores the user and tokens and returns Success, even
        // when data is null. Any other code returns ApiError with extra and message. A null body
        // returns Error(EmptyDataException).
        return networkResponse.body()?.let { account ->
            if (account.code == 200) {
                account.data?.let {
                    repository.userDao.insert(it)
                    repository.tokenDao.saveAccessToken(it.accessToken!!)
                    repository.tokenDao.saveRefreshToken(it.refreshToken!!)
                }
                Resource.Success(account.data)
            } else {
                Resource.Failure.ApiError(account.extra, account.message)
            }
        } ?: Resource.Failure.Error(EmptyDataException())
    }

    // Wraps any upstream failure as a successful Single holding Failure.Error, so subscribers
    // never get onError from updateWallet.
    private fun mapLoginError(e: Throwable): Single<Resource<User>> {
        return Single.just(Resource.Failure.Error(e))
    }

    // A non-empty app key from SettingsStore becomes the request's device reference. Otherwise the
    // uppercased country code is used: country code "gb" gives "GB_app_android".
    private fun buildRegisterRequest(
        name: String, email: String, password: String, repository: AuthRepositoryImpl,
        captchaKey: String, language: Language, country: Country,
    ): RegisterRequest {
        val fId = language.id
        val langId = language.countryId
        repository.prefManager.getAppKey().let { deviceId ->
            val fId2 = fId
            val name2 = name
            val email2 = email
            val password2 = password
            // Without a stored reference, "<COUNTRY CODE>_app_android" is sent
            val deviceId2 =
                deviceId.ifEmpty { country.code.uppercase(Locale.ROOT) + "_app_android" }
            return RegisterRequest(
                fId2,
                langId,
                name2,
                email2,
                password2,
                deviceId2,
                captchaKey
            )
        }
    }

    // Copies seven RegisterRequest fields into claim keys in a fixed order, then waits for a token
    // key exactly as the login flow does before calling register().
    private fun registerWithClaims(
        repository: AuthRepositoryImpl,
        registerRequest: RegisterRequest
    ): Single<ApiResponse<User>> {
        val claimMap: MutableMap<String, String> = LinkedHashMap()

        if (!claimMap.isEmpty()) claimMap.clear()
        registerRequest.countryId.let { claimMap.put("country_id", it) }
        registerRequest.name.let { claimMap.put("name", it) }
        registerRequest.email.let { claimMap.put("email", it) }
        registerRequest.password.let { claimMap.put("password", it) }
        registerRequest.captchaKey.let { claimMap.put("g-recaptcha-response", it) }
        registerRequest.languageId.let { claimMap.put("language_id", it) }
        registerRequest.reference.let { claimMap.put("reference", it) }
        return Single.create<String> { emitter ->
            emitRegisterToken(repository, emitter)
        }.flatMap { tokenKey ->
            registerWithToken(claimMap, repository, tokenKey)
        }
    }

    // Has the same single success path as emitCaptchaToken, so a registration also waits
    // indefinitely if no token key is delivered.
    private fun emitRegisterToken(
        repository: AuthRepositoryImpl,
        emitter: SingleEmitter<String>
    ) {
        repository.firebaseRealtimeDatabaseManager.getJwtTokenKey { emitter.onSuccess(it) }
    }

    // register() takes no arguments, so the claims and token key reach it only through the
    // preceding addClaims call.
    private fun registerWithToken(
        claimMap: Map<String, String>,
        repository: AuthRepositoryImpl,
        tokenKey: String?
    ): Single<ApiResponse<User>> {
        ClaimsHelper.addClaims(claimMap, tokenKey, repository.prefManager)
        return repository.authApi.register()
    }

    // Unlike buildRegisterRequest, this one takes the second value from country.id and puts the
    // caller's captcha key in the last slot.
    private fun buildRegisterRequestWithToken(
        name: String, email: String, password: String, repository: AuthRepositoryImpl,
        tokenKey: String?, language: Language, country: Country,
    ): RegisterRequest {
        val fId = language.id
        val name2 = name
        val email2 = email
        val password2 = password
        val fId2 = country.id
        repository.prefManager.getAppKey().let { deviceId ->
            val tokenKey2 = tokenKey
            val name3 = name2
            val email3 = email2
            val password3 = password2
            // A null tokenKey throws here. In createTransfer that happens inside the zip combiner,
            // and onErrorResumeNext then turns it into Failure.Error.
            return RegisterRequest(
                fId,
                fId2,
                name3,
                email3,
                password3,
                deviceId.ifEmpty { country.code.uppercase(Locale.ROOT) + "_app_android" },
                tokenKey2!!
            )
        }
    }

    // Mutates the passed request: birthDate is set only for non-empty input and phoneNumber is
    // always set. It then builds the same base claims as registerWithClaims plus the two extra
    // ones.
    private fun registerWithBirthdate(
        birthDate: String, phoneNumber: String, repository: AuthRepositoryImpl,
        registerRequest: RegisterRequest,
    ): Single<ApiResponse<User>> {
        // An empty birthDate leaves the request's existing birthDate as it was, so the "birthdate"
        // claim below is added only if that value is non-null.
        if (birthDate.isNotEmpty()) {
            registerRequest.birthDate = DateFormatter.format(birthDate)
        }

        registerRequest.phoneNumber = phoneNumber
        val claimMap: MutableMap<String, String> = LinkedHashMap()
        if (!claimMap.isEmpty()) claimMap.clear()
        registerRequest.countryId.let { claimMap.put("country_id", it) }
        registerRequest.name.let { claimMap.put("name", it) }
        registerRequest.email.let { claimMap.put("email", it) }
        registerRequest.password.let { claimMap.put("password", it) }
        registerRequest.captchaKey.let { claimMap.put("g-recaptcha-response", it) }
        registerRequest.languageId.let { claimMap.put("language_id", it) }
        registerRequest.reference.let { claimMap.put("reference", it) }

        registerRequest.birthDate?.let { claimMap.put("birthdate", it) }
        // phoneNumber was assigned a non-null String just above, so this assertion cannot fail
        // here.
        claimMap.put("phonenumber", registerRequest.phoneNumber!!)
        return Single.create<String> { emitter ->
            emitPhoneToken(repository, emitter)
        }.flatMap { tokenKey ->
            verifyPhoneClaims(claimMap, repository, tokenKey)
        }
    }

    private fun emitPhoneToken(
        repository: AuthRepositoryImpl,
        emitter: SingleEmitter<String>
    ) {
        repository.firebaseRealtimeDatabaseManager.getJwtTokenKey { emitter.onSuccess(it) }
    }

    private fun verifyPhoneClaims(
        claimMap: Map<String, String>,
        repository: AuthRepositoryImpl,
        tokenKey: String?
    ): Single<ApiResponse<User>> {
        ClaimsHelper.addClaims(claimMap, tokenKey, repository.prefManager)
        return repository.authApi.register()
    }

    // Stores nothing locally. A 200 code yields an AccountRecord pairing data with extra, and any
    // other code yields ApiError.
    private fun mapLoginSuccess(networkResponse: ApiResponse<User>): Resource<AccountRecord> {
        return networkResponse.let { account ->
            if (account.code == 200) {
                Resource.Success(AccountRecord(account.data, account.extra))
            } else {
                Resource.Failure.ApiError(account.extra, account.message)
            }
        }
    }

    // Maps any error in createTransfer to a successful Single holding Failure.Error.
    private fun mapRegisterError(e: Throwable): Single<Resource<AccountRecord>> {
        return Single.just(Resource.Failure.Error(e))
    }

    // Null email or phone is sent as an empty string. The user and tokens are saved from the
    // response before toResultSingle converts it.
    private fun registerOtpRequest(
        repository: AuthRepositoryImpl, email: String?, otp: String, phoneNumber: String?,
        language: Language,
    ): Single<Resource<User>> {
        val request =
            repository.authApi.registerOtp(
                RegisterOtpRequest(
                    email.orEmpty(),
                    language.id,
                    otp,
                    phoneNumber.orEmpty()
                )
            )
                .flatMap { saveUserResponse(repository, it) }
        return with(repository) { request.toResultSingle().addSchedulers() }
    }

    // Same storage sequence as saveConfirmedUser: a reduced user with 0L in its fourth field, then
    // the full user, then access and refresh tokens. It is used for the OTP flow.
    private fun saveUserResponse(
        repository: AuthRepositoryImpl,
        networkResponse: ApiResponse<User>
    ): Single<ApiResponse<User>> {
        networkResponse.data?.let { account ->
            // A reduced copy of the account is stored first, then the full account
            repository.userDao.insert(
                User(
                    account.id,
                    account.localId,
                    account.active,
                    0L,
                    account.email,
                    account.name
                )
            )
            repository.userDao.insert(account)
            repository.tokenDao.saveAccessToken(account.accessToken!!)
            repository.tokenDao.saveRefreshToken(account.refreshToken!!)
        }
        return Single.just(networkResponse)
    }

    // Returns the raw ApiResponse; unregisterDevice applies toResultSingle and addSchedulers
    // afterwards.
    private fun resendEmailRequest(
        repository: AuthRepositoryImpl,
        email: String?,
        language: Language,
    ): Single<ApiResponse<Any>> = repository.authApi.resendEmail(
        ResendEmailRequest(
            language.id, email
        )
    )

    // Sends the language id and the caller's id, and converts the result within the method.
    private fun resendConfirmationRequest(
        repository: AuthRepositoryImpl,
        id: String,
        language: Language,
    ): Single<Resource<User>> {
        val request =
            repository.authApi.resendOtp(ResendOtpRequest(language.id, id))
        return with(repository) { request.toResultSingle().addSchedulers() }
    }

    private fun buildFcmRequest(uuid: String, fcm: String): SaveFcmTokenRequest {
        return SaveFcmTokenRequest(
            uuid,
            fcm
        )
    }

    // The scheduler wrapping happens here, so fetchFcmToken returns the stream without adding its
    // own.
    private fun sendFcmToken(
        repository: AuthRepositoryImpl,
        registerRequest: SaveFcmTokenRequest
    ): Single<Resource<FcmTokenResponse>> =
        with(repository) { repository.authApi.saveFcmToken(registerRequest).toResultSingle().addSchedulers() }

    // The device fallback is applied before let, so the same "<CODE>_app_android" rule as
    // registration applies. Name and email may be null and are passed through unchanged.
    private fun buildRewardRequest(
        name: String?, email: String?, token: String, providerType: Int, repository: AuthRepositoryImpl,
        language: Language, country: Country,
    ): SocialLoginRequest {
        val fId = language.id
        val langId = language.countryId
        repository.prefManager.getAppKey().ifEmpty { country.code.uppercase(Locale.ROOT) + "_app_android" }.let { claimedValue ->
            val fId2 = fId
            val name2 = name
            val deviceId = claimedValue
            val email2 = email
            val token2 = token
            val providerType2 = providerType
            return SocialLoginRequest(
                fId2,
                langId,
                name2,
                email2,
                token2,
                providerType2,
                deviceId
            )
        }
    }

    // Returns the raw Response so mapRewardResult can read its headers as well as its body.
    private fun claimReward(repository: AuthRepositoryImpl, m: SocialLoginRequest) =
        repository.authApi.socialLogin(m)

    // Follows the same header, status-code and storage rules as mapLoginResult, applied to the
    // social sign-in response.
    private fun mapRewardResult(
        repository: AuthRepositoryImpl,
        networkResponse: Response<ApiResponse<User>>
    ): Resource<User> {
        val rewardPoints = networkResponse.headers()["reward"]
        if (rewardPoints != null) {
            networkResponse.body()?.data?.reward = rewardPoints
        }
        return networkResponse.body()?.let { account ->
            if (account.code == 200) {
                account.data?.let {
                    repository.userDao.insert(it)
                    repository.tokenDao.saveAccessToken(it.accessToken!!)
                    repository.tokenDao.saveRefreshToken(it.refreshToken!!)
                }
                Resource.Success(account.data)
            } else {
                Resource.Failure.ApiError(account.extra, account.message)
            }
        } ?: Resource.Failure.Error(EmptyDataException())
    }

    private fun mapRewardError(e: Throwable): Single<Resource<User>> {
        return Single.just(Resource.Failure.Error(e))
    }

    // Waits for both the selected language and the selected country, builds the registration
    // request, then goes through the claim and token-key path. Any failure is left to
    // toResultSingle.
    override fun transferFunds(
        name: String,
        email: String,
        password: String,
        captchaKey: String
    ): Single<Resource<User>> {
        return Single.zip(
            languageDao.getSelectedLanguage(),
            countryDao.getSelectedCountry()
        ) { language, country ->
            buildRegisterRequest(name, email, password, this, captchaKey, language, country)
        }.flatMap { registerRequest ->
            registerWithClaims(this, registerRequest)
        }.toResultSingle().addSchedulers()
    }

    // Needs only the language. The inner request is already converted and scheduled before the
    // outer addSchedulers is applied.
    override fun requestWithdrawal(
        email: String?,
        otp: String,
        phoneNumber: String?
    ): Single<Resource<User>> {
        return languageDao.getSelectedLanguage().flatMap { language ->
            registerOtpRequest(this, email, otp, phoneNumber, language)
        }.addSchedulers()
    }

    // Re-sends the OTP for the given id in the selected language.
    override fun fetchWallet(id: String): Single<Resource<User>> {
        return languageDao.getSelectedLanguage().flatMap { language ->
            resendConfirmationRequest(this, id, language)
        }.addSchedulers()
    }

    // The type value 2 is fixed here and is not taken from the caller.
    override fun fetchDynamicFields(): Single<Resource<List<DynamicField>>> =
        authApi.getDynamicFields(type = 2)
            .toResultSingle().addSchedulers()

    // Despite its name, this method sends the resend-email request with the selected language id
    // and the given email.
    override fun unregisterDevice(email: String?): Single<Resource<Any>> {
        return languageDao.getSelectedLanguage()
            .flatMap { language -> resendEmailRequest(this, email, language) }
            .toResultSingle()
            .addSchedulers()
    }

    // Sends no language. On a response with data, the user and both tokens are stored before the
    // Resource is produced.
    override fun fetchWalletDetails(userId: String): Single<Resource<User>> {
        val request =
            authApi.confirmRegister(userId)
                .flatMap { saveConfirmedUser(this, it) }
        return request.toResultSingle()
            .addSchedulers()
    }

    // Both the language and the country are needed for the device reference. A failure at any
    // step, including a null token in storage, ends as Failure.Error.
    override fun submitPayment(
        token: String,
        providerType: Int,
        name: String?,
        email: String?
    ): Single<Resource<User>> {
        return Single.zip(
            languageDao.getSelectedLanguage(),
            countryDao.getSelectedCountry()
        ) { language, country ->
            buildRewardRequest(name, email, token, providerType, this, language, country)
        }.flatMap { m ->
            claimReward(
                this,
                m
            )
        }
            .map { networkResponse -> mapRewardResult(this, networkResponse) }
            .onErrorResumeNext { e -> mapRewardError(e) }
            .addSchedulers()
    }

    // A null captchaKey is accepted by the signature but fails in buildRegisterRequestWithToken.
    // This path returns an AccountRecord and does not write the user or tokens.
    override fun createTransfer(
        name: String,
        email: String,
        password: String,
        phoneNumber: String,
        captchaKey: String?,
        birthDate: String,
    ): Single<Resource<AccountRecord>> {
        return Single.zip(
            languageDao.getSelectedLanguage(),
            countryDao.getSelectedCountry()
        ) { language, country ->
            buildRegisterRequestWithToken(
                name,
                email,
                password,
                this,
                captchaKey,
                language,
                country
            )
        }
            .flatMap { registerRequest: RegisterRequest ->
                registerWithBirthdate(
                    birthDate,
                    phoneNumber,
                    this,
                    registerRequest
                )
            }
            .map { networkResponse -> mapLoginSuccess(networkResponse) }
            .onErrorResumeNext { e -> mapRegisterError(e) }
            .addSchedulers()
    }

    // A missing device id is sent as "is-emulator" and a missing FCM token as an empty string.
    // Both values are read when this method is called, not when the stream is subscribed.
    override fun fetchFcmToken(): Single<Resource<FcmTokenResponse>> {
        return Single.zip(
            Single.just(prefManager.getDeviceId() ?: "is-emulator"),
            Single.just(prefManager.getFCMToken() ?: "")
        ) { uuid: String, fcm: String ->
            buildFcmRequest(uuid, fcm)
        }
            .flatMap { registerRequest: SaveFcmTokenRequest ->
                sendFcmToken(
                    this,
                    registerRequest
                )
            }
    }

    // Reads the stored account only. No network call is made, despite the toNetworkResultSingle
    // wrapper.
    override fun refreshWallet(): Single<Resource<User>> {
        return userDao.getAccount()
            .toNetworkResultSingle()
            .addSchedulers()
    }

    // captchaKey is asserted non-null inside flatMap, so a null value surfaces as Failure.Error
    // through onErrorResumeNext. It does not throw to the caller.
    override fun updateWallet(
        email: String,
        password: String,
        captchaKey: String?
    ): Single<Resource<User>> {
        return languageDao.getSelectedLanguage().flatMap { language ->
            loginWithCaptcha(email, password, captchaKey!!, this, language)
        }.map { networkResponse -> mapLoginResult(this, networkResponse) }
            .onErrorResumeNext { e -> mapLoginError(e) }
            .addSchedulers()
    }

    // Schedulers are set explicitly here: the language is read on the io scheduler and the result
    // is delivered on the Android main thread, instead of going through addSchedulers.
    override fun fetchSessionKey(): Single<Resource<String>> {
        val request =
            languageDao.getSelectedLanguage()
                .subscribeOn(Schedulers.io())
                .flatMap { language -> steamLoginUrl(language) }

        return request.toNetworkResultSingle()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
