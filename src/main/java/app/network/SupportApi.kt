/*
 * Reads support entries under a parent slug and a single support file by id. Both go through the
 * header interceptor's default branch, which adds language_id and country_id when a language is
 * selected.
 */
package app.network

import app.response.ApiResponse
import com.velledex.walletcodes.b2c.domain.model.Support
import com.velledex.walletcodes.b2c.domain.model.SupportFile
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

// ============================================================================
// Supports
// ============================================================================

interface SupportApi {
    @GET("support")
    fun getSupports(@Query("parent_slug") slug: String): Single<ApiResponse<ArrayList<Support>>>

    @GET("support-file/{id}")
    fun getSupportFile(@Path("id") id: String): Single<ApiResponse<SupportFile>>
}
