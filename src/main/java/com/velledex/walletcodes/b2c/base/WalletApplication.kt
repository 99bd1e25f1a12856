package com.velledex.walletcodes.b2c.base

import android.app.Application
import injection.AppComponent
import app.locale.LocaleUpdater
import app.settings.SettingsStore
import sync.RealtimeDatabaseManager

open class WalletApplication : Application() {
    lateinit var prefManager: SettingsStore

    lateinit var firebaseRealtimeDatabaseManager: RealtimeDatabaseManager

    // 語系管理
    companion object {
        /**
         * Set in onCreate; BaseActivity.attachBaseContext reads it, so it must not be read before
         * Application.onCreate.
         */
        lateinit var localeManager: LocaleUpdater
    }

    override fun onCreate() {
        super.onCreate()
        // All three fields come from separate zg.c_2.a calls with the same arguments.
        prefManager = zg.c_2.a(
            applicationContext,
            AppComponent::class.java
        ).prefManager()

        firebaseRealtimeDatabaseManager = zg.c_2.a(
            applicationContext,
            AppComponent::class.java
        ).firebaseRealtimeDatabaseManager()

        localeManager = zg.c_2.a(
            applicationContext,
            AppComponent::class.java
        ).localeManager()
    }
}
