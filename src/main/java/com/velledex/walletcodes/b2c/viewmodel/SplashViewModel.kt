package com.velledex.walletcodes.b2c.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.CountryApi
import app.api.PaymentApi
import app.api.ProductApi
import app.api.TransactionHistoryApi
import app.product.Country
import app.product.Product
import app.wallet.model.UserSettings
import com.velledex.walletcodes.b2c.base.BaseViewModel
import com.velledex.walletcodes.b2c.domain.model.Denomination
import app.resource.Resource

class SplashViewModel(
    savedStateHandle: SavedStateHandle,
    private val countryRepository: CountryApi,
    private val productRepository: ProductApi,
    private val denominationRepository: PaymentApi,
    private val resources: Resources,
    private val userRepository: TransactionHistoryApi
) : BaseViewModel() {

    /**
     * Each LiveData is created on first read, and that same instance is returned afterwards, so
     * observers attached early still receive later results.
     */
    val loggedInFlag by lazy { MutableLiveData<Resource<Boolean>>() }
    val countriesLiveData by lazy { MutableLiveData<Resource<List<Country>>>() }
    val countryLiveData by lazy { MutableLiveData<Resource<Country>>() }
    val redirectFlag by lazy { MutableLiveData<Resource<Boolean>>() }
    val userCountryLiveData by lazy { MutableLiveData<Resource<UserSettings>>() }
    val productLiveData by lazy { MutableLiveData<Resource<Product>>() }
    val denominationsLiveData by lazy { MutableLiveData<Resource<List<Denomination>>>() }

    /**
     * Runs once per instance, before checkRedirect or any other call can start.
     */
    init {
           userRepository
            .clearTransactionHistory()
            .n()
    }

    private fun routeToStart() {
        // Fixed comparison: the "usa" branch loads the selected country, otherwise the user country
        if ("prodWeb" == "usa") loadSelectedCountry() else loadUserCountry()
    }

    private fun loadUserCountry() = disposables.b(countryRepository.fetchSettings()
        .emitResultOnSingle(userCountryLiveData))

    private fun loadSelectedCountry() = disposables.b(countryRepository
        .fetchSelectedCountry()
        .emitResultOnSingle(countryLiveData))

    private fun selectCountry(country: Country) = disposables.b(
        countryRepository.saveCountry(country)
            .d(productRepository.fetchProducts())
            .p { redirectFlag.l(Resource.Success(true)) }
    )

    /**
     * selectCountry is only reached through the chain on the delete by ISO, so the save never
     * starts on its own.
     */
    fun chooseCountry(country: Country) = disposables.d(
        countryRepository.deleteCountry(country.iso)
            .o { selectCountry(country) }
    )

    fun checkRedirect() = disposables.b(
        countryRepository.isCountrySelected()
            .subscribeBy(loggedInFlag) {
                // Expects every emitted result to carry data; a null value throws here.
                if (!it.data!!) {
                    // No country is selected yet, so pick which country source to start from.
                    routeToStart()
                } else {
                    userRepository.fetchTransactions(1).o()
                }
            }
    )

    fun loadCountriesByIso(
        detectedIso: String = ""
    ) = disposables.b(
        countryRepository.loadCountries(detectedIso).D(1L)
            .emitResultOnObservable(countriesLiveData)
    )

    fun loadDenominations(urlSlug: String) {
        disposables.b(
            denominationRepository.fetchDenominationsFiltered(
                urlSlug, true, false, 1
            ).emitResultOnSingle(denominationsLiveData)
        )
    }

    fun loadProductBySlug(
        slug: String
    ) = disposables.b(productRepository.getProductBySlug(slug).D(1L)
        .emitResultOnObservable(productLiveData))

    /**
     * Writes to loggedInFlag, the same LiveData checkRedirect emits into, so observers cannot tell
     * which call produced a value.
     */
    fun checkLoggedIn() = disposables.b(countryRepository.observeLoadingState()
        .emitResultOnObservable(loggedInFlag))
}
