package app.repository

import app.api.SettingsApi
import app.resource.Resource
import app.network.LookupApi
import app.scheduling.SchedulerTransformer
import app.wallet.model.AppVersion
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ExecutorService

/**
 * Offers lookup description methods.
 */
class LookUpRepository(
    executorService: ExecutorService,
    private val lookUpApi: LookupApi
) : SettingsApi, SchedulerTransformer(executorService) {

    /**
     * Fetches the `dynamic_fields` lookup description.
     * @return A [Single] of [Resource] wrapping the lookup result.
     */
    override fun fetchAppSettings(): Single<Resource<AppVersion>> {
        // The lookup key is always "dynamic_fields", and the response is typed as AppVersion.
        return toNetworkResultSingle(lookUpApi.getLookupDescription("dynamic_fields")).addSchedulersSingle()
    }

}
