/*
 * Receives payment, product and card APIs plus a SavedStateHandle through its constructor, but
 * declares no members of its own beyond BaseViewModel.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.api.CardApi
import app.api.PaymentApi
import app.api.ProductApi
import com.velledex.walletcodes.b2c.base.BaseViewModel

class CheckoutFormViewModel(
    private val denominationRepository: PaymentApi,
    private val productRepository: ProductApi,
    private val paymentRepository: CardApi,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
}
