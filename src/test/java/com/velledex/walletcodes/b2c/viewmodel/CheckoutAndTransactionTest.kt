/*
 * Builds CheckoutViewModel and SuccessTransactionViewModel from real repositories on BackendStack,
 * sharing one executor, database and settings store, and drives them against the local backend
 * with Malaysia in English chosen. The settings store is PrefManagerImpl with getTransactionKey
 * answered from the test's cookies map, so a transaction created on the backend can be fetched
 * once its cookie is placed there. Each test starts a load, waits with await() until a LiveData
 * condition holds while the main looper runs, then checks the selected denomination, the payment
 * method, the form state, or the fetched transaction.
 */
package com.velledex.walletcodes.b2c.viewmodel

import android.app.Application
import android.os.Looper
import app.di.ApiProvider
import app.network.BackendStack
import app.network.idleUntil
import app.repository.AuthRepositoryImpl
import app.repository.CountryRepository
import app.repository.LookUpRepository
import app.repository.PaymentRepository
import app.repository.ProductRemoteRepository
import app.repository.ReorderRepository
import app.repository.TopDenominationRepository
import app.repository.TransactionRepository
import app.repository.UserRepository
import app.resource.Resource
import app.settings.PrefManagerImpl
import app.settings.SettingsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Checkout's and the transaction screen's view models on the real repositories, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutAndTransactionTest {
    /**
     * Filled per transaction id before loading. An id with no entry makes getTransactionKey return
     * null.
     */
    private val cookies = HashMap<String, String>()
    // The web checkout leaves each order's cookie behind; here the test plays that part.
    private val stack = BackendStack { object : SettingsStore by PrefManagerImpl(it) {
        override fun getTransactionKey(key: String) = cookies[key]
    } }
    private val backend = stack.backend
    private val prefs = stack.prefs
    private lateinit var checkout: CheckoutViewModel
    private lateinit var transaction: SuccessTransactionViewModel

    @Before
    fun start() = with(stack) {
        // The auth API is built on plain, the Retrofit without the token interceptor; every other
        // API uses retrofit.
        val auth = ApiProvider.createAuthApi(plain)
        val denominations = ApiProvider.createDenominationApi(retrofit)
        // Both view models share users, products, prices and reorder, so they read the same
        // database and backend state.
        val users = UserRepository(executor, ApiProvider.createUserApi(retrofit), auth, db.userDao(), db.tokenDao(),
            db.languageDao(), db.transactionDao(), db.dynamicFieldDao(), prefs, config)
        val products = ProductRemoteRepository(executor, db.productDao(), ApiProvider.createProductApi(retrofit), config)
        val reorder = ReorderRepository(executor, ApiProvider.createReorderApi(retrofit), denominations)
        val prices = TopDenominationRepository(executor, denominations, config)
        checkout = CheckoutViewModel(
            PaymentRepository(executor, db.languageDao(), db.countryDao(), ApiProvider.createPaymentApi(retrofit),
                prefs, db.dynamicFieldDao()),
            products, prices, users,
            AuthRepositoryImpl(executor, auth, prefs, db.userDao(), db.languageDao(), db.countryDao(), db.tokenDao(), config),
            CountryRepository(executor, ApiProvider.createCountryApi(retrofit), db.countryDao(), db.languageDao(), prefs,
                db.transactionDao(), db.productDao(), config),
            LookUpRepository(executor, ApiProvider.createLookUpApi(retrofit)), prefs, config, reorder)
        transaction = SuccessTransactionViewModel(
            TransactionRepository(executor, ApiProvider.createTransactionApi(retrofit), prefs),
            prices, products, users, reorder, prefs, app.resources)
        // The country and language are chosen after the view models are built but before any test
        // body asks them for data.
        chooseMalaysia()
    }

    @After
    fun stop() = stack.close()

    /** Runs the main looper (the repositories answer on it) until [done] holds. */
    private fun <T> await(value: T, done: () -> Boolean): T {
        idleUntil(done)
        return value
    }

    /**
     * Waits for the payment methods to load, then reads the key of the method the view model
     * selected, or null if there is none.
     */
    private fun methodKey() = await(checkout) { checkout.paymentMethodsResource.value is Resource.Success }
        .selectedPaymentMethodLiveData.value?.key

    @Test
    fun checkoutSelectsTheFirstDenominationAndPrefersTheChosenThenTheDefaultPaymentMethod() {
        // Loading by slug fetches the denominations, selects the first one, and then picks a
        // payment method for it.
        checkout.applyProductSlug("star-quest-gems")
        await(checkout) { checkout.denominationsResource.value is Resource.Success }
        assertEquals("star-quest-100-gems", checkout.selectedDenominationLiveData.value?.urlSlug)
        // No default stored: the first method.
        assertEquals("card", methodKey())

        val second = (checkout.denominationsResource.value as Resource.Success).data!![1]
        // The default is stored before a new denomination is selected, and the payment method is
        // chosen again on that selection, as the next assertion shows.
        prefs.storePaymentKey("ewallet")
        checkout.selectDenomination(second)
        assertEquals("ewallet", methodKey())

        // A method asked for by key (deep link, login return) wins over the default, once.
        checkout.selectedMethodKey = "card"
        // Re-selecting the same denomination runs the method choice again, and this time the
        // requested key wins over the stored ewallet default.
        checkout.selectDenomination(second)
        assertEquals("card", methodKey())
        // The requested key is used up by that selection and reads null afterwards.
        assertNull(checkout.selectedMethodKey)
    }

    @Test
    fun accountFieldsMustBeFilledAndVerifiedWhereTheDenominationAsks() {
        checkout.applyProductSlug("star-quest-gems")
        await(checkout) { checkout.selectedDenominationLiveData.value != null }
        // Dynamic fields are loaded for m-1 once a denomination is selected; here the answer holds
        // only player_id.
        checkout.loadDynamicFields("m-1")
        await(checkout) { checkout.dynamicFieldsResource.value is Resource.Success }
        assertEquals(listOf("player_id"), checkout.dynamicFields.map { it.name })

        // The first value is false while player_id is empty and true once it has a value.
        // canSubmit is true only when the field is filled and no verification is asked for.
        fun state() = Triple(checkout.missingFieldsLiveData.value, checkout.validationRequiredLiveData.value,
            checkout.canSubmitLiveData.value)
        checkout.updateInformation("player_id", "", false)
        assertEquals(Triple(false, true, false), state())
        // Filled, but this denomination wants the account verified first.
        checkout.updateInformation("player_id", "123456", false)
        assertEquals(Triple(true, true, false), state())

        checkout.applyProductSlug("music-box-gift-card")
        // Waits until music-box-50 heads the list, so the previous product's denominations still
        // held in the LiveData are not taken.
        val other = (await(checkout) { checkout.denominationsResource.value.let { it is Resource.Success && it.data!![0].urlSlug == "music-box-50" } }
            .denominationsResource.value as Resource.Success).data!![0]
        checkout.selectDenomination(other)
        // player_id is entered again after the switch. This denomination asks for no verification,
        // so the form can be submitted.
        checkout.updateInformation("player_id", "123456", false)
        assertEquals(Triple(true, false, true), state())
    }

    @Test
    fun pollingRefreshesOnlyALoadedTransaction() {
        // createTransaction returns the new id. Its cookie goes into the map before any fetch,
        // since getTransactionKey reads from there.
        val id = backend.createTransaction(null, "star-quest-100-gems", "card")
        cookies[id] = "cookie-$id"
        // What the poll timer calls: nothing is fetched before a transaction is loaded.
        transaction.refreshTransaction()
        shadowOf(Looper.getMainLooper()).idle()
        // The main looper is idled so any posted result would have arrived, yet nothing was
        // fetched.
        assertNull(transaction.getTransactionResultLive().value)
    }

    @Test
    fun buyingAgainFromTheTransactionFindsItsDenomination() {
        // The transaction is created for the 550-gems denomination, so reorder has to find that
        // same slug.
        val id = backend.createTransaction(null, "star-quest-550-gems", "card")
        cookies[id] = "cookie-$id"
        transaction.loadTransaction(id)
        // reorder works from the loaded transaction, so the load must finish first.
        await(transaction) { transaction.getTransaction() != null }
        transaction.reorder()
        // getDenominationLive is filled once the reorder lookup answers.
        assertEquals("star-quest-550-gems",
            await(transaction) { transaction.getDenominationLive().value != null }.getDenominationLive().value!!.urlSlug)
    }
}
