/*
 * Stores tokens by type and reads back the one with the latest expiry for a given type. getToken
 * wraps the lookup in a Single that errors when nothing is found, while getTokenSync and saveToken
 * run at once on the calling thread. clear deletes every row when subscribed. Both reads go
 * through __query, which maps only the first row of the cursor.
 */
package dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.catalog.TokenDao;
import app.model.Token;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads and writes token_table, in the shape of LanguageDao_Impl. */
public final class TokenDao_Impl extends TokenDao {
  /**
   * Shared by both reads. Ordering by expiry descending with LIMIT 1 picks the newest token of the
   * type. Example: type 1 rows with expiry 100 and 200 return the row with 200.
   */
  private static final String SELECT_BY_TYPE = "SELECT * FROM token_table WHERE type = ? ORDER BY expiry DESC LIMIT 1";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Token> __insertionAdapterOfToken;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TokenDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToken = new EntityInsertionAdapter<Token>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Token entity) {
        statement.bindString(1, entity.getValue());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getExpiresAt());
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key is overwritten instead of failing
        // the save.
        return "INSERT OR REPLACE INTO `token_table` (`token`,`type`,`expiry`) VALUES (?,?,?)";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM token_table";
      }
    };
  }

  @Override
  public Single<Token> getToken(final int type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_BY_TYPE, 1);
    _statement.bindLong(1, type);
    return RxRoom.createSingle(new Callable<Token>() {
      @Override
      public Token call() throws Exception {
        final Token _result = __query(_statement);
        // __query returns null when there is no row, and that becomes an error here because a
        // Single cannot emit null.
        if (_result == null) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Token getTokenSync(final int type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_BY_TYPE, 1);
    _statement.bindLong(1, type);
    // Blocks the caller and returns null when no token of this type exists. The statement is
    // released in finally, since no Single holds it.
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public void saveToken(final Token token) {
    // Runs synchronously in its own transaction, so a failed insert is rolled back and the
    // exception reaches the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfToken.insert(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    });
  }

  private Token __query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      // Only the first row is read, and SELECT_BY_TYPE returns at most one.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // The token column supplies the value, and expiry is read as a long so it is not truncated.
      return new Token(_cursor.getString(_cursorIndexOfValue), _cursor.getInt(_cursorIndexOfType),
          _cursor.getLong(_cursorIndexOfExpiresAt));
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
