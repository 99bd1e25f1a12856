/*
 * Country, language and location lookups. Requests whose first path segment is country, and
 * user/location, are passed on by RequestHeaderInterceptor with no language_id or country_id, so
 * they work before any language is chosen.
 */
package app.network

import app.response.ApiResponse
import app.product.Country
import app.product.Language
import app.wallet.model.Currency
import app.wallet.model.UserSettings
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface CountryApi {
    @GET("country")
    fun getCountries(): Single<ApiResponse<List<Country>>>

    /**
     * A null id makes Retrofit throw IllegalArgumentException for the path parameter before
     * anything is sent.
     */
    @GET("country/{id}/languages")
    fun getCountryLanguages(@Path("id") id: String?): Single<ApiResponse<List<Language>>>

    @GET("country/{id}/social-media")
    fun getSocialMedia(@Path("id") id: String?): Single<ApiResponse<List<Currency>>>

    @GET("user/location")
    fun getUserLocation(): Single<ApiResponse<UserSettings>>
}
