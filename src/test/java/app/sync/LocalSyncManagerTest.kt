/*
 * Sends push sync payloads, JSON strings and a bare number, to LocalSyncManager over an in-memory
 * Room database and reads the tables back. The constructor swaps the io scheduler for trampoline,
 * so any Schedulers.io() work runs on the calling thread and the rows are written by the time each
 * call returns. @After resets the plugins and closes the database. The single test applies the
 * product and user updates first, then invalidates countries, products and transactions.
 */
package app.sync

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.product.Country
import com.google.gson.Gson
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Each push cache-sync payload kind lands in the database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalSyncManagerTest {
    /**
     * allowMainThreadQueries lets the blocking reads below run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WalletCodesDb::class.java)
        .allowMainThreadQueries().build()
    private val sync = LocalSyncManager(db.productDao(), db.userDao(), db.countryDao(), db.languageDao(), db.transactionDao(), Gson())

    /**
     * Set before any test body runs and reset in close, so other test classes get the real io
     * scheduler back.
     */
    init { RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() } }

    @After
    fun close() { RxJavaPlugins.reset(); db.close() }

    @Test
    fun payloadsUpdateAndInvalidateTheCache() {
        sync.updateProduct("""{"id":"p-9","url_slug":"gems","name":"Gems","meta_description":"","banner_image":"",
            "thumbnail_image":"","denom_image":"","is_active":true,"show_game_id":false}""")
        // The product read comes after a main-looper idle, while the user reads below take none.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("gems"), db.productDao().getProducts().blockingFirst().map { it.urlSlug })

        // confirmed arrives as the string "1". updatePoint then takes the new total as a plain
        // string and replaces the 5 points with 120.
        sync.updateUser("""{"id":"u1","name":"Ann","email":"ann@mail.test","points":5,"confirmed":"1"}""")
        assertEquals("Ann", db.userDao().getAccount().blockingGet().name)
        sync.updatePoint("120")
        assertEquals(120L, db.userDao().getAccount().blockingGet().points)

        // A country row is inserted so the invalidation has something to remove.
        db.countryDao().insertAll(listOf(Country("c1", "Malaysia", "my", "f", "l1", "MYR", true))).blockingAwait()
        sync.invalidateCountryAndLanguage()
        sync.invalidateProduct()
        sync.invalidateTransaction()
        // Each of the three invalidations leaves its table empty; the user row is not checked.
        assertTrue(db.countryDao().getCountriesSingle().blockingGet().isEmpty())
        assertTrue(db.productDao().getProducts().blockingFirst().isEmpty())
        assertTrue(db.transactionDao().getTransactions().blockingFirst().isEmpty())
    }
}
