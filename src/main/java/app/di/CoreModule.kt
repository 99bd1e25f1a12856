/*
 * Supplies the remote config source and the locale updater, making a new instance on each call.
 */
package app.di

import android.app.Application
import android.content.Context
import app.locale.LocaleManager
import app.locale.LocaleUpdater
import app.settings.SettingsStore
import app.sync.FirebaseConfigSource
import app.sync.RemoteConfigSource

object CoreModule {

    fun createDefaultService(): RemoteConfigSource {
        return FirebaseConfigSource()
    }

    fun createSessionStore(context: Context, prefManager: SettingsStore): LocaleUpdater {
        // The cast throws ClassCastException unless the context is the Application itself, for
        // example when an Activity is passed.
        return LocaleManager(context as Application, prefManager)
    }
}
