/*
 * Reads each remote setting through FirebaseConfigSource from the Realtime Database seed and
 * checks the values it maps out. Every getter answers through a callback. read() passes one that
 * stores the value, idles the main looper so the answer is delivered, and returns what arrived, or
 * null if nothing did. The second test writes through FirebaseDatabase directly and checks that
 * the next read sees the change.
 */
package app.sync

import android.app.Application
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The remote settings the app reads from the Realtime Database seed, and a changed value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseConfigSourceTest {

    /** Robolectric starts no manifest provider: start Firebase's as the system would, with a fresh app. */
    @Before
    fun startFirebase() {
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /**
     * lookup is a getter reference such as source::getJwtTokenKey. Getters with extra arguments
     * are wrapped in a lambda with the type given explicitly.
     */
    private fun <T> read(lookup: ((T) -> Unit) -> Unit): T? {
        var result: T? = null
        lookup { result = it }
        // Database callbacks arrive on the main thread, so without this idle, read would return
        // null.
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun readsEverySeededPath() {
        val source = FirebaseConfigSource()
        val packages = read(source::getPaymentMethodPackages)!!
        // Packages come back in seed order, keyed by their entry name, with the package name and
        // notification flag mapped from each entry.
        assertEquals(listOf("ewallet_one", "ewallet_two"), packages.map { it.key })
        assertEquals("com.example.ewallet.one", packages[0].packageName)
        assertEquals(true, packages[0].requireHttpNotification)
        assertEquals(listOf("90001"), read(source::getBlockedProductIds))
        assertEquals(listOf("retired_wallet"), read(source::getBlockedPaymentMethodKeys))
        assertEquals(listOf("Esperanto"), read(source::getBlockedLanguageNames))
        assertEquals(listOf("Atlantis"), read(source::getBlockedCountryNames))
        assertEquals(14, read(source::getAppReviewScheduleDuration))
        // Update levels are looked up by version code, and a version missing from the seed reads
        // as 0 rather than null.
        assertEquals(5, read<Int> { source.getUpdateVersion(103, it) })
        assertEquals(0, read<Int> { source.getUpdateVersion(999, it) })
        assertEquals("local-jwt-signing-key-7f3a9c2e", read(source::getJwtTokenKey))
        assertEquals(10, read(source::getTransactionDetailRefreshDuration))
        val retention = read(source::getNotificationRetention)!!
        assertEquals(3 to 19, retention.dayInterval to retention.hour)
        // The login requirement is looked up by country name: Indonesia needs it, Malaysia does
        // not.
        assertEquals(true, read<Boolean> { source.isLoginRequiredForCountry("Indonesia", it) })
        assertEquals(false, read<Boolean> { source.isLoginRequiredForCountry("Malaysia", it) })
        val offline = read(source::getOfflinePaymentSettings)!!
        assertEquals(listOf("alfamart", "indomaret"), offline.martPaymentKeys)
        assertEquals(listOf("bank_transfer_manual"), offline.otherPaymentKeys)
    }

    @Test
    fun changedValueReachesTheNextRead() {
        val source = FirebaseConfigSource()
        // Both writes bypass FirebaseConfigSource. Setting a path to null deletes that list from
        // the database.
        FirebaseDatabase.getInstance().getReference("jwt_token_key/prod").setValue("rotated-key")
        FirebaseDatabase.getInstance().getReference("offline_payment/android/prod/mart").setValue(null)
        assertEquals("rotated-key", read(source::getJwtTokenKey))
        val offline = read(source::getOfflinePaymentSettings)!!
        // A deleted list reads back as an empty list, not null, and its sibling list is
        // unaffected.
        assertEquals(emptyList<String>(), offline.martPaymentKeys)
        assertEquals(listOf("bank_transfer_manual"), offline.otherPaymentKeys)
    }
}
