/*
 * Runs real repositories over NetworkModule's authenticated Retrofit from BackendStack against the
 * local backend. Two countries and languages are stored, and only Malaysia with English is marked
 * chosen. signUp goes through registration and the confirmation link the backend records, and the
 * later calls in each test run on the session it stores. The tests then check a refused refresh,
 * the catalogue following the stored language preference, and the single language_id the backend
 * receives.
 */
package app.network

import android.app.Application
import app.di.ApiProvider
import app.model.User
import app.product.Country
import app.product.Language
import app.repository.AboutRepository
import app.repository.AuthRepositoryImpl
import app.repository.DailyRewardRepository
import app.repository.PageRepository
import app.repository.ProductRemoteRepository
import app.resource.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The repositories through NetworkModule's Retrofit/OkHttp stack and its interceptors, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendStackTest {
    private val stack = BackendStack()
    private val db = stack.db
    private val backend = stack.backend
    private val auth = AuthRepositoryImpl(
        stack.executor, ApiProvider.createAuthApi(stack.retrofit), stack.prefs, db.userDao(), db.languageDao(),
        db.countryDao(), db.tokenDao(), stack.config
    )

    @Before
    fun start() {
        // The Indonesian pair is stored unchosen, so switching the preference later has a second
        // language to move to.
        db.countryDao().insertAll(listOf(
            Country("c-my", "Malaysia", "my", "f", "l-my-en", "MYR", true),
            Country("c-id", "Indonesia", "id", "f", "l-id-id", "IDR", false),
        )).blockingAwait()
        db.languageDao().insertCompletely(listOf(
            Language("l-my-en", "English", "en", "ltr", true, "c-my"),
            Language("l-id-id", "Indonesian", "id", "ltr", false, "c-id"),
        )).blockingAwait()
    }

    @After
    fun stop() = stack.close()

    private fun signUp(email: String, password: String): User {
        // The first call must succeed before the backend holds a confirmation link for the email.
        // fetchWalletDetails is then given that link, and its user is returned.
        assertTrue(auth.transferFunds("Ann", email, password, "captcha").await() is Resource.Success)
        return (auth.fetchWalletDetails(backend.confirmLinkFor(email)!!).await() as Resource.Success).data!!
    }

    /** The refresh itself runs from the start in start.JobsTest. */
    @Test
    fun aRefusedRefreshEndsTheSession() {
        val rewards = DailyRewardRepository(stack.executor, ApiProvider.createDailyRewardApi(stack.retrofit))
        // A refresh token that has expired as well: the server's 401 ends the stored session.
        backend.refreshTokenLifetimeMs = -1
        backend.accessTokenLifetimeMs = -1
        signUp("dee@mail.example", "secret-pass")
        // The refused refresh reaches the repository as an ApiError carrying 401, not as a network
        // Error. getTokenSync(0) reading null afterwards shows the stored session was cleared.
        assertEquals(401, (rewards.fetchBalanceInfo().await() as Resource.Failure.ApiError).code)
        assertEquals(null, db.tokenDao().getTokenSync(0))
    }

    @Test
    fun catalogueFollowsTheSelectedLanguageAndCountry() {
        // Only the language preference in the database changes between the two reads, yet the
        // second featured product differs, so the requests follow that preference.
        val products = ProductRemoteRepository(stack.executor, db.productDao(), ApiProvider.createProductApi(stack.retrofit), stack.config)
        fun featured() = (products.fetchFeaturedProducts().await() as Resource.Success).data!!.map { it.urlSlug }
        assertEquals(listOf("star-quest-gems", "music-box-gift-card"), featured())
        db.languageDao().updatePreference("l-id-id").blockingAwait()
        assertEquals(listOf("star-quest-gems", "island-racer-coins"), featured())
        val pages = PageRepository(stack.executor, ApiProvider.createPageApi(stack.retrofit))
        assertTrue((pages.fetchServiceConfig("tnc").await() as Resource.Success).data!!.value.contains("Terms"))
        // An unknown page key comes back as an ApiError with the HTTP 404, not as an empty
        // success.
        assertEquals(404, (pages.fetchServiceConfig("imprint").await() as Resource.Failure.ApiError).code)
    }

    /** Content asked for in a language other than the chosen one names that language alone. */
    @Test
    fun aNamedLanguageIsTheOnlyOneSent() {
        val about = AboutRepository(stack.executor, ApiProvider.createAboutApi(stack.retrofit))
        // Drains requests made during set-up so that single() below sees only the about request.
        backend.takeRequests()
        assertTrue(about.fetchAccountWithDefault("about_us", "l-id-id").await() is Resource.Success)
        // The backend records path and query only, so a scheme and host are prefixed to parse it.
        // Exactly one language_id must be sent: the one passed in, not the chosen l-my-en.
        assertEquals(listOf("l-id-id"), ("http://backend" + backend.takeRequests().single()).toHttpUrl().queryParameterValues("language_id"))
    }
}
