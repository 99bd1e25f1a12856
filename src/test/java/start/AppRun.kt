package start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.product.Country
import app.resource.Resource
import app.di.DatabaseProvider
import backend.WalletBackend
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb
import com.velledex.walletcodes.b2c.base.WalletApplication
import com.velledex.walletcodes.b2c.ui.activities.OnBoardingActivity
import com.velledex.walletcodes.b2c.ui.activities.SplashActivity
import com.velledex.walletcodes.b2c.viewmodel.CountryViewModel
import java.io.Closeable
import java.io.File
import java.util.concurrent.Executors
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start: the backend stand-in on 127.0.0.1 with the app pointed at it, then the launcher
 * activity (optionally opened with a link), following every activity the app starts until the
 * screen settles.
 */
class AppRun : Closeable {
    class Screen(val activity: Activity, val texts: List<String>) {
        override fun toString() = activity.javaClass.simpleName + " " + texts
    }

    val app = RuntimeEnvironment.getApplication() as WalletApplication
    val backend: WalletBackend
    val screens = mutableListOf<Screen>()

    init {
        var key: String? = null
        app.firebaseRealtimeDatabaseManager.getJwtTokenKey { key = it }
        settle { key != null }
        backend = WalletBackend(key!!)
        System.setProperty(WalletBackend.BASE_URL_PROPERTY, backend.start())
    }

    /** Opens the launcher activity (with [uri] as its link) and follows the app to a settled screen. */
    fun launch(uri: String? = null): Screen {
        val intent = Intent(app, SplashActivity::class.java)
        if (uri == null) intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri))
        return follow(Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get())
    }

    /** Settles [first], then every activity started from it in turn; returns the last screen. */
    fun follow(first: Activity): Screen {
        var activity = first
        while (true) {
            var started: Intent? = null
            var last = emptyList<String>()
            var same = 0
            settle {
                started = shadowOf(app).nextStartedActivity
                val now = texts(activity)
                same = if (now == last) same + 1 else 0
                last = now
                started != null || same >= 10
            }
            screens += Screen(activity, last)
            activity = start(started ?: return screens.last())
        }
    }

    /** Creates and resumes the activity that [intent] names, as Android does for a started intent. */
    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Reads the app's database off the main thread, as Room asks. */
    fun <T> fromDb(read: (WalletCodesDb) -> T): T {
        val db = DatabaseProvider.createWalletCodesDb(app)
        return try { Executors.newSingleThreadExecutor().submit<T> { read(db) }.get() } finally { db.close() }
    }

    /** Taps [id] on [activity] as a person does and follows the app to the screen it settles on. */
    fun tap(activity: Activity, id: Int): Activity {
        activity.findViewById<View>(id).performClick()
        return follow(activity).activity
    }

    /** Taps the shown view that reads [text] (or its tappable parent) and follows the app. */
    fun tap(activity: Activity, text: String): Activity {
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view: View = find(activity.window.decorView) ?: throw AssertionError("no \"$text\" in $activity: ${texts(activity)}")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        return follow(activity).activity
    }

    /** The dynamic form's inputs in order, with [values] typed into the first ones (null: left as it is). */
    fun fill(form: Activity, vararg values: String?): List<EditText> {
        fun inputs(v: View): List<EditText> = if (v is EditText) listOf(v)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { inputs(v.getChildAt(it)) } else emptyList()
        return inputs(form.findViewById(R.id.form_container_layout)).also { f -> values.forEachIndexed { i, s -> s?.let { f[i].setText(it) } } }
    }

    /** Runs the main looper (the app's background threads post to it) until [done], at most 60 s (a slow machine needs long). */
    fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Draws [activity]'s window into a PNG file (real pixels under Robolectric's native graphics). */
    fun savePng(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    override fun close() = backend.close()

    /** Opens [intent] as Android does (an implicit one at the screen the manifest resolves it to) and follows the app. */
    fun open(intent: Intent): Screen {
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
        return follow(start(Intent(intent).setComponent(component)))
    }

    /** A first run to onboarding, where Malaysia and its first language are chosen (as JobsTest.j1 does by hand). */
    fun chooseMalaysia(): OnBoardingActivity {
        // A cold first start in the JVM can outlast one settle: the splash is then followed once more.
        val onboarding = launch().activity.let { if (it is SplashActivity) follow(it).activity else it } as OnBoardingActivity
        val vm = ViewModelProvider(onboarding)[CountryViewModel::class.java]
        @Suppress("UNCHECKED_CAST")
        val malaysia = (vm.countriesState.value as Resource.Success<List<Country>>).data!!.first { it.name == "Malaysia" }
        vm.selectCountry(malaysia)
        vm.loadLanguagesForCountry(malaysia.id)
        settle { (vm.countryLanguageListState.value as? Resource.Success)?.data?.isNotEmpty() == true }
        vm.selectLanguage((vm.countryLanguageListState.value as Resource.Success).data!!.first())
        settle { vm.langUpdateState.value is Resource.Success }
        return onboarding
    }
}
