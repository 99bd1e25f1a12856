/*
 * Declares Room queries on country_table that return RxJava types: one-shot Single reads, a list
 * Flowable that re-emits on table changes, and Completable writes, with the chosen country kept in
 * is_selected.
 */
package app.catalog

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.product.Country
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/** country_table; implemented by dao.CountryDao_Impl. */
@Dao
abstract class CountryDao {
    /**
     * Room's Single fails with EmptyResultSetException when no country is selected.
     */
    @Query("SELECT * FROM country_table WHERE is_selected = 1 LIMIT 1")
    abstract fun getSelectedCountry(): Single<Country>

    @Query("SELECT * FROM country_table")
    abstract fun getCountries(): Flowable<List<Country>>

    @Query("SELECT * FROM country_table")
    abstract fun getCountriesSingle(): Single<List<Country>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(country: Country?): Completable

    /**
     * REPLACE overwrites rows whose keys clash, so inserting the same list again updates it
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(countries: List<Country>?): Completable

    @Query("DELETE FROM country_table")
    abstract fun invalidate(): Completable

    /** Selects this country and unselects every other. */
    @Query("UPDATE country_table SET is_selected = CASE WHEN id=:id THEN 1 ELSE 0 END")
    abstract fun markSelected(id: String): Completable
}
