/*
 * Sends deep links to DeeplinkRouter through a Robolectric Activity whose launching VIEW intent
 * carries the link, and sums up the result as one string. That string is the simple class name of
 * the next started activity plus any page or support_key extra, or else the names of the
 * ActionCallback methods that ran. routeDeeplink also takes the isAppLogin flag: the same product
 * link gives cancel with the flag set and an error naming the slug without it. openCheckout is
 * tested with a product whose slug matches the link, to tell a checkout launch apart from the
 * denomination-loading callback.
 */
package app.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.product.Product
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity
import com.velledex.walletcodes.b2c.ui.activities.ContactUsActivity
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity
import com.velledex.walletcodes.b2c.ui.activities.PageActivity
import com.velledex.walletcodes.b2c.ui.activities.ProfileActivity2
import com.velledex.walletcodes.b2c.ui.activities.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.HostApplication

/** The screen DeeplinkRouter picks for each deep-link kind (both passes), and openCheckout's segment rule. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostApplication::class])
class DeeplinkRouterTest {
    /** What one link leads to: the started screen's class (+ page/support key), or the callback that ran. */
    private fun route(link: String, isAppLogin: Boolean): String {
        // The router gets only the activity, so it reads the link from that activity's intent;
        // each call therefore builds and sets up a fresh activity.
        val activity = Robolectric.buildActivity(Activity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val calls = mutableListOf<String>()
        DeeplinkRouter().routeDeeplink(activity, isAppLogin, object : ActionCallback {
            override fun onRetry() { calls += "retry" }
            override fun onCancel() { calls += "cancel" }
            override fun onError(message: String) { calls += "error:$message" }
        })
        // nextStartedActivity is null when nothing was started. The joined callback names are then
        // returned, or an empty string if none ran.
        val started = shadowOf(activity).nextStartedActivity ?: return calls.joinToString()
        // Keeps the simple class name and appends each present extra after a colon, giving for
        // example PageActivity:tnc.
        return started.component!!.className.substringAfterLast('.') +
            listOfNotNull(started.getStringExtra("page"), started.getStringExtra("support_key")).joinToString("") { ":$it" }
    }

    @Test
    fun eachLinkKindOpensItsScreen() {
        val base = "https://www.shop.example"
        // With isAppLogin set, a short link on another host and the international path both end in
        // retry, while a product path ends in cancel.
        assertEquals("retry", route("https://go.service.example/abc", true))
        assertEquals("retry", route("$base/international", true))
        assertEquals("cancel", route("$base/Malaysia/star-quest-gems", true))
        // Without isAppLogin, login and register both open the landing page, but a bare profile
        // path falls back to retry, as thank-you does below.
        assertEquals(LandingPageActivity::class.java.simpleName, route("$base/Malaysia/profile/login", false))
        assertEquals(LandingPageActivity::class.java.simpleName, route("$base/Malaysia/profile/register", false))
        assertEquals("retry", route("$base/Malaysia/profile", false))
        // Page paths map to short page keys: terms-and-conditions to tnc, privacy-policy to pnp.
        assertEquals(PageActivity::class.java.simpleName + ":tnc", route("$base/Malaysia/pages/terms-and-conditions", false))
        assertEquals(PageActivity::class.java.simpleName + ":pnp", route("$base/Malaysia/pages/privacy-policy", false))
        // A bare support path still gets a support key. contact-us opens its own screen with no
        // extra.
        assertEquals(SupportActivity::class.java.simpleName + ":shopping-with-wallet-codes", route("$base/Malaysia/support", false))
        assertEquals(ContactUsActivity::class.java.simpleName, route("$base/Malaysia/support/contact-us", false))
        assertEquals(ProfileActivity2::class.java.simpleName, route("$base/Malaysia/user-profile", false))
        assertEquals("retry", route("$base/Malaysia/thank-you", false))
        // The unmatched product slug is passed to onError as the message.
        assertEquals("error:star-quest-gems", route("$base/Malaysia/star-quest-gems", false))

        // openCheckout: two segments or "checkout" open checkout; a denomination segment loads the denominations.
        val product = Product("p1", "star-quest-gems", "Star Quest", null, "", "", "", "", true, false)
        // Uses the same fresh-activity set-up as route. If the callback did not set loaded, a
        // started activity is expected, and the !! fails the test when there is none.
        fun checkout(link: String): String {
            val activity = Robolectric.buildActivity(Activity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
            var loaded = false
            DeeplinkRouter().openCheckout(activity, product) { loaded = true }
            return if (loaded) "denominations" else shadowOf(activity).nextStartedActivity.component!!.className.substringAfterLast('.')
        }
        assertEquals(CheckoutActivity::class.java.simpleName, checkout("$base/Malaysia/star-quest-gems"))
        assertEquals(CheckoutActivity::class.java.simpleName, checkout("$base/Malaysia/star-quest-gems/checkout"))
        // gems-100 is taken as a denomination, so nothing is started and only the callback runs.
        assertEquals("denominations", checkout("$base/Malaysia/star-quest-gems/gems-100"))
    }
}
