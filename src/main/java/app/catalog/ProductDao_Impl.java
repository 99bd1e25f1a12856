/*
 * Maps Product objects to and from rows of product_table and exposes them as RxJava Completable
 * and Flowable results. Writes share one INSERT OR REPLACE adapter or one reusable delete
 * statement. Each write runs inside a transaction that commits only when it returns normally. Each
 * read builds a one-use query, turns cursor rows into Product objects by column name, and re-runs
 * whenever the observed table changes. Lookups by id or slug return lists of at most one element,
 * so no match shows up as an empty list rather than an error.
 */
package app.catalog;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import app.product.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductDao_Impl extends ProductDao {
  /**
   * Database that every statement, query and transaction here runs against; the constructor binds
   * the other fields to it.
   */
  private final RoomDatabase __db;

  /**
   * Writes Product rows with INSERT OR REPLACE, so saving a product that clashes with a stored row
   * on a unique key overwrites that row.
   */
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  /**
   * Reusable compiled delete statement. deleteAll must acquire it and hand it back with release so
   * later calls can use it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      // Binds parameters 1 to 10 in the column order of createQuery, so any change to one must be
      // made to the other. The denomination image goes into denom_image, null strings are bound as
      // SQL NULL, and both flags are stored as 1 or 0.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Product entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUrlSlug() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrlSlug());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getMetaDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMetaDescription());
        }
        if (entity.getBannerImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBannerImage());
        }
        if (entity.getThumbnailImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getThumbnailImage());
        }
        if (entity.getDenominationImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDenominationImage());
        }
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getShowGameId() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_table` (`id`,`url_slug`,`name`,`description`,`meta_description`,`banner_image`,`thumbnail_image`,`denom_image`,`is_active`,`show_game_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_table";
        return _query;
      }
    };
  }

  /**
   * Clears product_table when the Completable is subscribed; each new subscription runs the delete
   * again.
   */
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // setTransactionSuccessful() is reached only if executeUpdateDelete() returns normally. endTransaction() and release(_stmt) run on every
        // path, including a failed delete.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Emits a list holding zero or one product with the given id, and emits again after each change
   * to product_table. A null id binds NULL, which matches no row, so the list is empty.
   */
  @Override
  public Flowable<List<Product>> fetchProductById(String id) {
    final String _sql = "SELECT * FROM product_table WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The bound query is shared by every run of this callable and is released only in finalize,
    // once the callable is garbage-collected.
    return RxRoom.createFlowable(__db, false, new String[]{"product_table"}, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order in the table does not matter; a column
          // missing from the result makes this throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMetaDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_description");
          final int _cursorIndexOfBannerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image");
          final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_image");
          final int _cursorIndexOfDenominationImage = CursorUtil.getColumnIndexOrThrow(_cursor, "denom_image");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfShowGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_game_id");
          // Sized from the row count. Because of LIMIT 1, this list holds at most one product.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUrlSlug;
            if (_cursor.isNull(_cursorIndexOfUrlSlug)) {
              _tmpUrlSlug = null;
            } else {
              _tmpUrlSlug = _cursor.getString(_cursorIndexOfUrlSlug);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpMetaDescription;
            if (_cursor.isNull(_cursorIndexOfMetaDescription)) {
              _tmpMetaDescription = null;
            } else {
              _tmpMetaDescription = _cursor.getString(_cursorIndexOfMetaDescription);
            }
            final String _tmpBannerImage;
            if (_cursor.isNull(_cursorIndexOfBannerImage)) {
              _tmpBannerImage = null;
            } else {
              _tmpBannerImage = _cursor.getString(_cursorIndexOfBannerImage);
            }
            final String _tmpThumbnailImage;
            if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
              _tmpThumbnailImage = null;
            } else {
              _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
            }
            final String _tmpDenominationImage;
            if (_cursor.isNull(_cursorIndexOfDenominationImage)) {
              _tmpDenominationImage = null;
            } else {
              _tmpDenominationImage = _cursor.getString(_cursorIndexOfDenominationImage);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // Any nonzero stored value reads as true, which matches the 1 or 0 written by the
            // insertion adapter; show_game_id is decoded the same way below.
            _tmpIsActive = _tmp != 0;
            final boolean _tmpShowGameId;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowGameId);
            _tmpShowGameId = _tmp_1 != 0;
            _item = new Product(_tmpId,_tmpUrlSlug,_tmpName,_tmpDescription,_tmpMetaDescription,_tmpBannerImage,_tmpThumbnailImage,_tmpDenominationImage,_tmpIsActive,_tmpShowGameId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as fetchProductById but matches on url_slug. It emits a list of at most one product,
   * empty when nothing matches or when the slug is null.
   */
  @Override
  public Flowable<List<Product>> fetchProductBySlug(String urlSlug) {
    final String _sql = "SELECT * FROM product_table WHERE url_slug = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (urlSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urlSlug);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"product_table"}, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMetaDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_description");
          final int _cursorIndexOfBannerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image");
          final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_image");
          final int _cursorIndexOfDenominationImage = CursorUtil.getColumnIndexOrThrow(_cursor, "denom_image");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfShowGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_game_id");
          // At most one element here as well, because the query ends in LIMIT 1.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUrlSlug;
            if (_cursor.isNull(_cursorIndexOfUrlSlug)) {
              _tmpUrlSlug = null;
            } else {
              _tmpUrlSlug = _cursor.getString(_cursorIndexOfUrlSlug);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpMetaDescription;
            if (_cursor.isNull(_cursorIndexOfMetaDescription)) {
              _tmpMetaDescription = null;
            } else {
              _tmpMetaDescription = _cursor.getString(_cursorIndexOfMetaDescription);
            }
            final String _tmpBannerImage;
            if (_cursor.isNull(_cursorIndexOfBannerImage)) {
              _tmpBannerImage = null;
            } else {
              _tmpBannerImage = _cursor.getString(_cursorIndexOfBannerImage);
            }
            final String _tmpThumbnailImage;
            if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
              _tmpThumbnailImage = null;
            } else {
              _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
            }
            final String _tmpDenominationImage;
            if (_cursor.isNull(_cursorIndexOfDenominationImage)) {
              _tmpDenominationImage = null;
            } else {
              _tmpDenominationImage = _cursor.getString(_cursorIndexOfDenominationImage);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final boolean _tmpShowGameId;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowGameId);
            _tmpShowGameId = _tmp_1 != 0;
            _item = new Product(_tmpId,_tmpUrlSlug,_tmpName,_tmpDescription,_tmpMetaDescription,_tmpBannerImage,_tmpThumbnailImage,_tmpDenominationImage,_tmpIsActive,_tmpShowGameId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query object for reuse once the callable is garbage-collected, because the
      // Flowable may run the query many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every product with no filter and no ORDER BY, so the row order is left to SQLite. An
   * empty table gives an empty list.
   */
  @Override
  public Flowable<List<Product>> getProducts() {
    // The table name is in upper case here. SQLite table names are case-insensitive, so this reads
    // the same product_table as the other queries.
    final String _sql = "SELECT * FROM PRODUCT_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"PRODUCT_TABLE"}, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMetaDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_description");
          final int _cursorIndexOfBannerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image");
          final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_image");
          final int _cursorIndexOfDenominationImage = CursorUtil.getColumnIndexOrThrow(_cursor, "denom_image");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfShowGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_game_id");
          // The list is sized from the row count of the whole table, so it grows with the stored
          // catalogue.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUrlSlug;
            if (_cursor.isNull(_cursorIndexOfUrlSlug)) {
              _tmpUrlSlug = null;
            } else {
              _tmpUrlSlug = _cursor.getString(_cursorIndexOfUrlSlug);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpMetaDescription;
            if (_cursor.isNull(_cursorIndexOfMetaDescription)) {
              _tmpMetaDescription = null;
            } else {
              _tmpMetaDescription = _cursor.getString(_cursorIndexOfMetaDescription);
            }
            final String _tmpBannerImage;
            if (_cursor.isNull(_cursorIndexOfBannerImage)) {
              _tmpBannerImage = null;
            } else {
              _tmpBannerImage = _cursor.getString(_cursorIndexOfBannerImage);
            }
            final String _tmpThumbnailImage;
            if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
              _tmpThumbnailImage = null;
            } else {
              _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
            }
            final String _tmpDenominationImage;
            if (_cursor.isNull(_cursorIndexOfDenominationImage)) {
              _tmpDenominationImage = null;
            } else {
              _tmpDenominationImage = _cursor.getString(_cursorIndexOfDenominationImage);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final boolean _tmpShowGameId;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowGameId);
            _tmpShowGameId = _tmp_1 != 0;
            _item = new Product(_tmpId,_tmpUrlSlug,_tmpName,_tmpDescription,_tmpMetaDescription,_tmpBannerImage,_tmpThumbnailImage,_tmpDenominationImage,_tmpIsActive,_tmpShowGameId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query only when this callable is collected, since every change to the
      // table re-runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Because the adapter uses INSERT OR REPLACE, a product whose key is already stored overwrites
   * that row instead of failing. Passing no products commits with no writes.
   */
  @Override
  public Completable save(Product... products) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All varargs products are written inside one try. setTransactionSuccessful() is reached only after
        // insert(products) returns normally, and endTransaction() runs on every path.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProduct.insert(products);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Same as save but takes a list. If any row fails, endTransaction runs without the success mark,
   * so none of the list is kept. An empty list commits without writing.
   */
  @Override
  public Completable insertAll(List<Product> product) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProduct.insert(product);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns an empty list because every column maps to a plain string or a 0/1 flag, so no type
   * converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
