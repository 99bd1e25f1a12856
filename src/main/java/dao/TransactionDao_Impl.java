/*
 * Stores purchase records in transaction_table using Room and RxJava 3. Writes go through one
 * insertion adapter, whose statement replaces a conflicting row, and through a shared delete
 * statement that empties the table. Both run inside a database transaction when their Completable
 * is subscribed. Reads come from a Flowable that runs SELECT * again each time Room sees
 * transaction_table change, and maps every row to a Transaction. Several properties map to columns
 * with different names: productName is denomination_name, imageUrl is denomination_thumbnail,
 * paymentMethod is payment_method_name, amount is total, and points is p_points_collected.
 */
package dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.catalog.TransactionDao;
import app.model.Transaction;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads and writes transaction_table, in the shape of LanguageDao_Impl. */
public final class TransactionDao_Impl extends TransactionDao {
  private final RoomDatabase __db;

  /**
   * Binds one Transaction to the 14 placeholders of the INSERT OR REPLACE below. Under SQLite's
   * REPLACE, a row that clashes on a unique key is deleted before the new one is written.
   */
  private final EntityInsertionAdapter<Transaction> __insertionAdapterOfTransaction;

  /**
   * Pooled DELETE statement. Each use acquires it and must release it afterwards, as clear does.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TransactionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransaction = new EntityInsertionAdapter<Transaction>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Transaction entity) {
        // Only id and points (column 11) are bound with no null branch. Every other column binds
        // NULL when its getter returns null.
        statement.bindString(1, entity.getId());
        __bindString(statement, 2, entity.getProductId());
        __bindString(statement, 3, entity.getDenominationId());
        // Nullable numbers need their own branch because bindLong and bindDouble take primitives,
        // so a null status becomes SQL NULL.
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStatus());
        }
        __bindString(statement, 5, entity.getProductName());
        __bindString(statement, 6, entity.getImageUrl());
        __bindString(statement, 7, entity.getPaymentMethod());
        if (entity.getQuantity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getQuantity());
        }
        __bindString(statement, 9, entity.getCurrency());
        if (entity.getAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getAmount());
        }
        statement.bindLong(11, entity.getPoints());
        __bindString(statement, 12, entity.getVoucherCode());
        __bindString(statement, 13, entity.getDate());
        __bindString(statement, 14, entity.getSerialNumber());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `transaction_table` (`id`,`product_id`,`denomination_id`,`status`,`denomination_name`,`denomination_thumbnail`,`payment_method_name`,`quantity`,`currency`,`total`,`p_points_collected`,`voucher_code`,`date`,`serial_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM transaction_table";
      }
    };
  }

  /**
   * Used for the string columns: a null value becomes SQL NULL instead of being passed to
   * bindString.
   */
  private static void __bindString(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public Flowable<List<Transaction>> getTransactions() {
    // The query has no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transaction_table", 0);
    // The callable reruns on each invalidation of transaction_table, so a subscriber sees the
    // whole table again after every insert or clear. An empty table emits an empty list.
    return RxRoom.createFlowable(__db, false, new String[]{"transaction_table"}, new Callable<List<Transaction>>() {
      @Override
      public List<Transaction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, by name, before the loop. A column missing from
          // the result throws here rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfDenominationId = CursorUtil.getColumnIndexOrThrow(_cursor, "denomination_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "denomination_name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "denomination_thumbnail");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "p_points_collected");
          final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
          final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Nine columns go through the constructor and the rest are set just after it. The
            // constructor's null arguments are not read from the cursor.
            final Transaction _item = new Transaction(_cursor.getString(_cursorIndexOfId),
                __getString(_cursor, _cursorIndexOfProductId),
                __getString(_cursor, _cursorIndexOfDenominationId),
                _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus),
                __getString(_cursor, _cursorIndexOfProductName),
                null,
                _cursor.isNull(_cursorIndexOfAmount) ? null : _cursor.getDouble(_cursorIndexOfAmount),
                __getString(_cursor, _cursorIndexOfCurrency),
                null,
                null,
                __getString(_cursor, _cursorIndexOfPaymentMethod),
                __getString(_cursor, _cursorIndexOfVoucherCode),
                null,
                null);
            _item.setImageUrl(__getString(_cursor, _cursorIndexOfImageUrl));
            _item.setQuantity(_cursor.isNull(_cursorIndexOfQuantity) ? null : _cursor.getInt(_cursorIndexOfQuantity));
            _item.setPoints(_cursor.getInt(_cursorIndexOfPoints));
            _item.setDate(__getString(_cursor, _cursorIndexOfDate));
            _item.setSerialNumber(__getString(_cursor, _cursorIndexOfSerialNumber));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even when a lookup or getter throws, so a failed emission leaves no
          // cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is collected, because the Flowable may run
        // it again on each change.
        _statement.release();
      }
    });
  }

  /**
   * Turns SQL NULL into a Java null before any getString call.
   */
  private static String __getString(final Cursor cursor, final int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  @Override
  public Completable insertTransactions(final List<Transaction> transactions) {
    // Nothing is written until the Completable is subscribed, and each subscription inserts the
    // list again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction wraps the whole list. If any row fails, endTransaction runs without
        // setTransactionSuccessful and none of the rows are kept. An empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTransaction.insert(transactions);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The pooled statement is taken outside the try. It is released in finally, after
        // endTransaction, so it returns to the pool even when the delete throws.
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

  public static List<Class<?>> getRequiredConverters() {
    // Every column is a string or a number, so no type converters are listed.
    return Collections.emptyList();
  }
}
