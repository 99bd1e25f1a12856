/*
 * Tests the small helpers the forms rely on: the email and password checks, the birth-date
 * conversion in DynamicInformation.getFinalValue, number grouping, and the message resource a
 * failure maps to. The email, password and number helpers are called both as extensions and
 * through StringUtils, and the assertions treat the two forms as the same rule.
 */
package app.image

import android.app.Application
import app.resource.Resource
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.response.DynamicInformation
import java.net.UnknownHostException
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The checks and conversions the forms and screens rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LeafRulesTest {

    @Test
    fun emailCheck() {
        assertTrue("jane.doe@example.com".isEmailAddress())
        // Rejected: an address with nothing after the @, and one with a space in the local part.
        assertFalse(StringUtils.isEmailAddress("jane.doe@"))
        assertFalse(StringUtils.isEmailAddress("jane doe@example.com"))
    }

    @Test
    fun passwordCheck() {
        assertTrue("secret123".isStrongPassword())
        // abc12 mixes letters and digits yet fails on its five-character length alone. The
        // letters-only and digits-only values are long enough, but each lacks one kind of
        // character.
        assertFalse(StringUtils.isStrongPassword("abc12"))
        assertFalse(StringUtils.isStrongPassword("onlyletters"))
        assertFalse(StringUtils.isStrongPassword("12345678"))
    }

    @Test
    fun birthDateGoesToTheApiFormatAndBack() {
        // A d/M/yyyy value is rewritten as yyyy-MM-dd, so 5/3/2000 becomes 2000-03-05 with the
        // first number as the day. An already converted value passes through unchanged.
        assertEquals("2000-03-05", DynamicInformation("birthdate", "5/3/2000").getFinalValue())
        assertEquals("2000-03-05", DynamicInformation("birthdate", "2000-03-05").getFinalValue())
    }

    @Test
    fun numbersAreGrouped() {
        val before = Locale.getDefault()
        // Grouping follows the default locale, so US is set to get commas. The finally block
        // restores the old default so other tests keep it.
        Locale.setDefault(Locale.US)
        try {
            assertEquals("1,234,567", 1234567L.formatNumber())
            // A null number formats as "0" rather than failing.
            assertEquals("0", StringUtils.formatNumber(null))
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun networkFailureShowsNoInternet() {
        // An UnknownHostException maps to the no-internet text, while an IllegalStateException
        // gets the unexpected-error text.
        assertEquals(R.string.error_no_internet, Resource.Failure.Error(UnknownHostException()).messageRes)
        assertEquals(R.string.error_unexpected, Resource.Failure.Error(IllegalStateException()).messageRes)
    }
}
