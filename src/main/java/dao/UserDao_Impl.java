/*
 * Keeps the signed-in account in user_table using Room. It offers a synchronous insert and save,
 * RxJava reads of the first row, and Completables that empty the table or overwrite the points.
 * Both reads share __query, which maps the first cursor row to a User or returns null. getAccount
 * turns that null into an EmptyResultSetException error on a one-shot Single. getAccountFlowable
 * wraps the row in a list of zero or one and emits again whenever user_table changes.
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
import app.catalog.UserDao;
import app.model.User;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads and writes user_table, in the shape of LanguageDao_Impl. */
public final class UserDao_Impl extends UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Despite its name, this statement writes: an UPDATE with no WHERE, so it sets points on every
   * row of user_table.
   */
  private final SharedSQLiteStatement __preparedStmtOfGetPoint;

  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final User entity) {
        // Columns 1 to 5 are bound with no null branch; only phoneNumber and birthDate can be
        // stored as NULL.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getEmail());
        statement.bindLong(4, entity.getPoints());
        statement.bindString(5, entity.getConfirmed());
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhoneNumber());
        }
        if (entity.getBirthDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBirthDate());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_table` (`id`,`name`,`email`,`points`,`confirmed`,`phoneNumber`,`birthDate`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM user_table";
      }
    };
    this.__preparedStmtOfGetPoint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE user_table SET points = ?";
      }
    };
  }

  @Override
  public Single<User> getAccount() {
    // LIMIT 1 has no ORDER BY, so if the table held several rows, SQLite decides which one comes
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_table LIMIT 1", 0);
    // createSingle runs the query once per subscription and does not watch the table.
    return RxRoom.createSingle(new Callable<User>() {
      @Override
      public User call() throws Exception {
        final User _result = __query(_statement);
        // An empty table errors the Single instead of emitting null, which RxJava does not allow.
        if (_result == null) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _result;
      }

      @Override
      protected void finalize() {
        // Released when the callable is collected, since each subscription reruns the query.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<User>> getAccountFlowable() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_table LIMIT 1", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"user_table"}, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final User _result = __query(_statement);
        // A Flowable cannot emit null, so a missing account becomes an empty list. The list fills
        // again after an insert and empties after clear.
        return _result == null ? Collections.<User>emptyList() : Collections.singletonList(_result);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final User user) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // REPLACE makes a second insert with a clashing key overwrite the stored account instead of
      // failing.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long save(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row. The transaction commits only after that id
      // is known.
      final long _result = __insertionAdapterOfUser.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the statement
        // returns to the pool on failure too.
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

  @Override
  public Completable getPoint(final long points) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfGetPoint.acquire();
        // The argument is bound before the transaction opens. For example, a row stored with 5
        // points reads 42 after getPoint(42).
        _stmt.bindLong(1, points);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfGetPoint.release(_stmt);
        }
      }
    });
  }

  /**
   * Column indexes are resolved first, so a missing column throws even on an empty table. With no
   * first row, the result is null. Columns 1 to 5 are read without a null check, and birthDate is
   * set after construction.
   */
  private User __query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final User _result = new User(_cursor.getString(_cursorIndexOfId),
          _cursor.getString(_cursorIndexOfName),
          _cursor.getString(_cursorIndexOfEmail),
          _cursor.getLong(_cursorIndexOfPoints),
          _cursor.getString(_cursorIndexOfConfirmed),
          _cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber),
          null, null);
      _result.setBirthDate(_cursor.isNull(_cursorIndexOfBirthDate) ? null : _cursor.getString(_cursorIndexOfBirthDate));
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: every column is a string or an integer.
    return Collections.emptyList();
  }
}
