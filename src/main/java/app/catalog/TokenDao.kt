package app.catalog

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.Token
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * token_table: type 0 is the access token, 1 the refresh token. A type may hold several rows
 * (the token string is the key); the reads take the one that expires last.
 */
@Dao
abstract class TokenDao {
    @Query("SELECT * FROM token_table WHERE type = :type ORDER BY expiry DESC LIMIT 1")
    abstract fun getToken(type: Int): Single<Token>

    @Query("SELECT * FROM token_table WHERE type = :type ORDER BY expiry DESC LIMIT 1")
    abstract fun getTokenSync(type: Int): Token?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveToken(token: Token)

    fun saveAccessToken(token: Token) = saveToken(token.copy(type = 0))

    fun saveRefreshToken(token: Token) = saveToken(token.copy(type = 1))

    @Query("DELETE FROM token_table")
    abstract fun clear(): Completable
}
