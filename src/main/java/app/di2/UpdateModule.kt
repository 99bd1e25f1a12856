/*
 * Assembles an InAppUpdateManager from a Play Core AppUpdateManager, an executor and a
 * RemoteConfigSource. The first two can come from the other factory methods here.
 */
package app.di2

import android.content.Context
import app.main.InAppUpdateManager
import app.sync.RemoteConfigSource
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import java.util.concurrent.Executor

object UpdateModule {

    fun provideAppUpdateManager(context: Context): AppUpdateManager {
        return AppUpdateManagerFactory.create(context)
    }

    /**
     * Returns the Play services Tasks executor, which runs work on the Android main thread.
     */
    fun provideMainExecutor(): Executor = TaskExecutors.MAIN_THREAD

    fun provideUpdateRepository(
        appUpdateManager: AppUpdateManager,
        executor: Executor,
        firebaseRealtimeDatabaseManager: RemoteConfigSource
    ): InAppUpdateManager {
        return InAppUpdateManager(appUpdateManager, executor, firebaseRealtimeDatabaseManager)
    }
}
