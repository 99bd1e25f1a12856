/*
 * Declares two banner list fetches, each a Single that emits one Resource-wrapped list.
 */
package app.api

import com.velledex.walletcodes.b2c.domain.model.Banner
import io.reactivex.rxjava3.core.Single
import app.resource.Resource

interface BannerApi {
    fun fetchBanners(): Single<Resource<List<Banner>>>
    fun fetchPromoBanners(): Single<Resource<List<Banner>>>
}
