/*
 * Wires an AppUpdateContract implementation onto SchedulerTransformer, which receives the
 * executor, and keeps an UpdateApi and an Android Context as private properties.
 */
package app.repository

import android.content.Context
import app.api.AppUpdateContract
import app.network.UpdateApi
import app.scheduling.SchedulerTransformer
import java.util.concurrent.ExecutorService

/**
 * Repository for app update data.
 */
class AppUpdateRepository(
    executorFactory: ExecutorService,
    private val updateApi: UpdateApi,
    private val context: Context
) : AppUpdateContract, SchedulerTransformer(executorFactory) {

    companion object {
    }
}
