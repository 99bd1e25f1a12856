package start

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.product.Country
import app.resource.Resource
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessagingService
import com.smartlook.sdk.smartlook.SmartlookBase
import com.velledex.walletcodes.b2c.ui.activities.AppInfoActivity
import com.velledex.walletcodes.b2c.ui.activities.OnBoardingActivity
import com.velledex.walletcodes.b2c.ui.activities.SplashActivity
import com.velledex.walletcodes.b2c.viewmodel.CountryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start-up and background jobs, each through the start's own wiring (AppRun) and stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostApplication::class])
class JobsTest {
    private fun names(run: AppRun) = run.screens.map { it.activity.javaClass.simpleName }

    /** J1: a first run goes from the splash to onboarding with the backend's countries; once a
     * country and language are chosen, the next run goes from the splash to Main. */
    @Test
    fun j1LaunchAndRouting() = AppRun().use { run ->
        val onboarding = run.launch().activity
        val vm = ViewModelProvider(onboarding as OnBoardingActivity)[CountryViewModel::class.java]
        @Suppress("UNCHECKED_CAST")
        val countries = (vm.countriesState.value as Resource.Success<List<Country>>).data!!
        assertEquals(listOf("Malaysia", "Indonesia"), countries.map { it.name })

        val malaysia = countries.first { it.name == "Malaysia" }
        vm.selectCountry(malaysia)
        vm.loadLanguagesForCountry(malaysia.id)
        run.settle { (vm.countryLanguageListState.value as? Resource.Success)?.data?.isNotEmpty() == true }
        vm.selectLanguage((vm.countryLanguageListState.value as Resource.Success).data!!.first())
        run.settle { vm.langUpdateState.value is Resource.Success }

        run.screens.clear()
        assertEquals("MainActivity", run.launch().activity.javaClass.simpleName)
        assertEquals("SplashActivity", names(run).first())
    }

    /** J4: a screen behind the session guard, opened while no language is chosen, sends the app
     * back through the splash to onboarding. */
    @Test
    fun j4SessionGuard() = AppRun().use { run ->
        run.follow(Robolectric.buildActivity(AppInfoActivity::class.java).setup().get())
        assertEquals(listOf("AppInfoActivity", "SplashActivity", "OnBoardingActivity"), names(run))
    }

    /** J7: a new push token is stored with the device id MyApplication made, and sent to the backend. */
    @Test
    fun j7PushToken() = AppRun().use { run ->
        val store = run.app.settingsStore
        assertNotNull(store.getDeviceId())
        @Suppress("UNCHECKED_CAST")
        val fcm = Class.forName("com.velledex.walletcodes.b2c.util.FcmService") as Class<FirebaseMessagingService>
        Robolectric.buildService(fcm).create().get().onNewToken("token-1")
        assertEquals("token-1", store.getFCMToken())
    }

    /** J10: session recording follows the remote switch on every activity resume. */
    @Test
    fun j10SessionRecording() = AppRun().use { run ->
        run.launch()
        assertEquals(false, SmartlookBase.isRecording())
        FirebaseDatabase.getInstance().getReference("enable_smartlook/android/prodWeb").setValue(true)
        run.follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, SmartlookBase.isRecording())
    }
}
