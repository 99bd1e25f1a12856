/*
 * Bootstraps the app process: on creation it turns on crash reporting, sets up the Beagle debug
 * menu, signs out some users, starts AppsFlyer and Smartlook, reads the Play install referrer,
 * registers lifecycle callbacks, creates notification channels and makes sure a device id and
 * messaging token are stored. Two paths write the same app key into settingsStore: the install
 * referrer and AppsFlyer deep links both look for a "Source" value, falling back to "source".
 * After a successful referrer read, settingsStore is marked enabled, so later launches skip the
 * referrer connection. Each activity resume asks firebaseRealtimeDatabaseManager whether Smartlook
 * recording should run. The class also builds Coil's image loader.
 */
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
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.crashlytics
import com.pandulapeter.beagle.Beagle
import com.pandulapeter.beagle.common.configuration.Behavior
import com.pandulapeter.beagle.log.BeagleLogger
import com.pandulapeter.beagle.modules.AppInfoButtonModule
import com.pandulapeter.beagle.modules.DeviceInfoModule
import com.pandulapeter.beagle.modules.HeaderModule
import com.pandulapeter.beagle.modules.KeylineOverlaySwitchModule
import com.pandulapeter.beagle.modules.PaddingModule
import com.pandulapeter.beagle.modules.ScreenCaptureToolboxModule
import com.pandulapeter.beagle.modules.TextModule
import app.main.NotificationHelper
import com.appsflyer.SingleInstallBroadcastReceiver as InstallReferrerReceiver
import app.settings.SettingsStore
import app.image.getQueryParameter

import java.util.UUID

class MyApplication : BaseApplication(), ImageLoaderFactory,
    InstallReferrerStateListener {

    /**
     * Created on first use; the single instance stays registered until onTerminate unregisters it.
     */
    private val activityCallbacks by lazy { ActivityCallbacks() }
    /**
     * Lazy, so the client is only built when startReferrerConnection runs. The same instance must
     * serve both startConnection and the installReferrer read in the callback.
     */
    private val referrerClient by lazy { InstallReferrerClient.newBuilder(this).build() }

    override fun onCreate() {
        super.onCreate()

        // setting
        Firebase.let {
            // The two literals differ, so isProduction is true and Crashlytics collection is
            // enabled.
            val isProduction = "prodWeb" != "dev"
            it.crashlytics.setCrashlyticsCollectionEnabled(isProduction)
        }
        // configureSettings sets up the Beagle debug menu; it does not touch settingsStore.
        configureSettings()

        // Authentication
        Firebase.let {
            // If currentUser is null, both comparisons fail and signOut() is not called.
            if (it.auth.currentUser?.isAnonymous == false) {
                // A signed-in non-anonymous user is always signed out here. The else branch is
                // reached only by anonymous users, who are signed out when their email is
                // unverified.
                it.auth.signOut()
            } else if (it.auth.currentUser?.isEmailVerified == false) {
                it.auth.signOut()
            }
        }

        // appsflyer
        initAppsFlyer()
        // Only setup happens here; recording is started and stopped later by RecordingToggle.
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
        unregisterActivityLifecycleCallbacks(activityCallbacks)
        super.onTerminate()
    }

    /**
     * Coil calls this factory to build its loader. Images are cross-faded and cached on disk under
     * cacheDir/image_cache.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(applicationContext)
            .crossfade(true)
            .diskCache {
                DiskCache.Builder()
                    .directory(applicationContext.cacheDir.resolve("image_cache"))
                    .build()
            }
            .build()
    }

    /**
     * Runs after startConnection. Only OK reads the referrer; every other code ends the connection
     * below.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK ->
                referrerClient.installReferrer.apply {
                    // The raw referrer string becomes the encoded query of a Uri, so its key/value
                    // pairs can be looked up by name.
                    Uri.Builder()
                        .scheme(getString(R.string.deeplink_https)).authority(getString(R.string.deeplink_base_url))
                        .encodedQuery(installReferrer).build().apply {
                            // "Source" wins over "source". For example, a referrer "source=abc"
                            // leaves the first lookup empty, and the second yields "abc".
                            var source = getQueryParameter(this, "Source")
                            if (source.isNullOrEmpty()) {
                                source = getQueryParameter(this, "source")
                            }
                            // Handles null and empty in one test, so neither overwrites an
                            // existing app key.
                            if (source?.isNotEmpty() == true) {
                                settingsStore.setAppKey(source)
                            }
                        }

                    Log.d(
                        MyApplication::class.java.name, "====> Dump all referrer details "
                                + "\nreferrerUrl: $installReferrer"
                                + " \nreferrerUrlSegments: $installReferrer" + " \nreferrerClickTime: $referrerClickTimestampSeconds"
                                + " \nappInstallTime: $installBeginTimestampSeconds"
                                + " \ninstantExperienceLaunched: $googlePlayInstantParam"
                    )

                    // Inside apply, this is the ReferrerDetails, so the broadcast carries the same
                    // referrer string. It is posted to the main looper rather than run inside the
                    // callback.
                    Handler(mainLooper).post { sendInstallReferrerBroadcast(this@MyApplication, this) }
                    // Marks the referrer as handled, so startReferrerConnection returns early on
                    // later launches.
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
        // Covers FEATURE_NOT_SUPPORTED, SERVICE_UNAVAILABLE and any other code. The OK branch has
        // already ended its own connection.
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            referrerClient.endConnection()
        }
    }

    /**
     * Nothing reconnects after a disconnect; the next launch retries only if settingsStore is
     * still not enabled.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }

    private fun configureSettings() {
        Beagle.initialize(
            this,
            behavior = Behavior(logBehavior = Behavior.LogBehavior(loggers = listOf(BeagleLogger)))
        )

        // Modules appear in the debug menu in this order; the header text is fixed.
        Beagle.set(
            HeaderModule(
                MyApplication::class.java.simpleName,
                "com.example.walletcodes.b2c",
                "release v1.4.7 (101)"
            ),
            AppInfoButtonModule(),
            PaddingModule(),
            KeylineOverlaySwitchModule(isEnabled = false),
            PaddingModule(),
            TextModule(
                "General",
                TextModule.Type.SECTION_HEADER
            ),
            ScreenCaptureToolboxModule(),
            PaddingModule(),
            DeviceInfoModule()
        )
    }

    private fun initFcmToken() {
        val settings = settingsStore
        // A random UUID is stored once and kept on every later launch.
        if (settings.getDeviceId() == null) {
            settings.setDeviceId(UUID.randomUUID().toString())
        }
        // A token is fetched only when none is stored. The fetch is asynchronous, so the log below
        // can still print null on the first launch.
        if (settings.getFCMToken() == null) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                onFcmTokenComplete(this, settings, it)
            }
        }
        Log.d(
            MyApplication::class.simpleName,
            "++> fcm: ${settings.getFCMToken()}"
        )
    }

    /**
     * Skips the connection once a previous OK response has enabled settingsStore.
     */
    private fun startReferrerConnection() {
        if (settingsStore.isEnabled()) {
            return
        }
        referrerClient.startConnection(this)
    }

    private fun onFcmTokenComplete(
        app: MyApplication,
        settings: SettingsStore,
        task: Task<String>
    ) {
        // A failed task stores nothing, so the null check in initFcmToken requests the token again
        // on the next launch.
        if (!task.isSuccessful) return
        task.result?.let { settings.setFCMToken(it) }

        Log.d(
            app::class.simpleName,
            "++> fcm: ${task.result}"
        )
    }

    private fun createNotificationChannels() {
        // Notification channels exist only from API 26 (O). Both are created with ids "default"
        // and "reminder", and "reminder" uses high importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.apply {
                createChannel(this@MyApplication, NotificationManager.IMPORTANCE_DEFAULT, true, "default", "General Notification Channel.")
                createChannel(this@MyApplication, NotificationManager.IMPORTANCE_HIGH, true, "reminder", "Reminder Notification Channel.")
            }
        }
    }

    /**
     * Calls AppsFlyer's receiver directly with a Play Store install-referrer intent, without
     * sending a system broadcast.
     */
    private fun sendInstallReferrerBroadcast(app: MyApplication, response: ReferrerDetails) {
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
        // The order is init with the key and listener, then configuration, then start at the end
        // of the method.
        val appsflyer = AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_key), apsflyerListener, this)
        appsflyer.setDebugLog(false)
        appsflyer.subscribeForDeepLink {
            handleDeepLink(this, it)
        }
        appsflyer.start(this)
    }

    /**
     * Uses the same "Source"-then-"source" rule as the referrer callback. Whichever path runs last
     * leaves its value as the app key.
     */
    private fun handleDeepLink(app: MyApplication, result: DeepLinkResult) {
        val tag = app.javaClass.simpleName
        when(result.status) {
            DeepLinkResult.Status.FOUND -> {
                Log.d(tag,"Deep link found")
                result.deepLink.apply {
                    var campaign = getStringValue("Source")
                    if (campaign.isNullOrEmpty()) {
                        campaign = getStringValue("source")
                    }
                    if (!campaign.isNullOrEmpty()){
                        app.settingsStore.setAppKey(campaign)
                    }
                }
            }
            // NOT_FOUND is only logged; ERROR and any other status are ignored.
            DeepLinkResult.Status.NOT_FOUND -> Log.d(tag,"Deep link found")
            else -> {
            }
        }
    }

    /**
     * Only onActivityResumed acts; the other callbacks are empty.
     */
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
            // On every resume, RecordingToggle is passed as the callback that receives the on or
            // off value.
            firebaseRealtimeDatabaseManager
                .isSmartlookEnabled(RecordingToggle)
        }
    }

    /**
     * Checks the current state before changing it, so repeated calls with the same value neither
     * restart nor stop recording twice.
     */
    private object RecordingToggle: (Boolean) -> Unit {
        override fun invoke(isOn: Boolean) {
            setRecording(isOn)
        }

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

    /**
     * Only logs attribution and conversion results, one line per map entry; nothing is stored.
     */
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
