/*
 * Checks SplashViewModel's start-up routing with real repositories over the stack's Room database,
 * preferences, config and plain HTTP client. Each newViewModel call builds a fresh view model and
 * fresh repositories, but over the same stack, so a second instance sees whatever the first one
 * persisted. The test relies on that to show that a first run loads the onboarding data, while a
 * run after a country is chosen reports logged-in straight away.
 */
package com.velledex.walletcodes.b2c.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.di.ApiProvider
import app.network.BackendStack
import app.network.idleUntil
import app.repository.CountryRepository
import app.repository.ProductRemoteRepository
import app.repository.TopDenominationRepository
import app.repository.UserRepository
import app.resource.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SplashViewModel's start-up routing over the real repositories, Room and stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {
    private val stack = BackendStack()

    @After
    fun stop() = stack.close()

    private fun <T> LiveData<T>.awaitValue(done: (T) -> Boolean): T {
        // Polls the current value instead of observing it, so only the value present at a check
        // counts; an intermediate value replaced before a check is never seen.
        idleUntil { value?.let(done) == true }
        return value!!
    }

    private fun newViewModel(): SplashViewModel = with(stack) {
        SplashViewModel(
            SavedStateHandle(),
            CountryRepository(executor, ApiProvider.createCountryApi(plain), db.countryDao(), db.languageDao(), prefs,
                db.transactionDao(), db.productDao(), config),
            ProductRemoteRepository(executor, db.productDao(), ApiProvider.createProductApi(plain), config),
            TopDenominationRepository(executor, ApiProvider.createDenominationApi(plain), config),
            app.resources,
            UserRepository(executor, ApiProvider.createUserApi(plain), ApiProvider.createAuthApi(plain), db.userDao(),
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
        // Loading by the located code "my" is expected to give ["my", "id"], so countries[1] below
        // is Indonesia.
        first.loadCountriesByIso(located.data!!.isoCode!!)
        val countries = (first.countriesLiveData.awaitValue { it is Resource.Success } as Resource.Success).data!!
        assertEquals(listOf("my", "id"), countries.map { it.iso })

        // A country chosen (as a deep link's country segment does): its language is applied, so the next start goes to Main.
        first.chooseCountry(countries[1])
        assertEquals(Resource.Success(true), first.redirectFlag.awaitValue { it is Resource.Success })
        val next = newViewModel()
        next.checkRedirect()
        assertEquals(Resource.Success(true), next.loggedInFlag.awaitValue { it is Resource.Success })
        // Null shows that once a country has been chosen, the view model does not start locating
        // the user's country.
        assertNull(next.userCountryLiveData.value)
    }
}
