package start

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.product.Country
import app.resource.Resource
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessagingService
import com.smartlook.sdk.smartlook.SmartlookBase
import com.velledex.walletcodes.b2c.ui.activities.AppInfoActivity
import com.velledex.walletcodes.b2c.ui.activities.SplashActivity
import com.velledex.walletcodes.b2c.viewmodel.CountryViewModel
import com.velledex.walletcodes.b2c.viewmodel.DailyRewardsViewModel
import com.velledex.walletcodes.b2c.viewmodel.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The start-up and background jobs, each through the start's own wiring (AppRun) and stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostApplication::class])
class JobsTest {
    private fun names(run: AppRun) = run.screens.map { it.activity.javaClass.simpleName }

    /** A first run goes from the splash to onboarding with the backend's countries; once a
     * country and language are chosen, the next run goes from the splash to Main. */
    @Test
    fun j1LaunchAndRouting() = AppRun().use { run ->
        val vm = ViewModelProvider(run.chooseMalaysia())[CountryViewModel::class.java]
        assertEquals(listOf("Malaysia", "Indonesia"), (vm.countriesState.value as Resource.Success<List<Country>>).data!!.map { it.name })
        run.screens.clear()
        assertEquals("MainActivity", run.launch().activity.javaClass.simpleName)
        assertEquals("SplashActivity", names(run).first())
    }

    /** A screen behind the session guard, opened while no language is chosen, sends the app
     * back through the splash to onboarding. */
    @Test
    fun j4SessionGuard() = AppRun().use { run ->
        run.follow(Robolectric.buildActivity(AppInfoActivity::class.java).setup().get())
        assertEquals(listOf("AppInfoActivity", "SplashActivity", "OnBoardingActivity"), names(run))
    }

    /** A signed-in user's expired access token is refreshed before a request that needs it. */
    @Test
    fun j4TokenRefresh() = AppRun().use { run ->
        val models = ViewModelProvider(run.chooseMalaysia())
        val login = models[LoginViewModel::class.java]
        run.backend.accessTokenLifetimeMs = -1
        login.loginWithAccessToken(1, "social-token")
        run.settle { login.facebookResult.value is Resource.Success }
        val expired = (login.facebookResult.value as Resource.Success).data!!.accessToken!!.value
        run.backend.accessTokenLifetimeMs = TimeUnit.HOURS.toMillis(1)

        val rewards = models[DailyRewardsViewModel::class.java]
        run.settle { rewards.rewardListLiveData.value != null }
        // Answered for the account (a phone-less one is not verified), not refused with 401.
        assertEquals(1021, (rewards.rewardListLiveData.value as Resource.Failure.ApiError).code)
        val stored = run.fromDb { it.tokenDao().getTokenSync(0)?.value }
        assertNotEquals(expired, stored)
    }

    /** A new push token is stored and sent with the device id MyApplication made; the splash subscribes
     * to topic `all`, Main to the chosen country and language's topic. */
    @Test
    fun j7PushTokenAndTopics() = AppRun().use { run ->
        run.chooseMalaysia()
        run.launch()
        // Firebase Messaging queues topic operations here until FCM (absent here) takes them.
        val topics = { run.app.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "")!! }
        run.settle { topics().contains("S!my_en,") }
        assertTrue(topics(), topics().startsWith("S!all,") && topics().contains("S!my_en,"))

        val store = run.app.settingsStore
        assertNotNull(store.getDeviceId())
        @Suppress("UNCHECKED_CAST")
        val fcm = Class.forName("com.velledex.walletcodes.b2c.util.FcmService") as Class<FirebaseMessagingService>
        Robolectric.buildService(fcm).create().get().onNewToken("token-1")
        assertEquals("token-1", store.getFCMToken())
        run.settle { run.backend.fcmTokenOf(store.getDeviceId()!!) == "token-1" }
        assertEquals("token-1", run.backend.fcmTokenOf(store.getDeviceId()!!))
    }

    /** Session recording follows the remote switch on every activity resume. */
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
