package start

import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity
import com.velledex.walletcodes.b2c.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens opened from the start show only what the state their code sets shows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostApplication::class], qualifiers = "w360dp-h640dp")
class LayoutStatesTest {
    /** Home after a good start, then a product tapped there: the checkout rows show the loaded denomination and
     * payment method, not their loading or error looks; the form scrolls; the payment-policy message links to the web store. */
    @Test
    fun homeThenCheckoutShowOnlyTheirLoadedState() = AppRun().use { run ->
        run.chooseMalaysia()
        val home = run.launch()
        assertTrue(home.activity is MainActivity)
        val homeStates = listOf(R.id.text_view_error_banner, R.id.button_error_banner_refresh, R.id.text_view_error_product,
            R.id.button_error_product_refresh, R.id.loading_banner, R.id.loading_product)
        assertEquals(emptyList<String>(), shown(home.activity.window.decorView, homeStates))

        home.activity.findViewById<RecyclerView>(R.id.recyclerview_product).getChildAt(0).performClick()
        val checkout = run.follow(home.activity)
        assertTrue(checkout.activity is CheckoutActivity)
        val rowStates = listOf(R.id.progress_item, R.id.text_view_loading, R.id.text_view_network_error, R.id.button_try_again,
            R.id.text_view_empty_error, R.id.constraint_empty_data, R.id.loading_state)
        assertEquals(emptyList<String>(), shown(checkout.activity.window.decorView, rowStates))
        assertTrue(checkout.texts.toString(), checkout.texts.contains("100 Gems"))

        val scroll = checkout.activity.findViewById<NestedScrollView>(R.id.scroll_container)
        val denominations = checkout.activity.findViewById<View>(R.id.recyclerview_denomination)
        assertTrue(generateSequence(denominations.parent) { it.parent }.contains(scroll))

        val policy = checkout.activity.findViewById<TextView>(R.id.text_view_warning_payment_policy_message)
        assertTrue(policy.isVisible)
        val link = (policy.text as Spanned).getSpans(0, policy.text.length, URLSpan::class.java).single()
        assertEquals(run.app.getString(R.string.frontend_base_url), link.url)
    }

    /** The entry names of the shown views under [root] whose id is one of [ids]. */
    private fun shown(root: View, ids: List<Int>): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.id in ids && v.isShown) out += v.resources.getResourceEntryName(v.id)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
