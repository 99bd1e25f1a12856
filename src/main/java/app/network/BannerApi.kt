/*
 * Fetches the banners for one module, named in the URL path; when a language is selected the
 * header interceptor appends language_id and country_id.
 */
package app.network

import app.response.ApiResponse
import com.velledex.walletcodes.b2c.domain.model.Banner
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface BannerApi {
    @GET("banner/{module}")
    fun getBanners(@Path("module") module: String): Single<ApiResponse<List<Banner>>>
}
