/*
 * Sends a stored card request with a one-time code and publishes the outcome; pinRequest must be
 * set before submitOtp, which otherwise does nothing.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.CardApi
import auth.request.CardRequest
import com.velledex.walletcodes.b2c.base.BaseViewModel
import app.model.TransactionDetail
import app.resource.Resource

class PinConfirmationPaymentViewModel(
    private val paymentRepository: CardApi
) : BaseViewModel() {

    val resultLiveData: MutableLiveData<Resource<TransactionDetail>> by lazy { MutableLiveData() }
    var pinRequest: CardRequest? = null

    fun submitOtp(otp: String) {
        pinRequest?.apply {
            // Writes the code onto the stored request, so it persists on pinRequest.
            this.otp = otp
            subscribeSingle(
                paymentRepository.submitCardRequest(this),
                resultLiveData
            )
        }
    }


}
