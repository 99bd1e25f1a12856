package app.api

import com.velledex.walletcodes.b2c.domain.model.Banner
import kh.u_2
import app.resource.Resource

interface BannerApi {
    fun fetchBanners(): u_2<Resource<List<Banner>>>
    /**
     * Returns the same list type as fetchBanners, with a non-nullable payload.
     */
    fun fetchPromoBanners(): u_2<Resource<List<Banner>>>
}
