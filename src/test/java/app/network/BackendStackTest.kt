package app.network

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.di.ApiProvider
import app.di.NetworkModule
import app.model.User
import app.product.Country
import app.product.Language
import app.repository.AuthRepositoryImpl
import app.repository.DailyRewardRepository
import app.repository.PageRepository
import app.repository.ProductRemoteRepository
import app.resource.Resource
import app.settings.PrefManagerImpl
import app.sync.FirebaseConfigSource
import backend.WalletBackend
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The repositories through NetworkModule's Retrofit/OkHttp stack and its interceptors, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendStackTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, WalletCodesDb::class.java).allowMainThreadQueries().build()
    private val executor = Executors.newSingleThreadExecutor()
    private lateinit var config: FirebaseConfigSource
    private lateinit var backend: WalletBackend
    private lateinit var retrofit: Retrofit
    private lateinit var auth: AuthRepositoryImpl

    @Before
    fun start() {
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        config = FirebaseConfigSource()
        backend = WalletBackend(Single.create<String> { e -> config.getJwtTokenKey { e.onSuccess(it) } }.await())
        System.setProperty(WalletBackend.BASE_URL_PROPERTY, backend.start())
        val prefs = PrefManagerImpl(app)
        val gson = NetworkModule.createGson()
        val headers = NetworkModule.createRequestInterceptor(db.languageDao(), prefs)
        val refreshApi = ApiProvider.createAuthApi(
            NetworkModule.createRetrofit(NetworkModule.getBaseUrl(), gson, NetworkModule.createClient(headers))
        )
        val tokens = NetworkModule.createAuthInterceptor(db.languageDao(), refreshApi, db.tokenDao(), db.userDao(), gson)
        retrofit = NetworkModule.createRetrofit(
            NetworkModule.getBaseUrl(), gson, NetworkModule.createAuthenticatedClient(headers, tokens)
        )
        auth = AuthRepositoryImpl(
            executor, ApiProvider.createAuthApi(retrofit), prefs, db.userDao(), db.languageDao(),
            db.countryDao(), db.tokenDao(), config
        )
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
    fun stop() {
        backend.close()
        db.close()
        executor.shutdown()
        System.clearProperty(WalletBackend.BASE_URL_PROPERTY)
    }

    /** Waits for the result, running the main looper the repositories observe on. */
    private fun <T : Any> Single<T>.await(): T {
        val observer = test()
        val deadline = System.currentTimeMillis() + 15_000
        while (!observer.await(10, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < deadline) { "no result" }
        }
        return observer.assertNoErrors().values().single()
    }

    private fun signUp(email: String, password: String): User {
        assertTrue(auth.transferFunds("Ann", email, password, "captcha").await() is Resource.Success)
        return (auth.requestWithdrawal(email, backend.otpFor(email)!!, null).await() as Resource.Success).data!!
    }

    @Test
    fun registerThenConfirmTheMailedOtp() {
        val email = "ann@mail.example"
        assertTrue(auth.transferFunds("Ann", email, "secret-pass", "captcha").await() is Resource.Success)
        val otp = backend.otpFor(email)!!
        val wrong = auth.requestWithdrawal(email, ((otp.toInt() + 1) % 1_000_000).toString().padStart(6, '0'), null).await()
        assertEquals(1202, (wrong as Resource.Failure.ApiError).code)
        val user = (auth.requestWithdrawal(email, otp, null).await() as Resource.Success).data!!
        assertEquals("1" to email, user.confirmed to user.email)
        assertEquals(user.accessToken!!.value, db.tokenDao().getToken(0).await().value)
    }

    @Test
    fun loginChecksThePasswordSignedIntoTheHeader() {
        signUp("bob@mail.example", "right-pass")
        db.tokenDao().clear().blockingAwait()
        val refused = auth.updateWallet("bob@mail.example", "wrong-pass", "captcha").await()
        assertEquals(1027, (refused as Resource.Failure.ApiError).code)
        val user = (auth.updateWallet("bob@mail.example", "right-pass", "captcha").await() as Resource.Success).data!!
        assertEquals(user.accessToken!!.value, db.tokenDao().getToken(0).await().value)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndA401EndsTheSession() {
        val rewards = DailyRewardRepository(executor, ApiProvider.createDailyRewardApi(retrofit))
        backend.accessTokenLifetimeMs = -1
        signUp("cy@mail.example", "secret-pass")
        val expired = db.tokenDao().getToken(0).await().value
        backend.accessTokenLifetimeMs = TimeUnit.HOURS.toMillis(1)
        val balance = rewards.fetchBalanceInfo().await()
        assertEquals(7, (balance as Resource.Success).data!!.rewardIds.size)
        assertNotEquals(expired, db.tokenDao().getToken(0).await().value)
        // A refresh token that has expired as well: the server's 401 ends the stored session.
        backend.refreshTokenLifetimeMs = -1
        backend.accessTokenLifetimeMs = -1
        db.tokenDao().clear().blockingAwait()
        signUp("dee@mail.example", "secret-pass")
        assertEquals(401, (rewards.fetchBalanceInfo().await() as Resource.Failure.ApiError).code)
        assertEquals(null, db.tokenDao().getTokenSync(0))
    }

    @Test
    fun catalogueFollowsTheSelectedLanguageAndCountry() {
        val products = ProductRemoteRepository(executor, db.productDao(), ApiProvider.createProductApi(retrofit), config)
        fun featured() = (products.fetchFeaturedProducts().await() as Resource.Success).data!!.map { it.urlSlug }
        assertEquals(listOf("star-quest-gems", "music-box-gift-card"), featured())
        db.languageDao().updatePreference("l-id-id").blockingAwait()
        assertEquals(listOf("star-quest-gems", "island-racer-coins"), featured())
        val pages = PageRepository(executor, ApiProvider.createPageApi(retrofit))
        assertTrue((pages.fetchServiceConfig("tnc").await() as Resource.Success).data!!.value.contains("Terms"))
        assertEquals(404, (pages.fetchServiceConfig("imprint").await() as Resource.Failure.ApiError).code)
    }
}
