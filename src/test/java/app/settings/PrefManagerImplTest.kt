/*
 * Writes each preference through PrefManagerImpl and reads it back. It then checks that
 * LocaleManager turns the stored language key into both the default Locale and the application's
 * resource configuration. A fresh store reads English and disabled. applyLocale changes
 * process-wide state, so @After puts the default back to US for later tests.
 */
package app.settings

import android.app.Application
import app.locale.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefManagerImplTest {
    @Test
    fun preferencesWrittenAreReadBackAndTheLanguageBecomesTheLocale() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PrefManagerImpl(app)
        assertEquals("en", prefs.getLanguageKey())
        assertFalse(prefs.isEnabled())

        prefs.setLanguageKey("fr")
        prefs.setLastSync(1234L)
        prefs.setDeviceId("device-1")
        prefs.storePaymentKey("card")
        prefs.enable()
        assertEquals("fr", prefs.getLanguageKey())
        assertEquals(1234L, prefs.getLastSync())
        assertEquals("device-1", prefs.getDeviceId())
        assertEquals("card", prefs.getDefaultPaymentMethodKey())
        assertTrue(prefs.isEnabled())
        // reset brings the payment key back to the empty string; no other value is checked after
        // reset.
        prefs.reset()
        assertEquals("", prefs.getDefaultPaymentMethodKey())

        // This runs after reset, so the stored fr key has to survive reset for these locale
        // assertions to pass.
        LocaleManager(app, prefs).applyLocale(app)
        assertEquals("fr", Locale.getDefault().language)
        assertEquals("fr", app.resources.configuration.locales[0].language)
    }

    @After
    fun restoreLocale() = Locale.setDefault(Locale.US)
}
