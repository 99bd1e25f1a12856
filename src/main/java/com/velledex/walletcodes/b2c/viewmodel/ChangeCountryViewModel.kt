package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.CountryApi
import app.product.Country
import app.resource.Resource
import com.velledex.walletcodes.b2c.base.BaseViewModel

class ChangeCountryViewModel(
    private val countryRepository: CountryApi
) : BaseViewModel() {
    private val countryListState = MutableLiveData<Resource<List<Country>>>()

    private val countrySavedState = MutableLiveData<Resource<Boolean>>()

    private fun saveCountry(country: Country) = disposables.add(
          countryRepository.saveCountry(country).subscribe(::onCountrySaved, ::onCountrySaveFailed)
    )
    /**
     * Runs only on completion of the save; errors go to onCountrySaveFailed.
     */
    private fun onCountrySaved() {
        getCountrySavedState().postValue(Resource.Success(true))
    }

    private fun onCountrySaveFailed(error: Throwable) {
        getCountrySavedState().postValue(Resource.Failure.Error(error))
    }

    /**
     * The save is only subscribed after markCountrySelected completes, so the country is the
     * selected one before it is saved.
     */
    fun selectCountry(country: Country): Boolean {
        return disposables.add(
            countryRepository.markCountrySelected(country.id)
                .subscribe({ saveCountry(country) }, ::onCountrySaveFailed)
        )
    }

    fun getCountryListState() = countryListState
    fun getCountrySavedState() = countrySavedState

    fun loadCountries() = disposables.add(
        subscribeList(countryRepository.loadCountries(), countryListState)
    )
 }
