/*
 * Loads paged loyalty points and redeems point codes, publishing each through its own LiveData.
 * loadPoints appends each page to pointList, recomputes month-start flags across the whole list
 * and advances pageNumber, so pages arrive in order. applyPointCode posts Loading, then the
 * matching UserPoints entry or the failure, and on a match calls updateUserPoint.
 */
package com.velledex.walletcodes.b2c.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData as a0_2
import app.api.CardApi
import com.velledex.walletcodes.b2c.base.BaseViewModel
import com.velledex.walletcodes.b2c.domain.model.Point
import app.wallet.model.CardAction
import app.wallet.model.UserPoints
import io.reactivex.rxjava3.disposables.Disposable as d_2
import app.resource.Resource
import app.api.TransactionHistoryApi
import app.reflect.DateFormatter

class PointsViewModel(
    private val paymentRepository: CardApi,
    private val userRepository: TransactionHistoryApi
) : BaseViewModel() {

    val pointsLiveData by lazy { a0_2<Resource<List<Point>>>() }
    val pointList: ArrayList<Point> by lazy { arrayListOf() }
    var pageNumber = 1

    val selectedPointLiveData by lazy { a0_2<Resource<UserPoints>>() }
    fun applyPointCode(code: String): Boolean {
        return disposables.add(
            paymentRepository.fetchCardAction(code)
                .doOnSubscribe { disposable -> showLoading(disposable) }
                .subscribe(
                    { response -> handleCodeResult(code, response) },
                    { error -> handleCodeError(error) }
                )
        )
    }

    private fun showLoading(disposable: d_2) {
        selectedPointLiveData.postValue(Resource.Loading)
    }

    private fun handleCodeResult(code: String, response: Resource<CardAction>) {
        if (response is Resource.Success) {
            // Every entry whose voucherCode equals the code posts its own Success and triggers a
            // separate update, so duplicate matches post more than once; no match posts nothing
            // after Loading.
            response.data?.userPoints?.forEachIndexed { _, userPoints ->
                if (userPoints.voucherCode == code) {
                    updateUserPoint(response.data!!.points)
                    selectedPointLiveData.postValue(Resource.Success(userPoints))
                }
            }
        }
        if (response is Resource.Failure.ApiError) {
            selectedPointLiveData.postValue(Resource.Failure.ApiError(response.errorCode, response.message))
        }

        if (response is Resource.Failure.Error) {
            selectedPointLiveData.postValue(Resource.Failure.Error(response.error))
        }
    }

    private fun handleCodeError(error: Throwable) {
        // The caught error is passed on to observers.
        selectedPointLiveData.postValue(Resource.Failure.Error(error))
    }

    /**
     * Sends the response's points value to markTransactionRead; the outcome is only logged and
     * never reaches observers.
     */
    private fun updateUserPoint(pointValue: Long): Boolean {
        return disposables.add(userRepository.markTransactionRead(pointValue).subscribe(
            {
                Log.d(javaClass.name, "success update p point")
            },
            {
                Log.e(javaClass.name, "error update p point")
            }
        ))
    }


    fun loadPoints(): Boolean {
        // Work in the block happens only when the resource carries data, so a page without data
        // leaves pointList and pageNumber unchanged.
        return disposables.add(subscribeSingle(userRepository.fetchLoyaltyPoints(pageNumber),
            pointsLiveData) { resource ->
            resource.data?.let {
                pointList.addAll(it)
                // Flags are recomputed over the whole accumulated list, so a new page's first
                // point is compared with the previous page's last point.
                pointList.forEachIndexed { index, point ->
                    val thisDate = point.date?.let { DateFormatter.format(it, "MMM") }
                    // Example: months formatting as Jan, Jan, Feb give flags true, false, true; an
                    // undated point yields null, which differs from a dated neighbour.
                    val lastDate =
                        index.takeIf { it > 0 }?.let {
                            pointList[it - 1].date?.let { date ->
                                DateFormatter.format(date, "MMM")
                            }
                        }
                    // The first point, or one whose month differs from the previous point, starts a new month
                    point.newMonth = index == 0 || thisDate != lastDate
                }
                pageNumber++
            }
        })
    }


}
