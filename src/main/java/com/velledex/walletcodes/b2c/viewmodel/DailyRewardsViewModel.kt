/*
 * Drives a daily reward screen. At creation it loads denominations, the latest transaction, the
 * country and the reward balance info. It turns the balance info into a day-by-day list and
 * decides whether the current reward is active. The balance response fills the private timestamp,
 * day, reward id, token and reward fields, which updateRewardState and claimReward later read.
 * refreshRewards chooses between a full list reload and a lighter fetch that refreshes only the
 * state fields.
 */
package com.velledex.walletcodes.b2c.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.api.CountryApi
import app.api.DenominationApi
import app.api.TransactionHistoryApi
import app.product.Country
import app.product.DailyPoint
import app.product.RewardState
import app.model.User
import app.reflect.DateFormatter
import app.resource.Resource
import app.wallet.model.BalanceInfo
import com.velledex.walletcodes.b2c.base.BaseViewModel
import com.velledex.walletcodes.b2c.domain.model.Denomination

class DailyRewardsViewModel(
    private val userRepository: TransactionHistoryApi,
    private val dailyRewardRepository: DenominationApi,
    private val countryRepository: CountryApi
) : BaseViewModel() {

    /**
     * Both timestamps are parsed from the balance response with DateFormatter. Their comparison
     * decides which day is labelled Today and whether the reward state is active.
     */
    var currentTimestamp: Long = 0L;private set
    private var serverTimestamp: Long = 0L
    private var currentDay: Int = 0
    private var rewardIds = emptyList<String>()
    private var rewardToken = ""
    var currentReward = 0; private set

    val pendingRewardLiveData by lazy { MutableLiveData<Boolean>() }
    val dailyRewardLiveData by lazy { MutableLiveData<Resource<User>>() }
    val denominationsLiveData by lazy { MutableLiveData<Resource<List<Denomination>>>() }
    val rewardListLiveData by lazy { MutableLiveData<Resource<List<DailyPoint>>>() }
    val captchaLiveData by lazy { MutableLiveData<Resource<Any>>() }
    val rewardStateLiveData by lazy { MutableLiveData<RewardState>() }
    val countryLiveData = MutableLiveData<Resource<Country>>()

    init {
        loadDenominations()
        loadDailyRewardInfo()
        loadCountries()
        loadRewardList()
    }


    /**
     * Expects days to hold one entry per reward id. Entries before currentDay are checked: with
     * currentDay 2, entries 0 and 1 are checked and the rest are not.
     */
    private fun fillRewardList(b: BalanceInfo, list: MutableList<DailyPoint>, days: List<String>) {
        b.rewardIds.forEachIndexed { i, voucher ->
            list.add(
                DailyPoint(
                    id = voucher,
                    day = days[i],
                    isChecked = i < b.currentDay
                )
            )
        }
    }

    fun loadDenominations() = disposables.add(
        dailyRewardRepository.fetchDenominations().subscribeSingle(denominationsLiveData)
    )


    fun loadRewardList() {
        // New lists are built for each call, so a reload never appends to the entries of an
        // earlier load.
        val list = mutableListOf<DailyPoint>()
        val days = mutableListOf<String>()
        disposables.add(
            dailyRewardRepository.fetchBalanceInfo().subscribe(
                { onRewardListLoaded(days, list, it) },
                { onRewardListError(it) }
            )
        )
    }

    private fun onRewardListLoaded(
        days: MutableList<String>,
        list: MutableList<DailyPoint>,
        resource: Resource<BalanceInfo>
    ) {
        // Failures other than ApiError leave rewardListLiveData unchanged; thrown errors go to
        // onRewardListError instead.
        when (resource) {
            is Resource.Success -> {
                resource.data?.let { b ->
                    applyRewardResponse(b, days, list) // fills the days and the reward list
                    // Runs only after applyRewardResponse has stored currentReward; otherwise the
                    // amount from the previous response would be sent.
                    updateUserPoints(currentReward.toLong())
                    rewardListLiveData.value = Resource.Success(list)
                }
                // Sits outside the null check, so a success without data still recomputes the
                // state from fields kept from earlier responses.
                updateRewardState()
            }

            is Resource.Failure.ApiError -> {
                rewardListLiveData.setValue(Resource.Failure.ApiError(resource.code, resource.message))
            }

            else -> {}
        }
    }

    private fun applyRewardResponse(
        b: BalanceInfo,
        days: MutableList<String>,
        list: MutableList<DailyPoint>
    ) {
        // update the saved current day timestamp
        currentTimestamp = DateFormatter.parse(b.currentTimestamp)
        // update the saved server timestamp
        serverTimestamp = DateFormatter.parse(b.serverTimestamp)
        // for each reward day inside the rewardIds list, I add its day string into the days list
        b.rewardIds.forEachIndexed { i, _ -> days.add(i, "Day ${i + 1}") }

        // I now update the days list with the real current day string "Today"
        markTodayInList(b, days)

        // I then fill for each reward day its "Id" and its isChecked = true/false...
        fillRewardList(b, list, days)

        // Stored only now, since the list building above reads b directly, while updateRewardState
        // and claimReward later read these fields.
        currentDay = b.currentDay
        rewardIds = b.rewardIds
        rewardToken = b.rewardToken ?: ""
        currentReward = b.currentReward.toInt()
    }

    /**
     * Needs serverTimestamp already parsed. With currentDay 2 of 7, Today replaces index 2 (Day 3)
     * when the server time is not behind, else index 1 (Day 2). When currentDay equals
     * rewardIds.size, the last entry is marked.
     */
    private fun markTodayInList(b: BalanceInfo, days: MutableList<String>) {
        when {
            // Handled first so that the else branch never writes to index -1 when currentDay is 0.
            b.currentDay == 0 -> days[0] = "Today"
            // The size check keeps the write in range. With 7 days and currentDay 7, control falls
            // to the else branch and index 6, the last day, is marked.
            serverTimestamp >= currentTimestamp && b.currentDay < days.size -> days[b.currentDay] = "Today"
            else -> days[b.currentDay - 1] = "Today"
        }
    }

    private fun onRewardListError(e: Throwable) {
        rewardListLiveData.value = Resource.Failure.Error(e)
    }

    /**
     * Sends the token saved by the last full list load. fetchDailyReward does not update it, and
     * before any load it is empty.
     */
    fun claimReward(captcha: String) =
        disposables.add(
            dailyRewardRepository.redeemVoucher(rewardToken, captcha)
                .subscribeSingle(captchaLiveData)
        )

    /**
     * The outcome is only logged; nothing is published to a LiveData.
     */
    private fun updateUserPoints(amount: Long) {
        disposables.add(
            userRepository.markTransactionRead(amount)
                .subscribe({ onPointsUpdated() }, { onPointsUpdateError(it) })
        )
    }

    private fun onPointsUpdated() {
        Log.d(this::class.java.name, "success update p point")
    }

    private fun onPointsUpdateError(it: Throwable) {
        Log.e(this::class.java.name, "error update p point")
    }

    fun refreshRewards() {
        when {
            // At day 7 the whole list and the denominations are reloaded. On other days only the
            // state fields are refreshed, leaving rewardListLiveData and currentReward as they
            // were.
            currentDay == 7 -> {
                loadRewardList()
                loadDenominations()
            }
            else -> fetchDailyReward()
        }
    }

    private fun updateRewardState() {
        // is our current timestamp equal or under the server timestamp
        val active: Boolean = currentTimestamp <= serverTimestamp

        // we only perform the rewardState check if we 'really' have rewardIds
        // (since, I use their sizes in reference in the below code)
        if (rewardIds.isNotEmpty()) {
            // With 7 reward ids, currentDay 7 gives an inactive state on rewardIds[0]. currentDay
            // 8 or more gives rewardIds[0] with the timestamp check. currentDay 3 gives
            // rewardIds[3], active only when currentTimestamp is not after serverTimestamp.
            when {
                currentDay == rewardIds.size -> {
                    rewardStateLiveData.value = RewardState(
                        isActive = false,
                        rewardId = rewardIds[0]
                    )
                }
                // Because equality was caught above, this branch only takes a currentDay greater
                // than rewardIds.size, which would otherwise index past the end.
                currentDay > rewardIds.size - 1 ->
                    rewardStateLiveData.value = RewardState(
                        isActive = active,
                        rewardId = rewardIds[0]
                    )
                else ->
                    rewardStateLiveData.value = RewardState(
                        isActive = active,
                        rewardId = rewardIds[currentDay]
                    )
            }
        }
    }

    private fun loadDailyRewardInfo() {
        disposables.add(
            userRepository.observeLatestTransaction().subscribeMaybe(dailyRewardLiveData)
        )
    }

    private fun loadCountries() = disposables.add(
        countryRepository.fetchCountry().subscribe(::onCountriesLoaded)
    )

    private fun onCountriesLoaded(country: Resource<Country>) {
        countryLiveData.value = country
    }

    private fun fetchDailyReward() {
        disposables.add(
            dailyRewardRepository.fetchBalanceInfo().subscribe(::onDailyRewardFetched, ::onDailyRewardError)
        )
    }

    /**
     * Refreshes only the timestamps, reward ids and current day before recomputing the state. The
     * day list, token and reward amount stay as last loaded, and an ApiError is only logged.
     */
    private fun onDailyRewardFetched(resource: Resource<BalanceInfo>) {
        if (resource is Resource.Success) {
            resource.data?.let { response ->
                // update our current timestamp
                currentTimestamp = DateFormatter.parse(response.currentTimestamp)
                // update our current servertimestamp
                serverTimestamp = DateFormatter.parse(response.serverTimestamp)
                rewardIds = response.rewardIds
                currentDay = response.currentDay
                updateRewardState()
            }
        }

        if (resource is Resource.Failure.ApiError) {
            Log.i(this::class.java.name, "${resource.code} ${resource.message}")
        }
    }

    private fun onDailyRewardError(it: Throwable) {
        Log.i(this::class.java.name, "${it.message}")
    }

    fun updatePendingReward() {
        pendingRewardLiveData.value = dailyRewardRepository.isDenominationEnabled()
    }

}
