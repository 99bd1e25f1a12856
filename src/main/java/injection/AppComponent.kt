/*
 * Hilt entry point on the singleton component, so a class Hilt does not construct can pull these
 * three shared objects from the app's graph.
 */
package injection

import app.locale.LocaleUpdater
import app.settings.SettingsStore
import app.sync.RemoteConfigSource
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** What WalletApplication reads from the application component. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppComponent {
    fun prefManager(): SettingsStore
    fun firebaseRealtimeDatabaseManager(): RemoteConfigSource
    fun localeManager(): LocaleUpdater
}
