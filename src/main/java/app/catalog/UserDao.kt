package app.catalog

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/** user_table (one signed-in user); implemented by dao.UserDao_Impl. */
@Dao
abstract class UserDao {
    @Query("SELECT * FROM user_table LIMIT 1")
    abstract fun getAccount(): Single<User>

    @Query("SELECT * FROM user_table LIMIT 1")
    abstract fun getAccountFlowable(): Flowable<List<User>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(user: User)

    /** Returns the row id of the stored user. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(user: User): Long

    @Query("DELETE FROM user_table")
    abstract fun clear(): Completable

    /** Sets the user's points. */
    @Query("UPDATE user_table SET points = :points")
    abstract fun getPoint(points: Long): Completable
}
