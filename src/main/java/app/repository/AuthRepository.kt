package app.repository

import app.api.ProfileApi
import app.catalog.LanguageDao
import app.resource.Resource
import app.response.ApiResponse
import app.network.AuthApi
import app.product.Language
import app.scheduling.SchedulerTransformer
import app.settings.SettingsStore
import app.sync.RemoteConfigSource
import auth.request.ResetPasswordValidateLinkRequest
import app.claims.ClaimsHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ExecutorService

/**
 * DataProvider responsible for password reset operations such as
 * resetting the password with saved claims, validating the reset link
 * and requesting a forgotten-password e-mail.
 */
class AuthRepository(
    executorService: ExecutorService,
    private val authApi: AuthApi,
    private val languageDao: LanguageDao,
    private val prefManager: SettingsStore,
    private val firebaseRealtimeDatabaseManager: RemoteConfigSource
) : ProfileApi, SchedulerTransformer(executorService) {

    /**
     * Builds the password reset claims, obtains the token key from the realtime database,
     * saves the claims and then calls the reset password API.
     *
     * @param password The user's new password.
     * @param confirmPassword Confirmation password.
     * @param id User ID.
     * @param repository The repository holding the API, preferences and token source.
     * @param it Selected language.
     * @return A Single emitting the result of the reset password call.
     */
    private fun buildSignInClaims(
        password: String,
        confirmPassword: String,
        id: String,
        repository: AuthRepository,
        it: Language
    ): Single<ApiResponse<Any>> {
        val claimsMap: MutableMap<String, Any> = mutableMapOf()
        if (claimsMap.isNotEmpty())
            claimsMap.clear()
        // These four entries are the claims saved with the token key. language_id is taken from
        // the selected language.
        claimsMap["password"] = password
        claimsMap["confirm_password"] = confirmPassword
        claimsMap["language_id"] = it.id
        claimsMap["id"] = id
        // The token key is requested only after the selected language is loaded. The claims are
        // saved before resetPassword() is called.
        return Single.create<String> { emitter ->
            observeFirebaseToken(repository, emitter)
        }.flatMap { tokenKey ->
            saveAuthToken(claimsMap, repository, tokenKey)
        }
    }

    /**
     * Observes the token key from the realtime database.
     *
     * @param emitter A Single emitter to send the token key to.
     */
    private fun observeFirebaseToken(
        repository: AuthRepository,
        emitter: SingleEmitter<String>
    ) {
        // Only the first key delivered is used. If the callback never fires, the password reset
        // never proceeds.
        repository.firebaseRealtimeDatabaseManager.getJwtTokenKey { jwtKey ->
            emitter.onSuccess(jwtKey)
        }
    }

    /**
     * Saves the claims with the token key, and calls the reset password API.
     *
     * @param claimsMap A map of claim data.
     * @param repository The repository holding the API and preferences.
     * @param tokenKey Token key retrieved from the realtime database.
     * @return A Single emitting the result of the reset password call.
     */
    private fun saveAuthToken(
        claimsMap:  Map<String, @JvmSuppressWildcards Any>,
repository: AuthRepository,
        tokenKey: String
    ): Single<ApiResponse<Any>> {
        // saveClaims runs inside flatMap, so it executes once per subscription, on the thread that
        // delivers the token key.
        ClaimsHelper.saveClaims(claimsMap, tokenKey, repository.prefManager)
        return repository.authApi.resetPassword()
    }

    /**
     * Calls the validate link API with the selected language and the user ID.
     *
     * @param repository The repository holding the API.
     * @param userId User ID.
     * @param it Selected language.
     * @return A Single emitting the result of the validate link request.
     */
    private fun submitLanguageUpdate(
        repository: AuthRepository,
        userId: String,
        it: Language
    ): Single<ApiResponse<Any>> {
        // The request carries the selected language id and the user ID. Its result is returned
        // unchanged.
        return repository.authApi.validateLink(
            ResetPasswordValidateLinkRequest(
                it.id,
                userId
            )
        )
    }

    /**
     * Resets the user's password by retrieving the selected language,
     * building claims, saving them, and calling the reset password API.
     *
     * @param userId User unique ID.
     * @param password New password.
     * @param confirmPassword Confirmation password.
     * @return A Single emitting the result of the reset password operation.
     */
    override fun updateProfile(userId: String, password: String, confirmPassword: String):Single<Resource<*>>  {

        // The order is fixed: selected language, then token key, then saved claims, then the reset
        // call. A failure at any step ends the chain.
        return toNetworkResultSingle(languageDao.getSelectedLanguage().flatMap {
            buildSignInClaims(
                password,
                confirmPassword,
                userId,
                this,
                it
            )
        }).map<Resource<*>> { it }.addSchedulersSingle().subscribeOn(Schedulers.io())
    }

    /**
     * Validates the password reset link for the user, using the selected language.
     *
     * @param userId User unique ID.
     * @return A Single emitting the result of the validate link operation.
     */
    override fun deleteProfile(userId: String): Single<Resource<*>> {
        // This calls validateLink with the selected language and userId. No claims are built or
        // saved on this path.
        return toNetworkResultSingle(languageDao.getSelectedLanguage().flatMap {
            submitLanguageUpdate(
                this,
                userId,
                it
            )
        }).map<Resource<*>> { it }.addSchedulersSingle()
    }

    /**
     * Sends a forget password request for the given e-mail.
     *
     * @param email The user's email.
     * @return A Single emitting the result wrapped in a [Resource].
     */
    override fun fetchProfile(email: String): Single<Resource<*>> {
        // Only the e-mail is sent; no language or token key is involved.
        return toNetworkResultSingle(authApi.forgetPassword(email)).map<Resource<*>> { it }.addSchedulersSingle()
    }

}
