/*
 * Reads lookup-description content decoded as AboutUsContent, either in the selected language or
 * in one that the caller names.
 */
package app.network

import app.response.ApiResponse
import app.wallet.model.AboutUsContent
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

// ============================================================================
// AboutUs
// ============================================================================

interface LookupDescriptionApi {
    /**
     * RequestHeaderInterceptor supplies language_id from the selected language.
     */
    @GET("lookup-description")
    fun getLookupDescription(
        @Query("front_end_key") key: String
    ): Single<ApiResponse<AboutUsContent>>

    /**
     * The header interceptor keeps this language_id and adds no other.
     */
    @GET("lookup-description")
    fun getLookupDescriptionForLanguage(
        @Query("language_id") languageId: String,
        @Query("front_end_key") key: String
    ): Single<ApiResponse<AboutUsContent>>
}
