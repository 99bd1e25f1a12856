package app.repository

import app.api.ConfigApi
import app.resource.Resource
import app.model.ServiceConfig
import app.network.PageApi
import app.scheduling.SchedulerTransformer
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ExecutorService

/**
 * Repository for handling configuration-related data operations.
 *
 * This implementation of [ConfigApi] retrieves page-based configuration
 * content using the [PageApi] interface.
 *
 * Responses are wrapped in a [Resource], and RxJava scheduling is handled internally.
 *
 * @property pageApi The API interface used to fetch configuration pages.
 */
class PageRepository(
    executorService: ExecutorService,
    private val pageApi: PageApi
) : ConfigApi, SchedulerTransformer(executorService) {

    /**
     * Fetches the service configuration for the specified module.
     *
     * @param module The name of the module or page.
     * @return A [Single] emitting a [Resource] wrapping the [ServiceConfig] response.
     */
    override fun fetchServiceConfig(module: String): Single<Resource<ServiceConfig>> {
        // The module name is passed straight through as the page identifier. The result is wrapped
        // in a Resource and scheduled, with no caching or validation here.
        return toNetworkResultSingle(pageApi.getPage(module)).addSchedulersSingle()
    }

}
