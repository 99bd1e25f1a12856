/*
 * Loads countries and languages from the CountryApi and records the user's choices. Each request's
 * outcome is exposed as a Resource in its own lazily created LiveData. Every subscription is added
 * to the base class's disposables. Loading countries also starts a language load from inside the
 * country callback.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.CountryApi
import app.product.Country
import app.product.Language
import app.resource.Resource
import com.velledex.walletcodes.b2c.base.BaseViewModel

class CountryViewModel(
    private val countryRepository: CountryApi
) : BaseViewModel() {

    val countriesState by lazy { MutableLiveData<Resource<List<Country>>>() }
    val selectCountryState by lazy { MutableLiveData<Resource<Boolean>>() }
    val languageListState by lazy { MutableLiveData<Resource<List<Language>>>() }
    val countryLanguageListState by lazy { MutableLiveData<Resource<List<Language>>>() }
    val langUpdateState by lazy { MutableLiveData<Resource<Boolean>>() }

    /**
     * Replaced by the last non-null country list that loadCountries receives; it starts as an
     * empty list.
     */
    var countries: List<Country> = ArrayList()
    var languages: List<Language> = ArrayList()

    fun loadCountries() =
        disposables.add(
            countryRepository.loadCountriesSingle().subscribeSingle(
                countriesState
            ) { res ->
                res.data?.let { countries = it }
                // Languages are requested only after the country callback runs. This happens even
                // when res.data is null, in which case countries keeps its earlier value.
                loadLanguages()
            }
        )

    fun loadLanguagesForCountry(id: String) = disposables.add(
        countryRepository.observeStatesByCountry(id).subscribeMaybe(countryLanguageListState)
    )

    fun loadLanguages() = disposables.add(
        countryRepository.fetchStates().subscribeSingle(languageListState)
    )

    fun selectCountry(country: Country) {
        disposables.add(
            countryRepository.markCountrySelected(country.id).subscribeCompletable(selectCountryState) { }
        )
    }

    fun selectLanguage(lang: Language) = disposables.add(
        countryRepository.saveState(lang).subscribeCompletable(langUpdateState)
    )

}
