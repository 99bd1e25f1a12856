/*
 * Reads dynamic field definitions for one product, one payment method and one denomination flag,
 * and can clear the table. The DAO writes to the table only through clear. The single query binds
 * its three filters at call time and maps each row into a DynamicField, passing the JSON data
 * column through a converter held by the DAO. Both methods return RxJava types whose SQL runs on
 * subscription.
 */
package dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.catalog.DynamicFieldDao;
import com.velledex.walletcodes.b2c.domain.model.DynamicField;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads dynamic_field_table, in the shape of LanguageDao_Impl; the data column is JSON read through
 * DynamicField.DynamicInformationConverter.
 */
public final class DynamicFieldDao_Impl extends DynamicFieldDao {
  private final RoomDatabase __db;

  /**
   * One converter instance is created with the DAO and reused for every row of every query.
   */
  private final DynamicField.DynamicInformationConverter __dynamicInformationConverter = new DynamicField.DynamicInformationConverter();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DynamicFieldDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM dynamic_field_table";
      }
    };
  }

  @Override
  public Single<List<DynamicField>> getDynamicFields(final String productSlug,
      final boolean isDenominationDynamicField, final int paymentMethodId) {
    // `order` is backquoted because ORDER is an SQL keyword. Rows come back sorted by it in
    // ascending order, and SQLite puts NULL orders first.
    final String _sql = "SELECT * FROM dynamic_field_table WHERE product_slug = ? AND is_denomination_dynamic_field = ? AND payment_method_id = ? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null slug binds NULL, and product_slug = NULL never matches, so the Single then emits an
    // empty list.
    if (productSlug == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, productSlug);
    }
    // Booleans are stored as 1 or 0, so true matches only rows whose flag is 1.
    _statement.bindLong(2, isDenominationDynamicField ? 1 : 0);
    _statement.bindLong(3, paymentMethodId);
    // The arguments are bound now, before subscription, so every subscription re-runs the query
    // with the same three values.
    return RxRoom.createSingle(new Callable<List<DynamicField>>() {
      @Override
      public List<DynamicField> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "product_slug");
          final int _cursorIndexOfIsDenominationDynamicField = CursorUtil.getColumnIndexOrThrow(_cursor, "is_denomination_dynamic_field");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameLookUpDescriptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "name_lookup_description_key");
          final int _cursorIndexOfPlaceHolderLookUpDescriptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder_lookup_description_key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfToolTipImage = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltip_image");
          final int _cursorIndexOfValidationRegex = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_regex");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          // With no matching rows the result is an empty list, not an error, because this Single
          // has no empty-result check.
          final List<DynamicField> _result = new ArrayList<DynamicField>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Nullable columns are checked with isNull first, so they map to null instead of 0 or
            // false. For example, a NULL order gives a null Integer, not 0. The data column
            // reaches fromJson as null when it is NULL in the database.
            _result.add(new DynamicField(_cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfSlug),
                _cursor.isNull(_cursorIndexOfIsDenominationDynamicField) ? null : _cursor.getInt(_cursorIndexOfIsDenominationDynamicField) != 0,
                _cursor.getInt(_cursorIndexOfPaymentMethodId),
                _cursor.isNull(_cursorIndexOfOrder) ? null : _cursor.getInt(_cursorIndexOfOrder),
                _cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfNameLookUpDescriptionKey),
                _cursor.getString(_cursorIndexOfPlaceHolderLookUpDescriptionKey),
                _cursor.getInt(_cursorIndexOfType),
                __dynamicInformationConverter.fromJson(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData)),
                _cursor.isNull(_cursorIndexOfToolTipImage) ? null : _cursor.getString(_cursorIndexOfToolTipImage),
                _cursor.isNull(_cursorIndexOfValidationRegex) ? null : _cursor.getString(_cursorIndexOfValidationRegex),
                _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue),
                _cursor.getInt(_cursorIndexOfRequired) != 0));
          }
          return _result;
        } finally {
          // Closed in finally, so a converter or mapping failure does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on finalization, because the same bound statement serves every
        // subscription.
        _statement.release();
      }
    });
  }

  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired on the subscribing thread and released after endTransaction, whether the delete
        // committed or rolled back.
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
    return Collections.emptyList();
  }
}
