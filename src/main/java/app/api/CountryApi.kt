package app.api

import app.product.Country
import app.product.Language
import app.wallet.model.Currency
import app.wallet.model.UserSettings
import kh.b_2
import kh.i_2
import kh.u_2
import app.resource.Resource

interface CountryApi {
    /**
     * Overrides cannot redeclare this default, so callers that omit the argument always pass an
     * empty string.
     */
    fun loadCountriesSingle(nameFilter: String = ""): u_2<Resource<List<Country>>>
    fun fetchCountry(): u_2<Resource<Country?>>
    fun fetchSelectedCountry(): u_2<Resource<Country?>>
    fun isCountrySelected(): u_2<Resource<Boolean>>
    fun fetchStates(): u_2<Resource<List<Language>>>
    fun fetchState(): u_2<Resource<Language?>>
    fun fetchSettings(): u_2<Resource<UserSettings?>>
    fun fetchCurrencies(): u_2<Resource<List<Currency>>>

    /**
     * Unlike loadCountriesSingle, the filter is nullable, yet it defaults to an empty string
     * rather than null.
     */
    fun loadCountries(nameLike: String? = ""): i_2<Resource<List<Country>>>
    fun observeStatesByCountry(countryId: String): i_2<Resource<List<Language>>>
    fun observeLoadingState(): i_2<Resource<Boolean>>
    fun saveCountry(country: Country): b_2
    fun observeAllStates(): i_2<Resource<List<Language>>>
    fun saveState(state: Language): b_2
    fun deleteCountry(id: String): b_2
}
