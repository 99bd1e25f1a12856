/*
 * Drives the contact-us view model over a real repository, built in start from the stack's
 * executor, Retrofit client and Room DAOs once the stack's chooseMalaysia step has run. Each step
 * triggers an action and blocks in next until the live data reports a matching non-Loading value,
 * so the inquiry lookup, the refused submission and the accepted one run strictly in turn.
 */
package com.velledex.walletcodes.b2c.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import app.di.ApiProvider
import app.network.BackendStack
import app.network.idleUntil
import app.repository.ContactUsRepository
import app.resource.Resource
import com.velledex.walletcodes.b2c.domain.model.ContactUsFormData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The contact-us view model over the real repository, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointsAndContactViewModelsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own stack, and stop
     * closes it again.
     */
    private val stack = BackendStack()
    private val db = stack.db
    private val backend = stack.backend
    private lateinit var contact: ContactUsRepository

    @Before
    fun start() = with(stack) {
        chooseMalaysia()
        contact = ContactUsRepository(executor, ApiProvider.createContactUsApi(retrofit), db.countryDao(), db.languageDao())
    }

    @After
    fun stop() = stack.close()

    /** The first value the live data takes that is not Loading (and passes [accept]). */
    private fun <T> LiveData<T>.next(accept: (T) -> Boolean = { true }, action: () -> Unit = NO_ACTION): T {
        val seen = mutableListOf<T>()
        val observer = androidx.lifecycle.Observer<T> { if (it !is Resource.Loading && accept(it)) seen += it }
        observeForever(observer)
        // observeForever hands over any value already held straight away; clearing here drops it,
        // so only values posted after action can end the wait.
        if (action !== NO_ACTION) seen.clear()
        action()
        idleUntil { seen.isNotEmpty() }
        removeObserver(observer)
        return seen.first()
    }

    /**
     * Matched by reference, so only this default skips the clearing; any lambda a caller passes,
     * even an empty one, still clears.
     */
    private val NO_ACTION: () -> Unit = {}

    @Test
    fun contactFormInquiriesAndSubmission() {
        val vm = ContactUsViewModel(contact)
        vm.getLookUpInquiryState().next({ it is Resource.Success<*> }) { vm.lookUpInquiry("contact_us_inquiry") }
        assertEquals(listOf("complaint", "order", "account", "other"), vm.inquiryDetails.keys.toList())
        fun form(email: String) = ContactUsFormData("Ann", "Lee", "0123", email, "order", "Where is my code?", null, null, null)
        val bad = vm.getSubmitState().next({ it is Resource.Failure }) { vm.submitContactUs(form("no-at-sign"), "captcha") }
        assertEquals(422, (bad as Resource.Failure.ApiError).code)
        vm.getSubmitState().next({ it is Resource.Success<*> }) { vm.submitContactUs(form("ann@mail.example"), "captcha") }
        // A count of one shows that the backend kept only the valid form and not the one refused
        // with 422.
        assertEquals(1, backend.contactMessages().size)
    }
}
