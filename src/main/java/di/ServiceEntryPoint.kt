/*
 * Hilt entry point on the singleton component. Code that Hilt does not inject directly fetches
 * these four shared objects through it at run time.
 */
package di

import app.network.AuthApi
import app.settings.SettingsStore
import app.sync.LocalSyncManager
import com.google.gson.Gson
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** What FcmService reads from the application component. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ServiceEntryPoint {
    fun prefManager(): SettingsStore
    fun cacheInvalidationManager(): LocalSyncManager
    fun authApi(): AuthApi
    fun gson(): Gson
}
