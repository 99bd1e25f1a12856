/*
 * Checks that a first start, on a device whose Play Store answers with an install referrer, stores
 * the referrer's campaign source in the settings.
 */
package start

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The campaign source of the Play install referrer is stored once, at the first start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostApplication::class])
class InstallSourceTest {
    companion object {
        /**
         * HostApplication reads this property when the app is created, so it has to be set before
         * any test builds the app.
         */
        @BeforeClass @JvmStatic
        fun playStore() { System.setProperty("start.installReferrer", "utm_medium=cpc&source=spring_ads") }

        /**
         * The property is cleared so other test classes start without the Play Store.
         */
        @AfterClass @JvmStatic
        fun noPlayStore() { System.clearProperty("start.installReferrer") }
    }

    @Test
    fun j6InstallSource() = AppRun().use { run ->
        run.settle { run.app.settingsStore.isEnabled() }
        assertTrue(run.app.settingsStore.isEnabled())
        // The stored value is the source parameter of the referrer string, spring_ads.
        assertEquals("spring_ads", run.app.settingsStore.getAppKey())
    }
}
