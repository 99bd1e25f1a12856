/*
 * Puts user, authentication, token, language, transaction and dynamic-field operations behind the
 * TransactionHistoryApi interface, mixing API requests with DAO reads and writes. Many calls first
 * read the selected language or the stored account, and their ids feed the request. Tokens are
 * kept under indices 0 and 1: refreshTransactions ends the session when token 1 has expired and
 * renews token 0 when it alone has expired. Logout clears the user, token, transaction and
 * dynamic-field DAOs, and transactions are paged from the API into the local store.
 */
package app.repository

import app.model.Transaction
import app.model.User
import app.catalog.DynamicFieldDao
import app.catalog.LanguageDao
import app.catalog.TokenDao
import app.catalog.TransactionDao
import app.catalog.UserDao
import app.claims.ClaimsHelper
import app.api.TransactionHistoryApi as TransactionRepository
import app.image.stripQuotes
import app.json.JsonUtils
import app.wallet.model.AccountRecord as ProfileResult
import app.network.AuthApi
import app.network.UserApi
import app.product.Language
import app.resource.Resource
import app.response.ApiResponse
import app.scheduling.SchedulerTransformer as SchedulersTransformer
import app.settings.SettingsStore as AppPreferencesManager
import app.sync.RemoteConfigSource as RemoteConfigDataSource
import auth.request.RefreshTokenRequest
import auth.request.RegisterOtpRequest
import auth.request.UpdateUserRequest
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.domain.model.Point
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException
import com.velledex.walletcodes.b2c.domain.source.model.request.LogoutRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService

/**
 * This repository serves as a singular point of managing, and accessing
 * user, authentication and transaction apis and their database operations.
 */
class UserRepository(
    executorService: ExecutorService,
    private val userApi: UserApi,
    private val authApi: AuthApi,
    private val userDao: UserDao,
    private val tokenDao: TokenDao,
    private val languageDao: LanguageDao,
    private val transactionDao: TransactionDao,
    private val dynamicFieldDao: DynamicFieldDao,
    private val prefManager: AppPreferencesManager,
    private val firebaseRealtimeDatabaseManager: RemoteConfigDataSource
) : SchedulersTransformer(executorService),
    TransactionRepository {

    /**
     * Sends the profile OTP and stores the returned user to the user database.
     */
    override fun fetchWalletTransactions(
        mobile: String?,
        otp: String,
        password: String?
    ): Single<Resource<User>> =
        languageDao
            .getSelectedLanguage()
            .flatMap { language ->
                userApi
                    .profileOtp(RegisterOtpRequest(mobile.orEmpty(), language.id, otp, password.orEmpty()))
                    .flatMap {
                        // A null body skips the insert. Either way the raw response is forwarded
                        // so toResultSingle can turn it into a Resource.
                        if (it.body != null) {
                            userDao.insert(it.body!!)
                        }
                        Single.just<ApiResponse<User>>(it)
                    }
                    .toResultSingle()
                    .addSchedulers()
            }
            .addSchedulers()


    /**
     * The caller's jsonObject is changed in place: birthdate is normalised, and language_id and
     * country_id come from the selected language. The object is then flattened into params, the
     * JWT key is fetched from remote config, and the claims are saved through ClaimsHelper into
     * prefManager. Only then is updateProfile called with the stored account's id.
     */
    override fun createTransferFromLocation(jsonObject: JsonObject): Single<Resource<ProfileResult>> {
        return languageDao.getSelectedLanguage()
            .flatMap { language ->
                val params: MutableMap<String?, String?> = LinkedHashMap<String?, String?>()
                userDao
                    .getAccount()
                    .flatMap { user ->
                        jsonObject.get("birthdate")?.let {
                            // Runs only when the birthdate key exists and replaces the value with
                            // its string form.
                            jsonObject.addProperty("birthdate", jsonObject.get("birthdate").asString)
                        }
                        jsonObject.addProperty("language_id", language.id)
                        jsonObject.addProperty("country_id", language.countryId)

                        // Every value goes through stripQuotes before it is stored under its key
                        // in the insertion-ordered map.
                        for (item in JsonUtils.toMap(jsonObject).entries) {
                            val sanitizedValue = item.value.stripQuotes()
                            params[item.key] = sanitizedValue
                        }
                        Single
                            .create<String> { emitter ->
                                firebaseRealtimeDatabaseManager.getJwtTokenKey {
                                    // Only the first key the callback delivers is used, because
                                    // later onSuccess calls on a Single emitter are ignored.
                                    emitter.onSuccess(it)
                                }
                            }
                            .flatMap { tokenKey ->
                                ClaimsHelper.saveLoginDataToKeys(
                                    params,
                                    tokenKey,
                                    prefManager
                                )
                                // params reach ClaimsHelper only; this request carries just the
                                // user id.
                                userApi.updateProfile(user.id)
                            }
                    }
            }
            .map<Resource<ProfileResult>> {
                // Only code 200 counts as success. Thrown errors are turned into
                // Resource.Failure.Error, so this Single never signals onError.
                if (it.code == 200) Resource.Success(ProfileResult(it.body, it.extra))
                else Resource.Failure.ApiError(it.code, it.message)
            }
            .onErrorResumeNext { Single.just(Resource.Failure.Error(it)) }
            .addSchedulers()
    }

    /**
     * Sends the new password together with the selected language and country for the stored
     * account, with current_password, device_name and password_confirmation left as empty strings.
     */
    override fun fetchTransactionById(newPassword: String): Single<Resource<User>> =
        languageDao
            .getSelectedLanguage()
            .flatMap { language: Language ->
                userDao
                    .getAccount()
                    .flatMap { user: User ->
                        userApi.updateUser(
                            id = user.id,
                            UpdateUserRequest(
                                language_id = language.id,
                                country_id = language.countryId,
                                current_password = "",
                                device_name = "",
                                password = newPassword,
                                password_confirmation = ""
                            )
                        )
                    }
            }
            .toResultSingle()
            .addSchedulers()

    override fun fetchHistoryFields(): Single<Resource<List<DynamicField>>> {
        // The stored token at index 0 is read first, and its value is passed to the dynamic-fields
        // request along with the argument 1.
        return tokenDao.getToken(0)
            .flatMap {
                authApi.getDynamicFields(it.value, 1)
                    .toResultSingle()
                    .addSchedulers()
            }.addSchedulers()
    }

    override fun refreshTransactions(): Completable {
        return tokenDao.getToken(1)
            .toLocalResultSingle()
            .flatMapCompletable {
                // If token 1 cannot be read as a Success, the Completable ends without changing
                // anything. The non-null assertion on expiresAt throws when a stored token has no
                // expiry.
                if (it is Resource.Success) {
                    // An expired token 1 ends the session; otherwise an expired token 0 is renewed
                    if (Date().time > it.data?.expiresAt!!)
                        // concatArray runs the clears in order, user first and then tokens.
                        Completable.concatArray(userDao.clear(), tokenDao.clear())
                    else tokenDao.getToken(0)
                        .toLocalResultSingle()
                        .flatMapCompletable { result ->
                            if (result is Resource.Success) {
                                if (Date().time > result.data?.expiresAt!!) {
                                    // Both reads and the refresh request below block the thread
                                    // this operator runs on. If the request errors, blockingGet
                                    // throws and the Completable fails.
                                    val token = tokenDao.getTokenSync(1)
                                    val language = languageDao.selectedLanguageNow
                                    if (token != null && language != null) {
                                        val data = authApi
                                            .refreshToken(
                                                RefreshTokenRequest(
                                                    language.id,
                                                    result.data.value,
                                                    token.value
                                                )
                                            )
                                            .blockingGet()
                                        // Only a 200 with a body is saved, and only its
                                        // accessToken; any other outcome leaves the stored tokens
                                        // as they were.
                                        if (data.code == 200 && data.body != null)
                                            tokenDao.saveToken(
                                                data.body!!.accessToken!!
                                            )
                                    }
                                }
                                // Completes whether or not a refresh happened or succeeded. A
                                // non-success read of token 0 clears the session instead.
                                Completable.complete()
                            } else Completable.concatArray(
                                userDao.clear(),
                                tokenDao.clear()
                            )
                        }
                } else Completable.complete()
            }
            .addSchedulersCompletable()
    }

    override fun clearTransactionHistory(): Completable {
        return transactionDao
            .clear()
            .addSchedulersCompletable()
    }

    override fun deleteTransaction(password: String?): Completable {
        return authApi.logout(LogoutRequest(password))
            .toResultSingle()
            .flatMapCompletable {
                // The clears run for whatever Resource the logout yields, success or failure, one
                // DAO after another.
                Completable.concatArray(
                    userDao.clear(),
                    tokenDao.clear(),
                    transactionDao.clear(),
                    dynamicFieldDao.clear()
                )
            }
            .addSchedulersCompletable()

    }

    /**
     * onBackpressureLatest drops intermediate account emissions when the consumer is slow.
     */
    override fun observeLatestTransaction(): Flowable<Resource<User>> =
        userDao
            .getAccountFlowable()
            .addSchedulersFlowable()
            .onBackpressureLatest()
            .toItemResultFlowable()

    override fun fetchPendingTransaction(): Single<Resource<User>> {
        return userDao
            .getAccount()
            .flatMap { user ->
                userApi
                    .getUser(user.id)
                    .toResultSingle()
            }
            .map {
                // A successful fetch is written back to userDao as a side effect, and the Resource
                // is returned as it came.
                if (it is Resource.Success) {
                    it.data?.let { it1 -> userDao.insert(it1) }
                }
                return@map it
            }
            .addSchedulers()
    }

    /**
     * Unlike fetchPendingTransaction, the fetched user is not stored.
     */
    override fun fetchLatestTransaction(): Single<Resource<User>> =
        userDao
            .getAccount()
            .flatMap { it ->
                userApi
                    .getUser(it.id)
                    .toResultSingle()
                    .addSchedulers()
            }
            .addSchedulers()

    /**
     * Delegates to userDao.getPoint with the given time as a Completable.
     */
    override fun markTransactionRead(transactionTime: Long): Completable =
        userDao
            .getPoint(transactionTime)
            .addSchedulersCompletable()

    /**
     * Requests the given page with a fixed page size of 20.
     */
    override fun fetchLoyaltyPoints(pageIndex: Int): Single<Resource<List<Point>>> =
        userApi
            .getPoints(pageIndex, 20)
            .toResultSingle()
            .addSchedulers()

    override fun observeTransactions(): Flowable<Resource<List<Transaction>>> =
        transactionDao
            .getTransactions()
            .toResultFlowable()
            .flatMap {
                // Empty local data starts paging from page 1, which stores every page it gets.
                if (it is Resource.Failure.Error && it.error is EmptyDataException)
                    fetchTransaction(1).toFlowable()
                else Flowable.just(it)
            }
            .addSchedulersFlowable()

    // Stores each fetched page and continues with the next one until a request does not succeed.
    override fun fetchTransaction(pageIndex: Int): Single<Resource<List<Transaction>>> =
        userApi
            .getUserTransactions(pageIndex, 20)
            .toResultSingle()
            .flatMap {
                // Each Success is inserted before the next page is requested. If pages 1 and 2
                // succeed and page 3 fails, pages 1 and 2 are stored and the Single emits page 3's
                // failure rather than any data.
                if (it is Resource.Success) {
                    transactionDao
                        .insertTransactions(it.data!!)
                        .addSchedulersCompletable()
                        .andThen(fetchTransaction(pageIndex + 1))
                } else Single.just(it)
            }
            .addSchedulers()
}
