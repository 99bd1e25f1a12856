package com.velledex.walletcodes.b2c.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.di.ApiProvider
import app.di.NetworkModule
import app.product.Country
import app.product.Language
import app.repository.AuthRepositoryImpl
import app.repository.LookUpRepository
import app.resource.Resource
import app.settings.PrefManagerImpl
import app.sync.FirebaseConfigSource
import backend.WalletBackend
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The account view models over the real repositories and stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, WalletCodesDb::class.java).allowMainThreadQueries().build()
    private val executor = Executors.newSingleThreadExecutor()
    private lateinit var backend: WalletBackend
    private lateinit var register: RegisterViewModel
    private lateinit var login: LoginViewModel

    @Before
    fun start() {
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val config = FirebaseConfigSource()
        var key: String? = null
        config.getJwtTokenKey { key = it }
        while (key == null) shadowOf(Looper.getMainLooper()).idle()
        backend = WalletBackend(key!!)
        System.setProperty(WalletBackend.BASE_URL_PROPERTY, backend.start())
        val prefs = PrefManagerImpl(app)
        val gson = NetworkModule.createGson()
        val headers = NetworkModule.createRequestInterceptor(db.languageDao(), prefs)
        val plain = NetworkModule.createRetrofit(NetworkModule.getBaseUrl(), gson, NetworkModule.createClient(headers))
        val tokens = NetworkModule.createAuthInterceptor(db.languageDao(), ApiProvider.createAuthApi(plain), db.tokenDao(), db.userDao(), gson)
        val retrofit = NetworkModule.createRetrofit(NetworkModule.getBaseUrl(), gson, NetworkModule.createAuthenticatedClient(headers, tokens))
        db.countryDao().insertAll(listOf(Country("c-my", "Malaysia", "my", "f", "l-my-en", "MYR", true))).blockingAwait()
        db.languageDao().insertCompletely(listOf(Language("l-my-en", "English", "en", "ltr", true, "c-my"))).blockingAwait()
        val auth = AuthRepositoryImpl(executor, ApiProvider.createAuthApi(retrofit), prefs, db.userDao(), db.languageDao(),
            db.countryDao(), db.tokenDao(), config)
        register = RegisterViewModel(auth, LookUpRepository(executor, ApiProvider.createLookUpApi(retrofit)))
        login = LoginViewModel(auth)
    }

    @After
    fun stop() {
        backend.close()
        db.close()
        executor.shutdown()
        System.clearProperty(WalletBackend.BASE_URL_PROPERTY)
    }

    /** Runs the main looper until the live data holds a settled result. */
    private fun <T> LiveData<T>.settled(): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (value == null || value === Resource.Loading) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
            check(System.currentTimeMillis() < deadline) { "no result" }
        }
        return value!!
    }

    private fun fill(vararg fields: Pair<String, String>) = fields.forEach { register.updateDynamicInformation(it.first, it.second) }

    @Test
    fun registerFormIsValidOnceEveryRequiredFieldIsFilled() {
        register.requiredFieldNames.addAll(listOf("name", "email", "password"))
        fill("name" to "Ann", "email" to "ann@mail.example")
        assertFalse(register.formValidLiveData.value!!)
        fill("password" to "")
        assertFalse(register.formValidLiveData.value!!)
        fill("password" to "secret-pass")
        assertTrue(register.formValidLiveData.value!!)
        assertEquals("secret-pass", register.passwordLiveData.value)
    }

    @Test
    fun registerThenConfirmOtpThenSignInWithRightAndWrongPassword() {
        val email = "ann@mail.example"
        fill("name" to "Ann", "email" to email, "password" to "secret-pass", "phonenumber" to "60123456789")
        register.submitRegistration("captcha")
        assertTrue(register.signUpResult.settled() is Resource.Success)
        assertEquals(email, register.registrationId)

        val otp = backend.otpFor(email)!!
        register.verifyOtp(if (otp == "000000") "000001" else "000000")
        assertEquals(1202, (register.verifyOtpResult.settled() as Resource.Failure.ApiError).code)
        register.verifyOtpResult.value = null
        register.verifyOtp(otp)
        assertEquals("1", (register.verifyOtpResult.settled() as Resource.Success).data!!.confirmed)

        login.loginWithEmail(email, "wrong-pass", "captcha")
        assertEquals(1027, (login.facebookResult.settled() as Resource.Failure.ApiError).code)
        login.facebookResult.value = null
        login.loginWithEmail(email, "secret-pass", "captcha")
        assertEquals(email, (login.facebookResult.settled() as Resource.Success).data!!.email)
    }
}
