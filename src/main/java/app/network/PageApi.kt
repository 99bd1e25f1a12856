/*
 * Fetches the ServiceConfig for one page module, named in the URL path.
 */
package app.network

import app.response.ApiResponse
import app.model.ServiceConfig
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PageApi {
    @GET("page/{module}")
    fun getPage(@Path("module") module: String): Single<ApiResponse<ServiceConfig>>
}
