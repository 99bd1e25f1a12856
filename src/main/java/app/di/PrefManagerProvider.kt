/*
 * Returns a new PrefManagerImpl for the given context on each call, exposed as SettingsStore.
 */
package app.di

import android.content.Context
import app.settings.PrefManagerImpl
import app.settings.SettingsStore

object PrefManagerProvider {

    fun createPrefManager(context: Context): SettingsStore {
        return PrefManagerImpl(context)
    }
}
