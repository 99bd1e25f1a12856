/*
 * Holds reorder screen state: an OrderApi, sort and search strings, and Resource-wrapped LiveData
 * for order status and denominations.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.OrderApi
import app.wallet.model.OrderStatus
import com.velledex.walletcodes.b2c.base.BaseViewModel
import com.velledex.walletcodes.b2c.domain.model.Denomination
import app.resource.Resource

class ReorderViewModel(
    private val reorderRepository: OrderApi,
) : BaseViewModel() {
    private var selectedSort = ""
    private var searchQuery = ""

    /**
     * Declared without by, so this is a Lazy; use .value.
     */
    private val productsLiveData = lazy { MutableLiveData<Resource<OrderStatus>>() }
    private val denominationsLiveData =
        lazy { MutableLiveData<Resource<List<Denomination>>>() }
}
