package start

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * The host's part that Robolectric leaves out: Android creates the manifest's content providers
 * (Firebase's init provider among them) before the app's own code runs. This does it when the
 * framework's Application.onCreate runs, the first super call of the app's onCreate chain.
 */
@Implements(Application::class)
class HostApplication : ShadowApplication() {
    @RealObject
    private lateinit var real: Application

    @Implementation
    protected fun onCreate() {
        FirebaseApp.clearInstancesForTest()
        val info = real.packageManager.getPackageInfo(real.packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }
}
