package app.network

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.di.ApiProvider
import app.di.NetworkModule
import app.product.Country
import app.product.Language
import app.settings.PrefManagerImpl
import app.settings.SettingsStore
import app.sync.FirebaseConfigSource
import backend.WalletBackend
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb
import io.reactivex.rxjava3.core.Single
import java.io.Closeable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * What the repository and view-model tests share: stubs/backend on 127.0.0.1 with the JWT key the
 * app reads from the database stand-in, an in-memory database, and NetworkModule's stack pointed at
 * the backend, [plain] without and [retrofit] with the token interceptor, as DaggerAppComponent joins them.
 */
class BackendStack(newPrefs: (Application) -> SettingsStore = ::PrefManagerImpl) : Closeable {
    val app: Application = RuntimeEnvironment.getApplication()
    val db = Room.inMemoryDatabaseBuilder(app, WalletCodesDb::class.java).allowMainThreadQueries().build()
    val executor = Executors.newSingleThreadExecutor()
    val prefs = newPrefs(app)
    val config: FirebaseConfigSource
    val backend: WalletBackend
    val plain: Retrofit
    val retrofit: Retrofit

    init {
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        config = FirebaseConfigSource()
        backend = WalletBackend(Single.create<String> { e -> config.getJwtTokenKey { e.onSuccess(it) } }.await())
        System.setProperty(WalletBackend.BASE_URL_PROPERTY, backend.start())
        val gson = NetworkModule.createGson()
        val headers = NetworkModule.createRequestInterceptor(db.languageDao(), prefs)
        plain = NetworkModule.createRetrofit(NetworkModule.getBaseUrl(), gson, NetworkModule.createClient(headers))
        val tokens = NetworkModule.createAuthInterceptor(db.languageDao(), ApiProvider.createAuthApi(plain), db.tokenDao(), db.userDao(), gson)
        retrofit = NetworkModule.createRetrofit(NetworkModule.getBaseUrl(), gson, NetworkModule.createAuthenticatedClient(headers, tokens))
    }

    /** Malaysia in English, chosen. */
    fun chooseMalaysia() {
        db.countryDao().insertAll(listOf(Country("c-my", "Malaysia", "my", "f", "l-my-en", "MYR", true))).blockingAwait()
        db.languageDao().insertCompletely(listOf(Language("l-my-en", "English", "en", "ltr", true, "c-my"))).blockingAwait()
    }

    override fun close() {
        backend.close()
        db.close()
        executor.shutdown()
        System.clearProperty(WalletBackend.BASE_URL_PROPERTY)
    }
}

/** Runs the main looper (the repositories and view models answer on it) until [done] holds, at most 15 s. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (!done()) {
        shadowOf(Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(5)
    }
}

/** The single result, waited for while the main looper runs. */
fun <T : Any> Single<T>.await(): T {
    val observer = test()
    idleUntil { observer.await(5, TimeUnit.MILLISECONDS) }
    return observer.assertNoErrors().values().single()
}
