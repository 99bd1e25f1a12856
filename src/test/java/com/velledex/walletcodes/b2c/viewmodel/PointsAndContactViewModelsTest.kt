package com.velledex.walletcodes.b2c.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import app.di.ApiProvider
import app.network.BackendStack
import app.network.await
import app.network.idleUntil
import app.repository.AuthRepositoryImpl
import app.repository.ContactUsRepository
import app.repository.CountryRepository
import app.repository.DailyRewardRepository
import app.repository.PaymentRepository
import app.repository.UserRepository
import app.resource.Resource
import com.velledex.walletcodes.b2c.domain.model.ContactUsFormData
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The points and contact-us view models over the real repositories, against stubs/backend, for a signed-up user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointsAndContactViewModelsTest {
    private val stack = BackendStack()
    private val db = stack.db
    private val backend = stack.backend
    private lateinit var payments: PaymentRepository
    private lateinit var users: UserRepository
    private lateinit var rewards: DailyRewardRepository
    private lateinit var countries: CountryRepository
    private lateinit var contact: ContactUsRepository

    @Before
    fun start() = with(stack) {
        chooseMalaysia()
        val auth = AuthRepositoryImpl(
            executor, ApiProvider.createAuthApi(retrofit), prefs, db.userDao(), db.languageDao(),
            db.countryDao(), db.tokenDao(), config
        )
        auth.transferFunds("Ann", "ann@mail.example", "secret-pass", "captcha").await()
        auth.fetchWalletDetails(backend.confirmLinkFor("ann@mail.example")!!).await()
        payments = PaymentRepository(
            executor, db.languageDao(), db.countryDao(), ApiProvider.createPaymentApi(retrofit), prefs, db.dynamicFieldDao()
        )
        users = UserRepository(
            executor, ApiProvider.createUserApi(retrofit), ApiProvider.createAuthApi(retrofit), db.userDao(),
            db.tokenDao(), db.languageDao(), db.transactionDao(), db.dynamicFieldDao(), prefs, config
        )
        rewards = DailyRewardRepository(executor, ApiProvider.createDailyRewardApi(retrofit))
        contact = ContactUsRepository(executor, ApiProvider.createContactUsApi(retrofit), db.countryDao(), db.languageDao())
        countries = CountryRepository(
            executor, ApiProvider.createCountryApi(retrofit), db.countryDao(), db.languageDao(), prefs,
            db.transactionDao(), db.productDao(), config
        )
    }

    @After
    fun stop() = stack.close()

    /** The first value the live data takes that is not Loading (and passes [accept]). */
    private fun <T> LiveData<T>.next(accept: (T) -> Boolean = { true }, action: () -> Unit = NO_ACTION): T {
        val seen = mutableListOf<T>()
        val observer = androidx.lifecycle.Observer<T> { if (it !is Resource.Loading && accept(it)) seen += it }
        observeForever(observer)
        if (action !== NO_ACTION) seen.clear()
        action()
        idleUntil { seen.isNotEmpty() }
        removeObserver(observer)
        return seen.first()
    }

    private val NO_ACTION: () -> Unit = {}

    @Test
    fun redeemingAPointVoucher() {
        val vm = PointsViewModel(payments, users)
        val before = db.userDao().getAccount().blockingGet().points
        val wrong = vm.selectedPointLiveData.next({ it is Resource.Failure }) { vm.applyPointCode("NOSUCHCODE") }
        assertEquals(4077, (wrong as Resource.Failure.ApiError).code)
        val right = vm.selectedPointLiveData.next({ it is Resource.Success<*> }) { vm.applyPointCode("WELCOME100") }
        assertEquals(100, (right as Resource.Success).data!!.points)
        idleUntil { db.userDao().getAccount().blockingGet().points == before + 100 }
        val again = vm.selectedPointLiveData.next({ it is Resource.Failure }) { vm.applyPointCode("WELCOME100") }
        assertEquals(4091, (again as Resource.Failure.ApiError).code)
    }

    @Test
    fun dailyRewardClaimableDayAndClaimingMovesItOn() {
        val vm = DailyRewardsViewModel(users, rewards, countries)
        val state = vm.rewardStateLiveData.next()
        assertEquals(true to "dr-1", state.claimable to state.rewardId)
        val days = (vm.rewardListLiveData.next() as Resource.Success).data!!
        assertEquals(listOf("Today", "Day 2"), days.take(2).map { it.day })
        assertEquals(0, days.count { it.isSuccessful })
        assertTrue(vm.captchaLiveData.next({ true }) { vm.claimReward("captcha-token") } is Resource.Success<*>)
        val after = (vm.rewardListLiveData.next({ it is Resource.Success<*> }) { vm.loadRewardList() } as Resource.Success).data!!
        assertEquals(listOf(true, false), after.take(2).map { it.isSuccessful })
        val again = vm.captchaLiveData.next({ it is Resource.Failure }) { vm.claimReward("captcha-token") }
        assertEquals(1012, (again as Resource.Failure.ApiError).code)
    }

    @Test
    fun pointHistoryPages() {
        // 21 daily claims from 20 January to 9 February (UTC), newest first in the history, after the sign-up reward.
        val day = TimeUnit.DAYS.toMillis(1)
        val jan20 = 1_768_867_200_000L
        for (i in 0 until 21) {
            backend.clock = { jan20 + i * day + 3_600_000 }
            val token = (rewards.fetchBalanceInfo().await() as Resource.Success).data!!.rewardToken!!
            assertTrue(rewards.redeemVoucher(token, "captcha").await() is Resource.Success<*>)
        }
        val vm = PointsViewModel(payments, users)
        vm.pointsLiveData.next({ it is Resource.Success<*> }) { vm.loadPoints() }
        assertEquals(20, vm.pointList.size)
        assertEquals(listOf("2026-02-09 01:00:00", "2026-01-21 01:00:00"), listOf(vm.pointList.first().dateString, vm.pointList.last().dateString))
        vm.pointsLiveData.next({ it is Resource.Success<*> }) { vm.loadPoints() }
        // The second page adds the last claim and the sign-up reward (type 5).
        assertEquals(22 to 5, vm.pointList.size to vm.pointList.last().type)
        assertEquals(3, vm.pageNumber)
    }

    @Test
    fun contactFormInquiriesAndSubmission() {
        val vm = ContactUsViewModel(contact)
        vm.getLookUpInquiryState().next({ it is Resource.Success<*> }) { vm.lookUpInquiry("contact_us_inquiry") }
        assertEquals(listOf("complaint", "order", "account", "other"), vm.inquiryDetails.keys.toList())
        fun form(email: String) = ContactUsFormData("Ann", "Lee", "0123", email, "order", "Where is my code?", null, null, null)
        val bad = vm.getSubmitState().next({ it is Resource.Failure }) { vm.submitContactUs(form("no-at-sign"), "captcha") }
        assertEquals(422, (bad as Resource.Failure.ApiError).code)
        vm.getSubmitState().next({ it is Resource.Success<*> }) { vm.submitContactUs(form("ann@mail.example"), "captcha") }
        assertEquals(1, backend.contactMessages().size)
    }
}
