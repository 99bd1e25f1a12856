/*
 * Declares the Room reads and writes on transaction_table: the read is a Flowable that emits the
 * whole table again on each change, and the insert and delete are Completables.
 */
package app.catalog

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.Transaction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/** transaction_table; implemented by dao.TransactionDao_Impl. */
@Dao
abstract class TransactionDao {
    @Query("SELECT * FROM transaction_table")
    abstract fun getTransactions(): Flowable<List<Transaction>>

    /**
     * REPLACE overwrites clashing rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTransactions(transactions: List<Transaction>): Completable

    @Query("DELETE FROM transaction_table")
    abstract fun clear(): Completable
}
