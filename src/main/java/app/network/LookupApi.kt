/*
 * Reads a lookup-description entry by its front_end_key and decodes the data as an AppVersion. The
 * header interceptor adds language_id and country_id when a language is selected.
 */
package app.network

import app.response.ApiResponse
import app.wallet.model.AppVersion
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

// ============================================================================
// AppVersion
// ============================================================================

interface LookupApi {
    @GET("lookup-description")
    fun getLookupDescription(
        @Query("front_end_key") key: String
    ): Single<ApiResponse<AppVersion>>
}
