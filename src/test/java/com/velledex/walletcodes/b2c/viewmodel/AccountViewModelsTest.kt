/*
 * Drives RegisterViewModel and LoginViewModel over a real AuthRepositoryImpl and LookUpRepository
 * on BackendStack's authenticated Retrofit, with Malaysia in English chosen before each test.
 * Results arrive as LiveData holding a Resource, and settled() runs the main looper until
 * something other than Loading is posted. The test registers, confirms with the OTP the backend
 * recorded, then signs in with a wrong password and then the right one.
 */
package com.velledex.walletcodes.b2c.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import app.di.ApiProvider
import app.network.BackendStack
import app.network.idleUntil
import app.repository.AuthRepositoryImpl
import app.repository.LookUpRepository
import app.resource.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account view models over the real repositories and stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelsTest {
    private val stack = BackendStack()
    private val backend = stack.backend
    private lateinit var register: RegisterViewModel
    private lateinit var login: LoginViewModel

    @Before
    fun start() = with(stack) {
        chooseMalaysia()
        val auth = AuthRepositoryImpl(executor, ApiProvider.createAuthApi(retrofit), prefs, db.userDao(), db.languageDao(),
            db.countryDao(), db.tokenDao(), config)
        register = RegisterViewModel(auth, LookUpRepository(executor, ApiProvider.createLookUpApi(retrofit)))
        login = LoginViewModel(auth)
    }

    @After
    fun stop() = stack.close()

    /** Runs the main looper until the live data holds a settled result. */
    private fun <T> LiveData<T>.settled(): T {
        // A null value or Resource.Loading keeps it waiting; idleUntil fails the test after 15 s.
        idleUntil { value != null && value !== Resource.Loading }
        return value!!
    }

    /**
     * Each pair is a field name and its value, set in the order given.
     */
    private fun fill(vararg fields: Pair<String, String>) = fields.forEach { register.updateDynamicInformation(it.first, it.second) }

    @Test
    fun signInWithRightAndWrongPassword() {
        val email = "ann@mail.example"
        fill("name" to "Ann", "email" to email, "password" to "secret-pass", "phonenumber" to "60123456789")
        register.submitRegistration("captcha")
        assertTrue(register.signUpResult.settled() is Resource.Success)
        // After sign-up, registrationId holds the email that was entered.
        assertEquals(email, register.registrationId)

        register.verifyOtp(backend.otpFor(email)!!)
        // Confirming with the backend's OTP yields a user whose confirmed field is the string "1".
        assertEquals("1", (register.verifyOtpResult.settled() as Resource.Success).data!!.confirmed)

        // Both sign-in attempts report through facebookResult, one LiveData for either outcome.
        login.loginWithEmail(email, "wrong-pass", "captcha")
        assertEquals(1027, (login.facebookResult.settled() as Resource.Failure.ApiError).code)
        // Cleared so that settled() waits for the second attempt instead of returning the first
        // failure at once.
        login.facebookResult.value = null
        login.loginWithEmail(email, "secret-pass", "captcha")
        assertEquals(email, (login.facebookResult.settled() as Resource.Success).data!!.email)
    }
}
