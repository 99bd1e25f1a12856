/*
 * Loads the ServiceConfig of one named module through ConfigApi and publishes it on moduleResult.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ConfigApi
import com.velledex.walletcodes.b2c.base.BaseViewModel
import app.model.ServiceConfig
import app.resource.Resource

class PageViewModel(
    private val pageRepository: ConfigApi
) : BaseViewModel() {

    val moduleResult by lazy { MutableLiveData<Resource<ServiceConfig>>() }

    /**
     * moduleResult is passed as the second positional argument of subscribeSingle. Each call adds
     * a new subscription.
     */
    fun loadModule(module: String) = disposables.add(
        subscribeSingle(
            single = pageRepository.fetchServiceConfig(module),
            moduleResult
        )
    )

}
