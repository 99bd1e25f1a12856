/*
 * Runs the real Room database in memory under Robolectric and checks DAO behaviour end to end. It
 * covers single selection of country and language, token reads, the points update and the dynamic
 * field filter.
 */
package app.catalog

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.model.Token
import app.model.User
import app.product.Country
import app.product.Language
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletCodesDbTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own empty in-memory database.
     * Main-thread queries are allowed so blocking calls can run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), WalletCodesDb::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun country(id: String, selected: Boolean) =
        Country(id, "n$id", id, "f", "l$id", "USD", selected)

    private fun language(id: String, selected: Boolean) =
        Language(id, "n$id", id, "ltr", selected, "c1")

    @Test
    fun selectingCountryOrLanguageLeavesExactlyOneSelected() {
        val countries = db.countryDao()
        // Country a starts out selected. Observing before the change lets the test see the
        // Flowable emit again after markSelected.
        countries.insertAll(listOf(country("a", true), country("b", false), country("c", false))).blockingAwait()
        val observed = countries.getCountries().test().awaitCount(1)
        countries.markSelected("b").blockingAwait()
        // The second emission comes from the table change and must show b as the only selected
        // country.
        assertEquals("b", observed.awaitCount(2).values().last().single { it.isSelected }.id)
        assertEquals(listOf("b"), countries.getCountriesSingle().blockingGet().filter { it.isSelected }.map { it.id })
        assertEquals("b", countries.getSelectedCountry().blockingGet().id)

        val languages = db.languageDao()
        languages.insertCompletely(listOf(language("en", true), language("fr", false))).blockingAwait()
        languages.updatePreference("fr").blockingAwait()
        assertEquals(listOf("fr"), languages.getLanguagesByCountry("c1").blockingFirst().filter { it.isSelected }.map { it.id })
        assertEquals("fr", languages.selectedLanguageNow?.id)
        assertEquals("fr", languages.getSelectedLanguage().blockingGet().id)
    }

    @Test
    fun tokensAreReadByType() {
        val tokens = db.tokenDao()
        // After the second access token save, access-new is the value read back, while the refresh
        // token stays readable.
        tokens.saveAccessToken(Token("access-old", 1, 1_000))
        tokens.saveRefreshToken(Token("refresh", 0, 9_000))
        tokens.saveAccessToken(Token("access-new", 1, 2_000))
        assertEquals("access-new", tokens.getToken(0).blockingGet().value)
        assertEquals("refresh", tokens.getTokenSync(1)?.value)
        // After clear, the synchronous read returns null rather than throwing.
        tokens.clear().blockingAwait()
        assertEquals(null, tokens.getTokenSync(0))
    }

    @Test
    fun userPointsUpdate() {
        val users = db.userDao()
        users.insert(User("u1", "Ann", "a@b.c", 5, "1", null, null, null))
        // Overwrites the 5 points stored by insert, so getAccount then reads 42.
        users.getPoint(42).blockingAwait()
        assertEquals(42L, users.getAccount().blockingGet().points)
    }

    @Test
    fun dynamicFieldsByProductDenominationFlagAndPaymentMethod() {
        val sql = db.openHelper.writableDatabase
        // Rows go in by raw SQL, bypassing the DAO, with data stored as a JSON string.
        fun field(id: String, slug: String, denomination: Int, payment: Int, order: Int) = sql.execSQL(
            "INSERT INTO dynamic_field_table (id, product_slug, is_denomination_dynamic_field, payment_method_id, `order`, name, " +
                "name_lookup_description_key, placeholder_lookup_description_key, type, data, required) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
            arrayOf<Any?>(id, slug, denomination, payment, order, "n$id", "k", "p", 1, "[{\"name\":\"x\",\"value\":\"y\"}]", 1)
        )
        // Only rows 1 and 2 match slug game, flag 1 and payment method 3. Row 3 differs in flag,
        // row 4 in payment method and row 5 in slug. Row 2 is inserted first, so the expected
        // order 1, 2 follows the order column.
        field("2", "game", 1, 3, 2)
        field("1", "game", 1, 3, 1)
        field("3", "game", 0, 3, 0)
        field("4", "game", 1, 4, 0)
        field("5", "other", 1, 3, 0)
        val fields = db.dynamicFieldDao().getDynamicFields("game", true, 3).blockingGet()
        assertEquals(listOf("1", "2"), fields.map { it.id })
        // The data column comes back parsed into a list whose one entry has value y.
        assertEquals("y", fields[0].data?.single()?.value)
    }
}
