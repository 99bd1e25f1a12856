package start

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * The host's part that Robolectric leaves out: Android creates the manifest's content providers
 * (Firebase's init provider among them) before the app's own code runs. This does it when the
 * framework's Application.onCreate runs, the first super call of the app's onCreate chain.
 * Each test is a new process to the app: Firebase's process-wide instances are cleared first.
 * Like Android's installer, the host grants the manifest's install-time (normal) permissions.
 * Like Android's runtime, the host also has a default handler for uncaught exceptions (it reports
 * them), which Crashlytics' own handler hands on to: without one, Crashlytics ends the JVM.
 * With the system property start.installReferrer set, the device also has a Play Store whose
 * install-referrer service answers with that referrer.
 */
@Implements(Application::class)
class HostApplication : ShadowApplication() {
    @RealObject
    private lateinit var real: Application

    @Implementation
    protected fun onCreate() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}: $e") }
        FirebaseApp.clearInstancesForTest()
        // Firebase Messaging keeps its topic queue in a process-wide cache as well; a new process starts without it.
        Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredMethod("clearCaches")
            .apply { isAccessible = true }.invoke(null)
        shadowOf(real).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val info = real.packageManager.getPackageInfo(real.packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        System.getProperty("start.installReferrer")?.let(::installPlayStore)
    }

    private fun installPlayStore(referrer: String) {
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val pm = shadowOf(real.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = store.packageName
            @Suppress("DEPRECATION")
            versionCode = 80837300
            applicationInfo = ApplicationInfo().apply { packageName = store.packageName }
        })
        pm.addResolveInfoForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = store.packageName; name = store.className } }
        )
        val now = System.currentTimeMillis() / 1000
        shadowOf(real).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle): Bundle = Bundle().apply {
                putString("install_referrer", referrer)
                putLong("referrer_click_timestamp_seconds", now)
                putLong("install_begin_timestamp_seconds", now)
                putBoolean("google_play_instant", false)
            }
        })
    }
}
