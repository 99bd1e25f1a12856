package com.velledex.walletcodes.b2c

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.google.firebase.messaging.FirebaseMessaging
import com.smartlook.sdk.smartlook.Smartlook
import com.smartlook.sdk.smartlook.SmartlookBase
import com.smartlook.sdk.smartlook.integration.model.FirebaseCrashlyticsIntegration

import base.BaseApplication
import app.main.NotificationHelper
import qb.g_2
import referrer.InstallReferrerReceiver
import app.settings.SettingsStore
import app.image.getQueryParameter

import ng.c_2
import ng.e_2
import ng.i_2

import u4.f_2

import java.util.UUID

class MyApplication : BaseApplication(), f_2,
    InstallReferrerStateListener {

    private val activityCallbacks by lazy { ActivityCallbacks() }
    private val referrerClient by lazy { InstallReferrerClient.newBuilder(this).build() }

    override fun onCreate() {
        super.onCreate()

        // setting
        gf.a_2.let {
            val isProduction = "prodWeb" != "dev"
            yd.a_2.a(it).d(isProduction)
        }
        configureSettings()

        // Authentication
        gf.a_2.let {
            // If d() returns null, both comparisons fail and g() is not called.
            if (hd.a_2.a(it).d()?.K() == false) {
                hd.a_2.a(it).g()
            } else if (hd.a_2.a(it).d()?.P1() == false) {
                hd.a_2.a(it).g()
            }
        }

        // appsflyer
        initAppsFlyer()
        // The integration is enabled after setup, using the key from resources.
        SmartlookBase.setup(getString(R.string.smartlook_key))
        Smartlook.enableIntegration(FirebaseCrashlyticsIntegration())

        // referrer
        startReferrerConnection()

        // activity callbacks
        registerActivityLifecycleCallbacks(activityCallbacks)

        // notification
        createNotificationChannels()

        // fcm token
        initFcmToken()

    }

    override fun onTerminate() {
        // Android calls onTerminate only in emulated processes, so this unregistering does not run
        // on real devices.
        unregisterActivityLifecycleCallbacks(activityCallbacks)
        super.onTerminate()
    }

    override fun a(): u4.e_2 {
        return u4.e_2.a_2(applicationContext)
            .e(true)
            .f {
                // The cache lives under cacheDir, which the system may clear when storage is low.
                x4.a_2.a_3()
                    .b(applicationContext.cacheDir.resolve("image_cache"))
                    .a()
            }
            .b()
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK ->
                referrerClient.installReferrer.apply {
                    // The referrer arrives as a bare query string; it is wrapped in a URI only so
                    // getQueryParameter can parse it, and the scheme and authority play no part in
                    // the lookup.
                    Uri.Builder()
                        .scheme(getString(R.string.deeplink_https)).authority(getString(R.string.deeplink_base_url))
                        .encodedQuery(installReferrer).build().apply {
                            // "Source" takes precedence over "source"; an empty value counts as
                            // absent, so a stored source is never overwritten with an empty one.
                            // For example, a referrer of "utm_medium=cpc&source=ads" stores "ads".
                            var source = getQueryParameter(this, "Source")
                            if (source.isNullOrEmpty()) {
                                source = getQueryParameter(this, "source")
                            }
                            if (source?.isNotEmpty() == true) {
                                settingsStore.source = source
                            }
                        }

                    Log.d(
                        MyApplication::class.java.name, "====> Dump all referrer details "
                                + "\nreferrerUrl: $installReferrer"
                                + " \nreferrerUrlSegments: $installReferrer" + " \nreferrerClickTime: $referrerClickTimestampSeconds"
                                + " \nappInstallTime: $installBeginTimestampSeconds"
                                + " \ninstantExperienceLaunched: $googlePlayInstantParam"
                    )

                    // Posted to the main looper so onReceive runs on the main thread, as it would
                    // for a delivered broadcast.
                    Handler(mainLooper).post { sendInstallReferrerBroadcast(this@MyApplication, this) }
                    settingsStore.enable()
                    referrerClient.endConnection()
                }

            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                Log.e(
                    MyApplication::class.java.name,
                    "==> referrerClient: API not available on the current Play Store app."
                )

            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE ->
                Log.e(
                    MyApplication::class.java.name,
                    "==> referrerClient: Connection couldn't be established.")
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    private fun configureSettings() {
        gg.a_2.d(
            this,
            behavior = hg.b_2(logBehavior = hg.b_2.h_2(loggers = listOf(mg.a_2.b)))
        )

        gg.a_2.d(
            c_2(
                MyApplication::class.java.simpleName,
                "com.example.walletcodes.b2c",
                "release v1.4.7 (101)"
            ),
            ng.a_2(),
            ng.f_2(),
            e_2(isEnabled = false),
            ng.f_2(),
            i_2(
                "General",
                i_2.b_2.SECTION_HEADER
            ),
            ng.g_2(),
            ng.f_2(),
            ng.b_2()
        )
    }

    private fun initFcmToken() {
        val settings = settingsStore
        // Generated once and reused while the store keeps it.
        if (settings.deviceId == null) {
            settings.deviceId = UUID.randomUUID().toString()
        }
        // Fetched only when no token is stored. The request is asynchronous, so on a first launch
        // the log below still shows null.
        if (settings.fcmToken == null) {
            FirebaseMessaging.getInstance().token.c {
                onFcmTokenComplete(this, settings, it)
            }
        }
        Log.d(
            MyApplication::class.simpleName,
            "++> fcm: ${settings.fcmToken}"
        )
    }

    private fun startReferrerConnection() {
        // Skipped once the store is enabled, which happens only after a successful OK read, so the
        // referrer is read once; the two error responses leave it disabled and the next launch
        // tries again.
        if (settingsStore.isEnabled()) {
            return
        }
        referrerClient.startConnection(this)
    }

    private fun onFcmTokenComplete(
        app: MyApplication,
        settings: SettingsStore,
        task: g_2<String>
    ) {
        // A failed task or a null result leaves fcmToken unset, so the next launch requests it
        // again.
        if (!task.q()) return
        task.m()?.let { settings.fcmToken = it }

        Log.d(
            app::class.simpleName,
            "++> fcm: ${task.m()}"
        )
    }

    private fun createNotificationChannels() {
        // Channels exist only from API 26; older versions ignore channel ids.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.apply {
                createChannel(this@MyApplication, NotificationManager.IMPORTANCE_DEFAULT, true, "default", "General Notification Channel.")
                createChannel(this@MyApplication, NotificationManager.IMPORTANCE_HIGH, true, "reminder", "Reminder Notification Channel.")
            }
        }
    }

    private fun sendInstallReferrerBroadcast(app: MyApplication, response: ReferrerDetails) {
        // Calls the receiver directly with an intent shaped like the legacy INSTALL_REFERRER
        // broadcast, so code written for that broadcast gets the value through its "referrer"
        // extra; nothing is sent through the system.
        InstallReferrerReceiver().onReceive(
            app.applicationContext, Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra(
                    "referrer",
                    response.installReferrer
                )
        )
    }

    private fun initAppsFlyer() {
        val apsflyerListener = AttributionListener()
        val appsflyer = AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_key), apsflyerListener, this)
        appsflyer.setDebugLog(false)
        appsflyer.subscribeForDeepLink {
            handleDeepLink(this, it)
        }
        appsflyer.start(this)
    }

    private fun handleDeepLink(app: MyApplication, result: DeepLinkResult) {
        val tag = app.javaClass.simpleName
        when(result.status) {
            DeepLinkResult.Status.FOUND -> {
                Log.d(tag,"Deep link found")
                result.deepLink.apply {
                    // Same precedence as the install referrer. Both paths write
                    // settingsStore.source, so whichever runs last wins.
                    var campaign = getStringValue("Source")
                    if (campaign.isNullOrEmpty()) {
                        campaign = getStringValue("source")
                    }
                    if (!campaign.isNullOrEmpty()){
                        app.settingsStore.source = campaign
                    }
                }
            }
            DeepLinkResult.Status.NOT_FOUND -> Log.d(tag,"Deep link found")
            else -> {
            }
        }
    }

    private inner class ActivityCallbacks: Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            // Consent is read again on every resume, so a change takes effect the next time an
            // activity comes to the foreground.
            recordingConsent
                .read(RecordingToggle)
        }
    }

    private object RecordingToggle: (Boolean) -> Unit {
        override fun invoke(isOn: Boolean) {
            setRecording(isOn)
        }

        /**
         * Both branches check the current state first, so repeated resumes with the same value
         * neither restart nor stop a recording twice.
         */
        private fun setRecording(isRecording: Boolean) {
            if (isRecording) {
                if (SmartlookBase.isRecording().not()) {
                    SmartlookBase.startRecording()
                }
            } else if (SmartlookBase.isRecording()) {
                SmartlookBase.stopRecording()
            }
        }
    }

    class AttributionListener: AppsFlyerConversionListener {
        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
            attributionData?.map {
                Log.d(AttributionListener::class.java.name, "++> AppsFlyer - onAppOpen Attr: ${it.key} -> ${it.value}")
            }
        }

        override fun onAttributionFailure(err: String?) {
            Log.e(AttributionListener::class.java.name, "++> AppsFlyer - onAttributionFailure: ${err}")
        }

        override fun onConversionDataFail(err: String?) {
            Log.e(AttributionListener::class.java.name, "++> AppsFlyer - onConversionDataFail: ${err}")
        }

        override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
            data?.map {
                Log.d(AttributionListener::class.java.name, "++> AppsFlyer - onConversionDataSuccess: ${it.key} -> ${it.value}")
            }
        }
    }
}
