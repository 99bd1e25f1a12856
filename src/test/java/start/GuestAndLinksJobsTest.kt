/*
 * Drives the app through its real screens under Robolectric, with the HostApplication shadow
 * standing in for the device, and checks behaviour for a guest, for signed-in members, for links,
 * for the update flow and for transactions. Each test opens a fresh AppRun and closes it through
 * use. Steps are taken by tapping views, firing the shadowed alarm and notification services, or
 * calling a link, service or ViewModel directly. The test then waits with settle until the screen,
 * the backend or the stored settings show the expected state. The two private AppRun extensions
 * give the tests a shared order: sign in or choose a country first, launch, and only then fire the
 * reminder.
 */
package start

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.model.Transaction
import app.product.Product
import app.resource.Resource
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.activities.ForgetPasswordActivity
import com.velledex.walletcodes.b2c.ui.activities.LoginActivity
import com.velledex.walletcodes.b2c.ui.activities.MainActivity
import com.velledex.walletcodes.b2c.ui.activities.PaymentWebActivity
import com.velledex.walletcodes.b2c.ui.activities.SplashActivity
import com.velledex.walletcodes.b2c.ui.activities.TransactionDetailsActivity
import com.velledex.walletcodes.b2c.util.FcmService
import com.velledex.walletcodes.b2c.viewmodel.LoginViewModel
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A guest's state, analytics, the app's links, the update's progress, the transaction screen and its notifications, from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostApplication::class])
class GuestAndLinksJobsTest {
    /**
     * The base of every link the tests build, and the expected prefix of a banner's resolved link,
     * so the checked paths stay relative to one host.
     */
    private val host = "https://www.shop.example"

    /**
     * Screens are compared by simple class name as a string, so a mismatch reports a readable name
     * rather than a class object.
     */
    private fun name(screen: AppRun.Screen) = screen.activity.javaClass.simpleName

    /** Signs in with a social account (the backend opens one for it); returns its e-mail address. */
    private fun AppRun.signIn(): String {
        // The LoginActivity is built only to own the LoginViewModel; the sign-in runs through that
        // ViewModel, not through the screen's views.
        val login = ViewModelProvider(Robolectric.buildActivity(LoginActivity::class.java).setup().get())[LoginViewModel::class.java]
        login.loginWithAccessToken(1, "social-token")
        // The result LiveData has to reach Success before it is cast; any other state would make
        // the cast below throw.
        settle { login.facebookResult.value is Resource.Success }
        // Both !! fail the test if the backend answered without user data or without an e-mail.
        return (login.facebookResult.value as Resource.Success).data!!.email!!
    }

    /** The retention alarm that Main schedules goes off; its notification is tapped. */
    private fun AppRun.tapReminder(): AppRun.Screen {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // single() fails unless exactly one alarm is scheduled, so a second or a missing schedule
        // from Main breaks every test that taps the reminder.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        settle { true }
        // Sending the content intent records the activity start on the shadow application, which
        // nextStartedActivity then hands back to be opened as a screen.
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1).contentIntent.send()
        return open(shadowOf(app).nextStartedActivity)
    }

    /** A guest's Home shows the guest header and the top-selling products; a top seller's checkout shows prices in
     * the country's currency and its Continue opens the payment page, whose intent links open no screen of the app directly; the reminder opens LandingPage. */
    @Test
    fun guestHomeCheckoutAndReminder() = AppRun().use { run ->
        run.chooseMalaysia()
        val home = run.launch()
        // The texts are passed as the failure message, so a failed check lists everything the
        // screen showed.
        assertTrue(home.texts.toString(), home.texts.containsAll(listOf("Guest", "Star Quest Gems", "420 sold")))

        home.activity.findViewById<RecyclerView>(R.id.recyclerview_recent_purchase).getChildAt(0).performClick()
        // follow returns the screen that Home started from the tap on its first recent-purchase
        // row.
        val checkout = run.follow(home.activity)
        assertEquals("CheckoutActivity", name(checkout))
        // The price loads after the screen opens, so the wait runs before the same check is
        // asserted.
        run.settle { run.texts(checkout.activity).any { it.startsWith("MYR") } }
        assertTrue(run.texts(checkout.activity).toString(), run.texts(checkout.activity).any { it.startsWith("MYR") })
        checkout.activity.findViewById<View>(R.id.button_request_payment).performClick()
        // The Continue tap only records the start, so the payment screen is built from that intent
        // by hand below.
        val pay = shadowOf(run.app).nextStartedActivity
        assertEquals(PaymentWebActivity::class.java.name, pay.component!!.className)
        // An intent link on the payment page that names one of the app's screens opens none of them.
        val web = Robolectric.buildActivity(PaymentWebActivity::class.java, pay).setup().get().findViewById<WebView>(R.id.webview_payment)
        // The link names MainActivity as its component inside an intent URI, which the page's
        // WebViewClient is given as if it were loaded.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "intent://pay#Intent;scheme=wallet;component=${run.app.packageName}/${MainActivity::class.java.name};end")
        // Some activity must have been started, or component would be read from null; that started
        // intent must name no component, so the app never jumps straight to the screen the link
        // named.
        assertNull(shadowOf(run.app).nextStartedActivity.component)

        // Without a sign-in, the reminder leads to LandingPage rather than Main.
        assertEquals("LandingPageActivity", name(run.tapReminder()))
    }

    /** A member's reminder opens Main, whose notification_retention event Analytics collects. */
    @Test
    fun reminderAnalyticsEventIsCollected() = AppRun().use { run ->
        run.chooseMalaysia()
        run.signIn()
        run.launch()
        // The launch alone does not prove the signed-in account reached the stored settings; the
        // wait holds until the user type reads "user".
        run.settle { run.app.settingsStore.getUserType() == "user" }

        // The list is synchronized because the listener's adds and the test's reads may come from
        // different threads.
        val events = Collections.synchronizedList(mutableListOf<String>())
        // Each event is kept as name:action; an event without an action param is kept as name:null
        // and never matches the expected entry.
        AppMeasurementSdk.getInstance(run.app).registerOnMeasurementEventListener { _, name, params, _ ->
            events += name + ":" + params.getString("action")
        }
        assertEquals("MainActivity", name(run.tapReminder()))
        run.settle { "notification_retention:retention_redeem" in events }
        assertTrue(events.toString(), "notification_retention:retention_redeem" in events)
    }

    /** A relative banner path is a link of the app's own host: the splash opens that product's checkout. */
    @Test
    fun relativeProductBannerOpensItsCheckout() = AppRun().use { run ->
        run.chooseMalaysia()
        val home = run.launch()
        val pager = home.activity.findViewById<ViewPager>(R.id.pager_banner)
        // Banner pages appear only after the banner data loads, and a tap on an empty pager would
        // throw.
        run.settle { pager.childCount > 0 }
        pager.getChildAt(0).performClick()
        val link = shadowOf(run.app).nextStartedActivity
        // The banner holds a relative path, so the started link must be the host plus that path.
        assertEquals("$host/Malaysia/star-quest-gems", link.dataString)
        val checkout = run.open(link)
        assertEquals(run.screens.toString(), "CheckoutActivity", name(checkout))
        // The checkout must be reached through the splash, not opened straight from the banner.
        assertTrue(run.screens.toString(), run.screens.any { it.activity is SplashActivity })
        // The product's slug is the last segment of the banner's link path.
        assertEquals("star-quest-gems", (checkout.activity.intent.getSerializableExtra("selected_product") as Product).urlSlug)
    }

    /** Each link goes to one screen; a reset-password link through the splash resets the password. */
    @Test
    fun resetPasswordLinkThroughTheSplash() = AppRun().use { run ->
        // The screens Android offers for a link: those of the highest priority that match it.
        fun screens(link: String): List<String> {
            // Flags 0 asks for every activity whose intent filter matches a VIEW of the link.
            val all = run.app.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0)
            // Only the highest priority is kept; for example, filters of priorities 0 and 10 both
            // matching leave just the 10 ones. An empty match gives an empty list, because the max
            // is computed only inside the filter.
            return all.filter { it.priority == all.maxOf { r -> r.priority } }.map { it.activityInfo.name.substringAfterLast('.') }
        }
        // The reset and product links both go through the splash, while the confirm link goes
        // straight to CheckEmailActivity.
        assertEquals(listOf("SplashActivity"), screens("$host/reset-password/abc"))
        assertEquals(listOf("CheckEmailActivity"), screens("$host/user/confirm/abc"))
        assertEquals(listOf("SplashActivity"), screens("$host/Malaysia/star-quest-gems"))

        run.chooseMalaysia()
        val email = run.signIn()
        val forget = run.open(Intent(run.app, ForgetPasswordActivity::class.java).putExtra("state", "email_state")).activity
        forget.findViewById<TextView>(R.id.email_input).text = email
        forget.findViewById<View>(R.id.confirm_email_btn).performClick()
        // The reset e-mail is sent asynchronously, so the wait lasts until the backend holds a
        // reset link for that address.
        run.settle { run.backend.resetLinkFor(email) != null }

        // The launch is given the deep link, so the splash routes it on to the reset screen.
        val reset = run.launch("$host/reset-password/" + run.backend.resetLinkFor(email))
        assertEquals("ForgetPasswordActivity", name(reset))
        reset.activity.findViewById<TextView>(R.id.password_input).text = "new-secret-2"
        reset.activity.findViewById<View>(R.id.confirm_password_btn).performClick()
        run.settle { "Your password has been reset." in run.texts(reset.activity) }
        assertTrue(run.texts(reset.activity).toString(), "Your password has been reset." in run.texts(reset.activity))
        // Once the password is reset, the backend no longer returns a link for that address, so
        // the link works only once.
        assertNull(run.backend.resetLinkFor(email))
    }

    /** A flexible update's download shows the share downloaded on the splash. */
    @Test
    fun flexibleUpdateShowsItsProgress() = AppRun().use { run ->
        val playStore = AppUpdateManagerFactory.create(run.app) as FakeAppUpdateManager
        // The fake store now reports an update, which the splash is expected to start on launch.
        playStore.setUpdateAvailable(102)
        val splash = run.launch()
        assertEquals(run.screens.toString(), "SplashActivity", name(splash))
        // The splash must have begun the update as FLEXIBLE, so the app keeps running and can show
        // download progress.
        assertEquals(AppUpdateType.FLEXIBLE, playStore.startedUpdateType)
        // 40 shl 20 is 41,943,040 bytes, that is 40 MiB.
        playStore.setTotalBytesToDownload(40L shl 20)
        playStore.downloadStarts()
        // 10 shl 20 is 10 MiB, a quarter of the total.
        playStore.setBytesDownloaded(10L shl 20)
        run.settle { true }
        // 10 MiB of 40 MiB is 25 percent, the value the progress bar is expected to hold.
        assertEquals(25, splash.activity.findViewById<ProgressBar>(R.id.loading_indicator).progress)
        // The text shows the two byte counts in whole MiB, giving "10 Mb / 40 Mb".
        assertTrue(run.texts(splash.activity).toString(), "10 Mb / 40 Mb" in run.texts(splash.activity))
    }

    /** A transaction paid while its screen is open turns to Success with its code by itself. */
    @Test
    fun paidTransactionTurnsToSuccessByItself() = AppRun().use { run ->
        run.chooseMalaysia()
        // The node is written before the screen opens, so the screen reads this value from the
        // start.
        FirebaseDatabase.getInstance().getReference("refresh_duration/transaction_detail/prod").setValue(1)
        // The transaction is created unpaid, which is why the screen first shows Pending.
        val id = run.backend.createTransaction(null, "star-quest-100-gems", "card")
        val screen = run.open(TransactionDetailsActivity.createIntent(run.app, id))
        assertTrue(screen.texts.toString(), "Transaction Pending" in screen.texts)

        // Only the backend changes here; the screen has to turn to Success with no tap in between.
        run.backend.markPaid(id)
        run.settle { "Transaction Success" in run.texts(screen.activity) }
        assertTrue(run.texts(screen.activity).toString(), "Transaction Success" in run.texts(screen.activity))
        screen.activity.findViewById<View>(R.id.button_view_code).performClick()
        // The code revealed by the button starts with VC- followed by the transaction's id.
        assertTrue(run.texts(screen.activity).toString(), run.texts(screen.activity).any { it.startsWith("VC-$id") })
    }

    /** Two transactions' notifications each open their own transaction, in either order; the paid one's screen
     * shows the rate-app sheet once. */
    @Test
    fun eachTransactionNotificationOpensItsOwn() = AppRun().use { run ->
        run.chooseMalaysia()
        // Both transactions start unpaid; only the first is then marked paid.
        val ids = listOf(run.backend.createTransaction(null, "star-quest-100-gems", "card"),
            run.backend.createTransaction(null, "star-quest-550-gems", "card"))
        run.backend.markPaid(ids[0])
        // The messaging service is created directly, and messages are handed to it without going
        // through FCM delivery.
        val fcm = Robolectric.buildService(FcmService::class.java).create().get()
        ids.forEachIndexed { i, id ->
            fcm.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("action", "open_transaction")
                // Each payload carries its transaction's id and its index as status, so the first
                // has status 0 and the second status 1.
                putString("payload", """{"id":"$id","status":$i}""")
                putString("gcm.n.e", "1")
                // The title is the key by which each posted notification is found again below.
                putString("gcm.n.title", "Order $id")
            }))
        }
        val notifications = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications
        // Two messages must give two separate notifications; if the second replaced the first, the
        // count would be 1.
        assertEquals(2, notifications.size)
        // The notifications are opened newest first, so each content intent is checked against its
        // own transaction, not the one posted last.
        for (i in listOf(1, 0)) {
            notifications.single { it.extras.getString("android.title") == "Order ${ids[i]}" }.contentIntent.send()
            val screen = run.open(shadowOf(run.app).nextStartedActivity)
            // The opened screen's intent carries the transaction as JSON, and its id must match
            // the tapped notification's.
            assertEquals(ids[i], Gson().fromJson(screen.activity.intent.getStringExtra("transaction_object"), Transaction::class.java).id)
        }
        // The last screen opened belongs to ids[0], the paid transaction.
        val sheets = (run.screens.last().activity as FragmentActivity).supportFragmentManager.fragments
        // Exactly one fragment, tagged app_review, must be present, so the rate-app sheet showed
        // once and nothing else was added.
        assertEquals(listOf("app_review"), sheets.map { it.tag })
    }
}
