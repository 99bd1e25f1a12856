/*
 * Maps country_table rows to Country objects and back. Reads share __query, which turns a cursor
 * into a list. Writes go through the insertion adapter, or through two shared statements that
 * delete every row or move the selected flag. Every read and write is returned as an RxJava type,
 * and its SQL runs only when a subscriber arrives.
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
import app.catalog.CountryDao;
import app.product.Country;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads and writes country_table, in the shape of LanguageDao_Impl. */
public final class CountryDao_Impl extends CountryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  private final SharedSQLiteStatement __preparedStmtOfInvalidate;

  private final SharedSQLiteStatement __preparedStmtOfMarkSelected;

  public CountryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Country entity) {
        // Indexes are 1-based and must match the column order in createQuery. is_selected is
        // stored as 1 or 0 because SQLite has no boolean type.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getIso());
        statement.bindString(4, entity.getFlagUrl());
        statement.bindString(5, entity.getDefaultLanguageId());
        statement.bindString(6, entity.getCurrency());
        statement.bindLong(7, entity.isSelected() ? 1 : 0);
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key overwrites the stored one instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `country_table` (`id`,`name`,`iso`,`flag_url`,`defaultLanguageId`,`currency`,`is_selected`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfInvalidate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM country_table";
      }
    };
    this.__preparedStmtOfMarkSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One statement rewrites every row: the matching id gets 1 and all others get 0, so at
        // most one country stays selected when ids are unique. Example: with rows a, b and c and b
        // selected, markSelected("c") leaves a=0, b=0 and c=1.
        return "UPDATE country_table SET is_selected = CASE WHEN id=? THEN 1 ELSE 0 END";
      }
    };
  }

  @Override
  public Single<Country> getSelectedCountry() {
    // The statement is acquired now but runs only on subscription. If several rows are flagged,
    // LIMIT 1 returns just one of them, and SQLite chooses which.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM country_table WHERE is_selected = 1 LIMIT 1", 0);
    return RxRoom.createSingle(new Callable<Country>() {
      @Override
      public Country call() throws Exception {
        final List<Country> _list = __query(_statement);
        // When no row is selected, the Single ends with an EmptyResultSetException instead of
        // emitting null, for example right after invalidate empties the table.
        if (_list.isEmpty()) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _list.get(0);
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, because every
        // subscription reuses the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Country>> getCountries() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM country_table", 0);
    // Watches country_table, so each write to that table through this database re-runs the query
    // and emits a fresh list. The false flag means the query does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"country_table"}, new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Country>> getCountriesSingle() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM country_table", 0);
    // Emits once and completes. An empty table gives an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable insert(final Country country) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction commits only if setTransactionSuccessful runs. If the insert throws,
        // endTransaction rolls it back and the Completable fails.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCountry.insert(country);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final List<Country> countries) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any element leaves none
          // of them stored.
          __insertionAdapterOfCountry.insert(countries);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable invalidate() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired on the subscribing thread and released only after
        // endTransaction, so it is never handed back while still in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfInvalidate.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfInvalidate.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable markSelected(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSelected.acquire();
        // A null id binds NULL, and id=NULL is never true in SQL. Every row then ends with
        // is_selected 0, and getSelectedCountry errors.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkSelected.release(_stmt);
        }
      }
    });
  }

  private List<Country> __query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws instead of reading the wrong
      // field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
      final int _cursorIndexOfFlagUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_url");
      final int _cursorIndexOfDefaultLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLanguageId");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new Country(_cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfIso),
            _cursor.getString(_cursorIndexOfFlagUrl),
            _cursor.getString(_cursorIndexOfDefaultLanguageId),
            _cursor.getString(_cursorIndexOfCurrency),
            _cursor.getInt(_cursorIndexOfIsSelected) != 0));
      }
      return _result;
    } finally {
      // Closed in finally, so the cursor is closed even when mapping a row throws.
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
