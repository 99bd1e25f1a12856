/*
 * Application that, on start, pulls three dependencies from the Hilt AppComponent entry point and
 * keeps them for the rest of the process.
 */
package com.velledex.walletcodes.b2c.base

import android.app.Application
import injection.AppComponent
import app.locale.LocaleUpdater
import app.settings.SettingsStore
import app.sync.RemoteConfigSource as RealtimeDatabaseManager
import dagger.hilt.android.EntryPointAccessors

open class WalletApplication : Application() {
    lateinit var prefManager: SettingsStore

    /**
     * Alias of prefManager; reading either one before onCreate throws, since the field is
     * lateinit.
     */
    val settingsStore: SettingsStore get() = prefManager

    lateinit var firebaseRealtimeDatabaseManager: RealtimeDatabaseManager

    // 語系管理
    companion object {
        /**
         * Static so BaseActivity.attachBaseContext can reach it without an Application instance;
         * it is set before any activity starts.
         */
        lateinit var localeManager: LocaleUpdater
    }

    override fun onCreate() {
        super.onCreate()
        // All three fields come from separate fromApplication calls with the same arguments.
        prefManager = EntryPointAccessors.fromApplication(
            applicationContext,
            AppComponent::class.java
        ).prefManager()

        firebaseRealtimeDatabaseManager = EntryPointAccessors.fromApplication(
            applicationContext,
            AppComponent::class.java
        ).firebaseRealtimeDatabaseManager()

        localeManager = EntryPointAccessors.fromApplication(
            applicationContext,
            AppComponent::class.java
        ).localeManager()
    }
}
