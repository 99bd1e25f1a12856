package app.repository

import app.api.SupportApi
import app.resource.Resource
import app.network.SupportApi as SupportNetworkApi
import app.scheduling.SchedulerTransformer
import com.velledex.walletcodes.b2c.domain.model.Support
import com.velledex.walletcodes.b2c.domain.model.SupportFile
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ExecutorService

/**
 * DataProvider handling support-related operations such as
 * fetching support FAQs/topics and downloading support files.
 *
 */
class SupportRepository(
    executorService: ExecutorService, private val supportApi: SupportNetworkApi,
) : SupportApi, SchedulerTransformer(executorService) {

    /**
     * Retrieves available support topics/FAQs for a given slug or category.
     */
    override fun fetchSupportTopics(slug: String): Single<Resource<java.util.ArrayList<Support>>> {
        // The response is wrapped and scheduled with no filtering or empty-list check. An empty
        // list comes back as a success.
        return toNetworkResultSingle(supportApi.getSupports(slug)).addSchedulersSingle()
    }

    /**
     * Downloads or retrieves a support file by its ID.
     */
    override fun downloadSupportFile(fileId: String): Single<Resource<SupportFile>> {
        // The file is returned as received, wrapped in a Resource.
        return toNetworkResultSingle(supportApi.getSupportFile(fileId)).addSchedulersSingle()
    }
}
