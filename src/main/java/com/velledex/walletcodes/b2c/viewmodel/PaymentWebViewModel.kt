/*
 * Finds a payment method package by key from a remote source, storing it in selectedPackage and
 * posting it to packageLiveData inside the lookup callback.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.CardApi
import app.sync.RemoteConfigSource
import com.velledex.walletcodes.b2c.base.BaseViewModel
import com.velledex.walletcodes.b2c.domain.model.PaymentMethodPackage

class PaymentWebViewModel(
    private val paymentRepository: CardApi,
    private val firebaseRealtimeDatabaseManager: RemoteConfigSource

) : BaseViewModel() {

    val packageLiveData: MutableLiveData<PaymentMethodPackage> by lazy { MutableLiveData() }
    var selectedPackage: PaymentMethodPackage? = null
    var selectedKey: String? = null

    fun selectPackageByKey(key: String?) {
        firebaseRealtimeDatabaseManager.getPaymentMethodPackages { packages: List<PaymentMethodPackage> ->
            selectedPackage = packages.firstOrNull { it.key == key }
            packageLiveData.postValue(selectedPackage)
        }
    }

}
