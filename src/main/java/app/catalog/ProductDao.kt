/*
 * Declares the Room queries on product_table that ProductDao_Impl runs: reads return Flowables
 * that emit a fresh list whenever the table changes, and writes return Completables that do
 * nothing until subscribed.
 */
package app.catalog

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.product.Product
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/** product_table; implemented by [ProductDao_Impl]. */
@Dao
abstract class ProductDao {
    @Query("DELETE FROM product_table")
    abstract fun deleteAll(): Completable

    /**
     * Emits an empty list, not an error, when no row matches.
     */
    @Query("SELECT * FROM product_table WHERE id = :id LIMIT 1")
    abstract fun fetchProductById(id: String): Flowable<List<Product>>

    @Query("SELECT * FROM product_table WHERE url_slug = :urlSlug LIMIT 1")
    abstract fun fetchProductBySlug(urlSlug: String): Flowable<List<Product>>

    @Query("SELECT * FROM PRODUCT_TABLE")
    abstract fun getProducts(): Flowable<List<Product>>

    /**
     * REPLACE overwrites clashing rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(vararg products: Product): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(product: List<Product>): Completable
}
