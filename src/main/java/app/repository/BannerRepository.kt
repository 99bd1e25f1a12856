/*
 * Serves banners from the remote banner endpoint. Both methods make the same getBanners call and
 * differ only in the placement key. They then run the inherited addSchedulers and unpack steps to
 * return the list as a Resource.
 */
package app.repository

import app.resource.Resource
import app.api.BannerApi as BannerDataSource
import app.network.BannerApi
import app.scheduling.SchedulerTransformer
import com.velledex.walletcodes.b2c.domain.model.Banner
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ExecutorService

class BannerRepository(
    executorService: ExecutorService,
    private val bannerApi: BannerApi
) : SchedulerTransformer(executorService), BannerDataSource {

    override fun fetchBanners(): Single<Resource<List<Banner>>> {
        return bannerApi.getBanners("home_slider")
            .addSchedulers()
            .unpack()
    }

    override fun fetchPromoBanners(): Single<Resource<List<Banner>>> {
        return bannerApi.getBanners("home_pop_up")
            .addSchedulers()
            .unpack()
    }
}
