/*
 * Declares Room access to language_table, whose is_selected column marks the chosen language, and
 * LanguageDao_Impl turns each declaration into SQL. Reads come as a Single, a Flowable or a
 * blocking property, and writes come as a Completable. updatePreference selects one id and clears
 * every other row.
 */
package app.catalog

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.product.Language
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/** language_table; implemented by [LanguageDao_Impl]. */
@Dao
abstract class LanguageDao {
    @Query("DELETE FROM language_table")
    abstract fun invalidate(): Completable

    /**
     * The Flowable re-emits whenever language_table changes, so observers see added or deleted
     * languages without querying again.
     */
    @Query("SELECT * FROM language_table WHERE country_id = :countryId ")
    abstract fun getLanguagesByCountry(countryId: String): Flowable<List<Language>>

    /**
     * An id that matches no row makes the Single fail with EmptyResultSetException.
     */
    @Query("SELECT * FROM language_table WHERE id = :id LIMIT 1")
    abstract fun getLanguageById(id: String): Single<Language>

    /** The language whose ISO code is the country's code. */
    @Query("SELECT * FROM language_table WHERE iso2 = :code LIMIT 1")
    abstract fun getLanguageByCountry(code: String): Single<Language>

    @Query("SELECT * FROM language_table WHERE is_selected = 1 LIMIT 1")
    abstract fun getSelectedLanguage(): Single<Language>

    /** Blocking read on the calling thread; null when none is selected. */
    @get:Query("SELECT * FROM language_table WHERE is_selected = 1 LIMIT 1")
    abstract val selectedLanguageNow: Language?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCompletely(languages: List<Language>): Completable

    /**
     * COUNT always yields one row, so this emits false rather than an error when nothing is
     * selected, and it emits again after each table change.
     */
    @Query("SELECT CASE WHEN COUNT(id) > 0 THEN 1 ELSE 0 END FROM language_table WHERE is_selected = 1")
    abstract fun getLoadingState(): Flowable<Boolean>

    @Query("SELECT CASE WHEN COUNT(id) > 0 THEN 1 ELSE 0 END FROM language_table WHERE is_selected = 1")
    abstract fun isSelected(): Single<Boolean>

    /** Selects this language and unselects every other. */
    @Query("UPDATE language_table SET is_selected = CASE WHEN id=:languageId THEN 1 ELSE 0 END")
    abstract fun updatePreference(languageId: String): Completable
}
