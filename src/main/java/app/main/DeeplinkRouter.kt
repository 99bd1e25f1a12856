/*
 * Turns the launching activity's deep-link URI into an action: it either starts a screen itself or
 * reports back through the ActionCallback. routeDeeplink checks the host first, then the first
 * path segment, then the login flag, and only then the second and third segments, so earlier
 * checks win. It compares segments only against string resources. openCheckout separately chooses
 * between checkout and loading denominations for a product link.
 */
package app.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.image.StringUtils
import app.product.Product
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity
import com.velledex.walletcodes.b2c.ui.activities.ContactUsActivity
import com.velledex.walletcodes.b2c.ui.activities.ForgetPasswordActivity
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity
import com.velledex.walletcodes.b2c.ui.activities.PageActivity
import com.velledex.walletcodes.b2c.ui.activities.ProfileActivity2
import com.velledex.walletcodes.b2c.ui.activities.SupportActivity

class DeeplinkRouter {

    fun routeDeeplink(activity: Activity, isAppLogin: Boolean = true, deeplinkRedirect: ActionCallback) { with(activity) {
        val path = intent.data?.pathSegments
        val host = intent.data?.host

        // Links on the host named by appslyer_one_link_host go back through onRetry before any
        // path segment is read.
        if (host == getString(R.string.appslyer_one_link_host)) {
            deeplinkRedirect.onRetry()
            return
        }

        // The first segment is checked before the login flag, so international and password-reset
        // links are handled whatever isAppLogin is.
        when (path!![0]) {
            getString(R.string.deeplink_international_key) -> {
                deeplinkRedirect.onRetry()
                return
            }
            getString(R.string.deeplink_reset_password) -> {
                Intent(this, ForgetPasswordActivity::class.java).apply {
                    // Inside apply, getIntent() still resolves to the activity's intent, so the
                    // new screen gets the original URI and any extras.
                    data = getIntent().data
                    val extras = getIntent().extras
                    if (extras != null) {
                        this.putExtras(extras)
                    }
                    startActivity(withNewTaskFlags(this))
                }
                return
            }
        }

        // With isAppLogin true, the default, every link not matched above ends in onCancel and its
        // second segment is never read.
        if (isAppLogin) {
            deeplinkRedirect.onCancel()
            return
        }

        // From here the second segment, when present, picks the route.
        when (path.getOrNull(1)) {
            getString(R.string.deeplink_profile_key) -> {
                // A profile link needs a third segment. Only the login and register keys then open
                // LandingPageActivity; any other value starts nothing.
                if (path.size < 3) {
                    deeplinkRedirect.onRetry()
                } else {
                    if (path[2] == getString(R.string.deeplink_login_key)) {
                        startActivity(withNewTaskFlags(Intent(this, LandingPageActivity::class.java)))
                    } else if (path[2] == getString(R.string.deeplink_register_key)) {
                        startActivity(withNewTaskFlags(Intent(this, LandingPageActivity::class.java)))
                    }
                }
            }
            getString(R.string.deeplink_pages_key) -> {
                if (path.size < 3) {
                    deeplinkRedirect.onRetry()
                } else {
                    // The tnc key maps to page extra "tnc" and the pp key to "pnp"; any other
                    // third segment starts nothing.
                    if (path[2] == getString(R.string.deeplink_tnc_key)) {
                        Intent(this, PageActivity::class.java).apply {
                            val mBundle = Bundle()
                            this.putExtra("page", "tnc")
                            this.putExtras(mBundle)
                            startActivity(withNewTaskFlags(this))
                        }
                    } else if (path[2] == getString(R.string.deeplink_pp_key)) {
                        Intent(this, PageActivity::class.java).apply {
                            val mBundle = Bundle()
                            this.putExtra("page", "pnp")
                            this.putExtras(mBundle)
                            startActivity(withNewTaskFlags(this))
                        }
                    }
                }
            }
            getString(R.string.deeplink_support_key) -> {
                // A support link with two segments, or with a third segment other than the
                // contact-us key, opens SupportActivity with the same fixed support_key.
                if (path.size < 3) {
                    Intent(this, SupportActivity::class.java).apply {
                        this.putExtra("support_key", "shopping-with-wallet-codes")
                        startActivity(withNewTaskFlags(this))
                    }
                } else {
                    if (path[2] == getString(R.string.deeplink_contact_us_key)) {
                        startActivity(withNewTaskFlags(Intent(this, ContactUsActivity::class.java)))
                    } else {
                        Intent(this, SupportActivity::class.java).apply {
                            this.putExtra("support_key", "shopping-with-wallet-codes")
                            startActivity(withNewTaskFlags(this))
                        }
                    }
                }
            }
            getString(R.string.deeplink_user_profile_key) -> {
                startActivity(withNewTaskFlags(Intent(this, ProfileActivity2::class.java)))
            }
            getString(R.string.deeplink_thank_you_key) -> {
                deeplinkRedirect.onRetry()
            }
            else -> {
                // An unknown second segment is passed to onError. With no second segment,
                // getOrNull gives null and no callback runs.
                path.getOrNull(1)?.let { deeplinkRedirect.onError(it) }
            }
        }
    } }

    /**
     * Reads the pgc query parameter as the affiliate code, then decides by segment count, where a
     * missing path counts as zero. Example: segments a, b open checkout; a, b, checkout open
     * checkout; a, b, c call loadDenomination; four or more segments always call loadDenomination.
     */
    fun openCheckout(activity: Activity, product: Product, loadDenomination:()->Unit){
        val path = activity.intent.data?.pathSegments
        val queryString = activity.intent.data.let { uri ->
            StringUtils.getQueryParameter(uri, "pgc")
        }
        if (path?.size?:0 < 3)  {
            CheckoutActivity.start(activity, product, affiliateCode = queryString)
        } else if (path?.size==3) {
            if(path[2] == "checkout"){
                CheckoutActivity.start(activity, product, affiliateCode = queryString)
            }else{
                loadDenomination()
            }
        } else if (path?.size!! > 3) {
            loadDenomination()
        }
    }
}
