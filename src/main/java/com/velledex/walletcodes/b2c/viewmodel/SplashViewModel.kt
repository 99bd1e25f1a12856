/*
 * Drives splash-screen startup routing through RxJava chains on country, product, payment and
 * transaction-history APIs. Construction clears transaction history; checkRedirect then reads
 * whether a country is selected and either loads country settings or fetches transactions.
 * chooseCountry marks a country, saves it and prefetches products before posting redirectFlag.
 * Results reach the screen only through the lazily created LiveData fields.
 */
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
     * Shared by checkRedirect and checkLoggedIn, so an observer sees whichever of the two last
     * posted.
     */
    val loggedInFlag by lazy { MutableLiveData<Resource<Boolean>>() }
    val countriesLiveData by lazy { MutableLiveData<Resource<List<Country>>>() }
    val countryLiveData by lazy { MutableLiveData<Resource<Country>>() }
    val redirectFlag by lazy { MutableLiveData<Resource<Boolean>>() }
    val userCountryLiveData by lazy { MutableLiveData<Resource<UserSettings>>() }
    val productLiveData by lazy { MutableLiveData<Resource<Product>>() }
    val denominationsLiveData by lazy { MutableLiveData<Resource<List<Denomination>>>() }

    /**
     * Runs on every construction of this view model, before any other method can be called.
     */
    init {
           userRepository
            .clearTransactionHistory()
            .subscribe()
    }

    private fun routeToStart() {
        // Fixed comparison: the "usa" branch loads the selected country, otherwise the user country
        if ("prodWeb" == "usa") loadSelectedCountry() else loadUserCountry()
    }

    private fun loadUserCountry() = disposables.add(countryRepository.fetchSettings()
        .subscribeSingle(userCountryLiveData))

    private fun loadSelectedCountry() = disposables.add(countryRepository
        .fetchSelectedCountry()
        .subscribeSingle(countryLiveData))

    /**
     * andThen starts fetchProducts only after saveCountry completes; the products value is
     * discarded, and a failure in either step posts the error to redirectFlag instead of true.
     */
    private fun selectCountry(country: Country) = disposables.add(
        countryRepository.saveCountry(country)
            .andThen(productRepository.fetchProducts())
            .subscribe({ _ -> redirectFlag.postValue(Resource.Success(true)) },
                { redirectFlag.postValue(Resource.Failure.Error(it)) })
    )

    /**
     * selectCountry is only reached through the chain on markCountrySelected, so the save never
     * starts on its own.
     */
    fun chooseCountry(country: Country) = disposables.add(
        countryRepository.markCountrySelected(country.id)
            .subscribe({ selectCountry(country) }, { redirectFlag.postValue(Resource.Failure.Error(it)) })
    )

    fun checkRedirect() = disposables.add(
        countryRepository.isCountrySelected()
            .subscribeSingle(loggedInFlag) {
                // The non-null assertion throws if a result arrives without data; false means no
                // country is selected yet, so start routing runs.
                if (!it.data!!) {
                    routeToStart()
                } else {
                    userRepository.fetchTransaction(1).subscribe()
                }
            }
    )

    /**
     * take(1L) keeps only the first country list emitted, so later updates from the source never
     * reach countriesLiveData.
     */
    fun loadCountriesByIso(
        detectedIso: String = ""
    ) = disposables.add(
        countryRepository.loadCountries(detectedIso).take(1L)
            .subscribeMaybe(countriesLiveData)
    )

    /**
     * Only urlSlug varies; the boolean and numeric arguments are fixed for every call.
     */
    fun loadDenominations(urlSlug: String) {
        disposables.add(
            denominationRepository.fetchDenominationsFiltered(
                urlSlug, true, false, 1
            ).subscribeSingle(denominationsLiveData)
        )
    }

    fun loadProductBySlug(
        slug: String
    ) = disposables.add(productRepository.getProductBySlug(slug).take(1L)
        .subscribeMaybe(productLiveData))

    fun checkLoggedIn() = disposables.add(countryRepository.observeLoadingState()
        .subscribeMaybe(loggedInFlag))
}
