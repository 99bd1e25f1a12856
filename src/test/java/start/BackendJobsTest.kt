package start

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.textfield.TextInputLayout
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity
import com.velledex.walletcodes.b2c.ui.activities.MainActivity
import com.velledex.walletcodes.b2c.ui.activities.SupportActivity
import com.velledex.walletcodes.b2c.ui.fragments.BannerPopupFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jobs that rest on stubs/backend answering as the app reads it, each from the start by tapping. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostApplication::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackendJobsTest {
    private fun AppRun.open(cls: Class<out Activity>): Activity = Robolectric.buildActivity(cls, Intent(app, cls)).setup().get()

    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id)?.isShown == true

    private fun AppRun.shows(activity: Activity, text: String) = text in texts(activity).joinToString("\n")

    /** The landing page's sign-in [button] answered by the provider's screen (a test plays it) with [result]. */
    private fun AppRun.signIn(button: Int, result: Int, answer: Intent = Intent()): Activity {
        val landing = open(LandingPageActivity::class.java)
        landing.findViewById<View>(button).performClick()
        val asked = shadowOf(landing).nextStartedActivityForResult
        shadowOf(app).nextStartedActivity
        shadowOf(landing).receiveResult(asked.intent, result, answer)
        return afterCongrats(landing)
    }

    /** Follows the app; where a sign-in is rewarded, the user first watches the congratulations to their end. */
    private fun AppRun.afterCongrats(activity: Activity): Activity {
        follow(activity).activity.let { if (it !== activity) return it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        return follow(activity).activity
    }

    /** Google's account chooser picks this account. */
    private fun AppRun.google(id: String, email: String) = signIn(R.id.button_google, Activity.RESULT_OK,
        Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "google-token-$id").putExtra(GoogleSignIn.EXTRA_ID, id)
            .putExtra(GoogleSignIn.EXTRA_EMAIL, email))

    /** Main on its Settings tab. */
    private fun AppRun.settingsTab(main: Activity = launch().activity): Activity = main.also { tap(it, R.id.settingsFragment) }

    /** Settings, Profile, Logout. */
    private fun AppRun.signOut(main: Activity) {
        tap(tap(settingsTab(main), R.id.profile_btn), R.id.button_logout)
    }

    /** Main, for [name], with the push token the app had (none) sent to the backend. */
    private fun AppRun.landedInMain(screen: Activity, name: String) {
        assertEquals(screens.joinToString("\n"), MainActivity::class.java, screen.javaClass)
        assertTrue(texts(screen).toString(), name in texts(screen))
        assertEquals("", backend.fcmTokenOf(app.settingsStore.getDeviceId()!!))
    }

    /** A wrong password is refused on the password field; the right one lands in Main. */
    @Test
    fun emailSignIn() = AppRun().use { run ->
        run.chooseMalaysia()
        run.backend.addAccount("Ann", "ann@mail.example", "secret-pass")
        val login = run.tap(run.open(LandingPageActivity::class.java), R.id.button_login)
        fun signIn(password: String): Activity {
            login.findViewById<EditText>(R.id.email_input).setText("ann@mail.example")
            login.findViewById<EditText>(R.id.password_input).setText(password)
            login.findViewById<View>(R.id.login_btn).performClick()
            return run.afterCongrats(login)
        }
        assertEquals(login, signIn("wrong-pass"))
        assertEquals("The email or password is incorrect.", login.findViewById<TextInputLayout>(R.id.password_input_layout).error)
        run.landedInMain(signIn("secret-pass"), "Ann")
    }

    /** A cancelled account chooser leaves the landing page; a chosen account signs in with its id and e-mail. */
    @Test
    fun googleSignIn() = AppRun().use { run ->
        run.chooseMalaysia()
        assertEquals(LandingPageActivity::class.java, run.signIn(R.id.button_google, Activity.RESULT_CANCELED).javaClass)
        run.landedInMain(run.google("g-1", "ann@mail.example"), "ann")
    }

    /** A cancelled Facebook login leaves the landing page; a granted one signs in. */
    @Test
    fun facebookSignIn() = AppRun().use { run ->
        run.chooseMalaysia()
        assertEquals(LandingPageActivity::class.java, run.signIn(R.id.button_facebook, Activity.RESULT_CANCELED).javaClass)
        val main = run.signIn(R.id.button_facebook, Activity.RESULT_OK, Intent().putExtra(LoginManager.EXTRA_TOKEN, "fb-token")
            .putExtra(LoginManager.EXTRA_USER_ID, "fb-1"))
        assertEquals(MainActivity::class.java, main.javaClass)
        assertEquals("", run.backend.fcmTokenOf(run.app.settingsStore.getDeviceId()!!))
    }

    /** A first Steam sign-in asks for an e-mail (checked as typed); the same Steam id again is the same account. */
    @Test
    fun steamSignIn() = AppRun().use { run ->
        run.chooseMalaysia()
        fun steam(askEmail: Int): Activity {
            val steam = run.tap(run.open(LandingPageActivity::class.java), R.id.button_steam)
            val web = steam.findViewById<WebView>(R.id.web_view_steam_login)
            // Where the backend's Steam pages end.
            shadowOf(web).webViewClient.onPageStarted(web, "https://api.example/auth/steam/done?user_id=76561&token=steam-token&is_already_logged_on_account=$askEmail", null)
            return run.afterCongrats(steam)
        }
        val form = steam(1)
        form.findViewById<EditText>(R.id.edit_text_email).setText("sam@mail")
        assertFalse(form.findViewById<View>(R.id.button_register).isEnabled)
        form.findViewById<EditText>(R.id.edit_text_email).setText("sam@mail.example")
        form.findViewById<View>(R.id.button_register).performClick()
        val main = run.afterCongrats(form)
        run.landedInMain(main, "sam")
        run.signOut(main)
        val again = steam(0)
        run.landedInMain(again, "sam")
        assertTrue("20 P Points" in run.texts(again))
    }

    /** With no orders History says so; 21 orders are read to the last page. */
    @Test
    fun purchaseHistory() = AppRun().use { run ->
        run.chooseMalaysia()
        val main = run.google("g-1", "ann@mail.example")
        run.tap(main, R.id.historyFragment)
        assertTrue(shown(main, R.id.no_data_subtitle))

        repeat(21) { run.backend.createTransaction("ann@mail.example", "star-quest-100-gems", "card") }
        run.backend.takeRequests()
        run.tap(main, R.id.chip_status_pending)
        assertEquals(21, main.findViewById<RecyclerView>(R.id.list_transaction_history).adapter!!.itemCount - 1)
        val pages = run.backend.takeRequests().filter { it.startsWith("/user/transactions") }
            .map { Regex("page=(\\d+)").find(it)!!.groupValues[1].toInt() }
        assertEquals(3, pages.max())
    }

    /** 25 points entries (the first login's and 24 paid orders') are read a page at a time to the end. */
    @Test
    fun pointsHistoryPages() = AppRun().use { run ->
        run.chooseMalaysia()
        val main = run.google("g-1", "ann@mail.example")
        repeat(24) { run.backend.markPaid(run.backend.createTransaction("ann@mail.example", "star-quest-100-gems", "card")) }
        val history = run.tap(main, R.id.login_history_layout)
        val list = history.findViewById<RecyclerView>(R.id.history_list)
        repeat(2) {
            run.settle { list.scrollToPosition(list.adapter!!.itemCount - 1); "Load more" in run.texts(history) }
            run.tap(history, "Load more")
        }
        assertEquals(26, list.adapter!!.itemCount)
        assertTrue(run.texts(history).contains("That's everything."))
    }

    /** Follow us shows Malaysia's two platforms, each in its own colour and opening its page; Malaysia tapped again
     * stays checked; after a change to Indonesia, Indonesia's one. */
    @Test
    fun followUs() = AppRun().use { run ->
        run.chooseMalaysia()
        fun icons(main: Activity): List<ImageView> = main.findViewById<RecyclerView>(R.id.social_media_rv)
            .also { rv -> run.settle { rv.childCount > 0 } }.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) as ImageView } }
        val main = run.settingsTab()
        val malaysia = icons(main)
        assertEquals(2, malaysia.map { (it.drawable as GradientDrawable).color!!.defaultColor }.distinct().size)
        assertEquals(listOf("https://social.shop.example/my/facebook", "https://social.shop.example/my/instagram"),
            malaysia.map { it.performClick(); shadowOf(run.app).nextStartedActivity.dataString })
        val countries = run.tap(main, R.id.country_btn)
        run.tap(countries, "Malaysia")
        val rows = countries.findViewById<RecyclerView>(R.id.list_country).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), rows.map { it.findViewById<View>(R.id.image_view_checked).visibility })
        run.tap(run.tap(countries, "Indonesia"), "English")
        val indonesia = icons(run.settingsTab())
        assertEquals(1, indonesia.size)
        indonesia[0].performClick()
        assertEquals("https://social.shop.example/id/facebook", shadowOf(run.app).nextStartedActivity.dataString)
    }

    /** Help opens a topic with children, a child's article and a topic's article; the points sheet opens the P Points topic. */
    @Test
    fun helpTopicsChildrenAndFiles() = AppRun().use { run ->
        run.chooseMalaysia()
        val main = run.settingsTab()
        val help = run.tap(main, R.id.support_btn)
        run.tap(help, "Shopping")
        run.tap(help, "Redeeming a code")
        assertTrue(run.shows(help, "Open the game, go to the shop and enter the code you received."))
        run.tap(help, "Your account")
        assertTrue(run.shows(help, "Sign in with your email, Google, Facebook or Steam to keep your orders and points."))

        run.tap(main, R.id.homeFragment)
        run.tap(main, R.id.point_balance_label)
        val sheet = (main as FragmentActivity).supportFragmentManager.fragments.last().requireView()
        sheet.findViewById<View>(R.id.learn_more_btn).performClick()
        val points = run.follow(main).activity
        assertEquals(SupportActivity::class.java, points.javaClass)
        assertTrue(run.texts(points).containsAll(listOf("Earning P Points", "Paying with P Points")))
    }

    /** About us shows the backend's texts. */
    @Test
    fun aboutUs() = AppRun().use { run ->
        run.chooseMalaysia()
        val about = run.tap(run.settingsTab(), R.id.about_us_btn)
        assertTrue(run.texts(about).containsAll(listOf("Who we are", "We sell game credits and gift cards.")))
    }

    /** A member without a phone is unverified; its button opens the profile, where a phone and its code
     * verify the account and bring daily rewards back: they keep the balance, add today's points once, and a reward
     * tile opens a checkout priced in points. */
    @Test
    fun dailyRewards() = AppRun().use { run ->
        run.chooseMalaysia()
        val main = run.google("g-1", "ann@mail.example")
        val rewards = run.tap(main, R.id.login_daily_rewards_layout)
        assertTrue(shown(rewards, R.id.error_unverified_btn))
        val profile = run.tap(rewards, R.id.error_unverified_btn)
        run.fill(profile, null, "60122222222")
        run.tap(profile, R.id.button_update)
        profile.findViewById<EditText>(R.id.otp_input).setText(run.backend.otpFor("ann@mail.example"))
        profile.findViewById<View>(R.id.button_confirm).performClick()
        // The success shows for 2 s of the app's clock before the profile finishes.
        run.settle { run.shows(profile, run.app.getString(R.string.profile_msg_success)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Android hands the profile's result back to daily rewards.
        shadowOf(rewards).receiveResult(shadowOf(rewards).nextStartedActivityForResult.intent, shadowOf(profile).resultCode, null)
        run.follow(rewards)
        assertTrue(run.texts(rewards).toString(), run.texts(rewards).containsAll(listOf("20", "Get 5 P Points", "100 Gems")))
        assertEquals(2, rewards.findViewById<RecyclerView>(R.id.available_rewards_rv).adapter!!.itemCount)
        run.tap(rewards, R.id.button_get_points)
        assertTrue(run.texts(rewards).toString(), run.texts(rewards).containsAll(listOf("25", "Come back tomorrow for 5 P Points")))
        run.tap(rewards, R.id.button_get_points)
        assertTrue("25" in run.texts(rewards))

        val checkout = run.tap(rewards, "100 Gems")
        assertEquals(CheckoutActivity::class.java, checkout.javaClass)
        assertTrue(run.texts(checkout).toString(), run.texts(checkout).containsAll(listOf("Star Quest Gems", "P Points 500")))
    }

    /** Two point-voucher codes are added; a code typed in other letters is refused. */
    @Test
    fun pointVouchers() = AppRun().use { run ->
        run.chooseMalaysia()
        val main = run.google("g-1", "ann@mail.example")
        fun redeem(from: Activity, code: String): Activity {
            val redeem = run.tap(from, R.id.login_redeem_layout)
            redeem.findViewById<EditText>(R.id.code_input).setText(code)
            return run.tap(redeem, R.id.redeem_btn)
        }
        assertTrue(run.shows(redeem(main, "welcome100"), "This code is not valid."))
        val added = redeem(main, "WELCOME100")
        assertTrue(run.shows(added, "120 P Points"))
        assertTrue(run.shows(redeem(added, "SPRING25"), "145 P Points"))
    }

    /** The home pop-up's image opens its link, a full link of the app's link host. */
    @Test
    fun popUpBanner() = AppRun().use { run ->
        run.chooseMalaysia()
        val main = run.launch().activity as FragmentActivity
        val popup = main.supportFragmentManager.findFragmentByTag(BannerPopupFragment::class.java.name)!!
        popup.requireView().findViewById<View>(R.id.popup_image).performClick()
        assertEquals("https://www.shop.example/Malaysia/music-box-gift-card", shadowOf(run.app).nextStartedActivity.dataString)
    }
}
