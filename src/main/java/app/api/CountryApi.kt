/*
 * Declares country, state, settings and currency access in two styles: Single calls that emit one
 * Resource, and Flowable streams that can emit repeatedly, plus Completable writes that carry no
 * value.
 */
package app.api

import app.product.Country
import app.product.Language
import app.wallet.model.Currency
import app.wallet.model.UserSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import app.resource.Resource

interface CountryApi {
    /**
     * An empty nameFilter is the default when no filter is passed.
     */
    fun loadCountriesSingle(nameFilter: String = ""): Single<Resource<List<Country>>>
    fun fetchCountry(): Single<Resource<Country>>
    fun fetchSelectedCountry(): Single<Resource<Country>>
    fun isCountrySelected(): Single<Resource<Boolean>>
    fun fetchStates(): Single<Resource<List<Language>>>
    fun fetchState(): Single<Resource<Language>>
    fun fetchSettings(): Single<Resource<UserSettings>>
    fun fetchCurrencies(): Single<Resource<List<Currency>>>

    /**
     * Unlike loadCountriesSingle, the filter here is nullable, still defaulting to an empty
     * string.
     */
    fun loadCountries(nameLike: String? = ""): Flowable<Resource<List<Country>>>
    fun observeStatesByCountry(countryId: String): Flowable<Resource<List<Language>>>
    fun observeLoadingState(): Flowable<Resource<Boolean>>
    /**
     * Completable signals only success or error, with no value.
     */
    fun saveCountry(country: Country): Completable
    fun observeAllStates(): Flowable<Resource<List<Language>>>
    fun saveState(state: Language): Completable
    fun markCountrySelected(id: String): Completable
}
