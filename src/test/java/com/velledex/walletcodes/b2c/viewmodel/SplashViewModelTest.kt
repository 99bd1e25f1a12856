package com.velledex.walletcodes.b2c.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.di.ApiProvider
import app.di.NetworkModule
import app.repository.CountryRepository
import app.repository.ProductRemoteRepository
import app.repository.TopDenominationRepository
import app.repository.UserRepository
import app.resource.Resource
import app.settings.PrefManagerImpl
import app.sync.FirebaseConfigSource
import backend.WalletBackend
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** SplashViewModel's start-up routing over the real repositories, Room and stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, WalletCodesDb::class.java).allowMainThreadQueries().build()
    private val executor = Executors.newSingleThreadExecutor()
    private lateinit var backend: WalletBackend
    private lateinit var config: FirebaseConfigSource

    @Before
    fun start() {
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        config = FirebaseConfigSource()
        val key = Single.create<String> { e -> config.getJwtTokenKey { e.onSuccess(it) } }.test()
        while (key.values().isEmpty()) shadowOf(Looper.getMainLooper()).idle()
        backend = WalletBackend(key.values()[0])
        System.setProperty(WalletBackend.BASE_URL_PROPERTY, backend.start())
    }

    @After
    fun stop() {
        backend.close()
        db.close()
        executor.shutdown()
        System.clearProperty(WalletBackend.BASE_URL_PROPERTY)
    }

    private fun <T> LiveData<T>.awaitValue(done: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (value?.let(done) != true) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
            check(System.currentTimeMillis() < deadline) { "no value, last $value" }
        }
        return value!!
    }

    private fun newViewModel(): SplashViewModel {
        val prefs = PrefManagerImpl(app)
        val gson = NetworkModule.createGson()
        val headers = NetworkModule.createRequestInterceptor(db.languageDao(), prefs)
        val retrofit = NetworkModule.createRetrofit(NetworkModule.getBaseUrl(), gson, NetworkModule.createClient(headers))
        return SplashViewModel(
            SavedStateHandle(),
            CountryRepository(executor, ApiProvider.createCountryApi(retrofit), db.countryDao(), db.languageDao(), prefs,
                db.transactionDao(), db.productDao(), config),
            ProductRemoteRepository(executor, db.productDao(), ApiProvider.createProductApi(retrofit), config),
            TopDenominationRepository(executor, ApiProvider.createDenominationApi(retrofit), config),
            app.resources,
            UserRepository(executor, ApiProvider.createUserApi(retrofit), ApiProvider.createAuthApi(retrofit), db.userDao(),
                db.tokenDao(), db.languageDao(), db.transactionDao(), db.dynamicFieldDao(), prefs, config)
        )
    }

    @Test
    fun firstRunGoesThroughOnboardingAndAChosenCountryGoesToMain() {
        // Nothing chosen yet: not "selected", so the located country and the country list for onboarding load.
        val first = newViewModel()
        first.checkRedirect()
        assertEquals(Resource.Success(false), first.loggedInFlag.awaitValue { it is Resource.Success })
        val located = first.userCountryLiveData.awaitValue { it is Resource.Success } as Resource.Success
        assertEquals("my", located.data!!.isoCode)
        first.loadCountriesByIso(located.data!!.isoCode!!)
        val countries = (first.countriesLiveData.awaitValue { it is Resource.Success } as Resource.Success).data!!
        assertEquals(listOf("my", "id"), countries.map { it.iso })

        // A country chosen (as a deep link's country segment does): its language is applied, so the next start goes to Main.
        first.chooseCountry(countries[1])
        assertEquals(Resource.Success(true), first.redirectFlag.awaitValue { it is Resource.Success })
        val next = newViewModel()
        next.checkRedirect()
        assertEquals(Resource.Success(true), next.loggedInFlag.awaitValue { it is Resource.Success })
        assertNull(next.userCountryLiveData.value)
    }
}
