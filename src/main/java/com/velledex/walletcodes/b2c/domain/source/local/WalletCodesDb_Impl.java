/*
 * Room's implementation of WalletCodesDb for a seven-table SQLite schema at version 10.
 * createOpenHelper hands RoomOpenHelper a delegate whose callbacks create, drop, validate and open
 * the tables. On open it stores the database in the superclass's mDatabase, starts the
 * invalidation tracker and forwards each event to the entries of mCallbacks. Each DAO getter
 * builds one instance per database object and caches it in a volatile field. The table names recur
 * in createAllTables, dropAllTables, createInvalidationTracker, clearAllTables and
 * onValidateSchema, so adding or renaming a table means changing all five along with the version
 * and identity hash.
 */
package com.velledex.walletcodes.b2c.domain.source.local;

import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.catalog.CountryDao;
import dao.CountryDao_Impl;
import app.catalog.DynamicFieldDao;
import dao.DynamicFieldDao_Impl;
import app.catalog.LanguageDao;
import app.catalog.LanguageDao_Impl;
import app.catalog.ProductDao;
import app.catalog.ProductDao_Impl;
import app.catalog.TokenDao;
import dao.TokenDao_Impl;
import app.catalog.TransactionDao;
import dao.TransactionDao_Impl;
import app.catalog.UserDao;
import dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class WalletCodesDb_Impl extends WalletCodesDb {
  /**
   * Cache fields for the DAO getters below. They are volatile so the unlocked first read in each
   * getter sees a fully built object once another thread has assigned it.
   */
  private volatile UserDao userDao;

  private volatile TokenDao tokenDao;

  private volatile CountryDao countryDao;

  private volatile LanguageDao languageDao;

  private volatile ProductDao productDao;

  private volatile TransactionDao transactionDao;

  private volatile DynamicFieldDao dynamicFieldDao;

  /**
   * All seven getters use the same double-checked pattern: a fast unlocked read, then a locked
   * re-check, so concurrent first callers build only one TokenDao_Impl.
   */
  @Override
  public TokenDao tokenDao() {
    if (tokenDao != null) {
      return tokenDao;
    } else {
      synchronized(this) {
        // Re-checked inside the lock because another thread may have assigned the field between
        // the first check and entering the monitor.
        if(tokenDao == null) {
          tokenDao = new TokenDao_Impl(this);
        }
        return tokenDao;
      }
    }
  }

  /**
   * When two first calls race, both enter the lock in turn, and the second finds userDao already
   * set and returns the first thread's instance.
   */
  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDao_Impl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * Every getter synchronizes on this same object, so first calls to different getters wait on
   * each other.
   */
  @Override
  public CountryDao countryDao() {
    if (countryDao != null) {
      return countryDao;
    } else {
      synchronized(this) {
        if(countryDao == null) {
          countryDao = new CountryDao_Impl(this);
        }
        return countryDao;
      }
    }
  }

  @Override
  public DynamicFieldDao dynamicFieldDao() {
    if (dynamicFieldDao != null) {
      return dynamicFieldDao;
    } else {
      synchronized(this) {
        if(dynamicFieldDao == null) {
          dynamicFieldDao = new DynamicFieldDao_Impl(this);
        }
        return dynamicFieldDao;
      }
    }
  }

  @Override
  public LanguageDao languageDao() {
    if (languageDao != null) {
      return languageDao;
    } else {
      synchronized(this) {
        if(languageDao == null) {
          languageDao = new LanguageDao_Impl(this);
        }
        return languageDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (productDao != null) {
      return productDao;
    } else {
      synchronized(this) {
        if(productDao == null) {
          productDao = new ProductDao_Impl(this);
        }
        return productDao;
      }
    }
  }

  @Override
  public TransactionDao transactionDao() {
    if (transactionDao != null) {
      return transactionDao;
    } else {
      synchronized(this) {
        if(transactionDao == null) {
          transactionDao = new TransactionDao_Impl(this);
        }
        return transactionDao;
      }
    }
  }

  /**
   * The tracker watches exactly these seven tables, so a table left off this list would not notify
   * observers when its rows change.
   */
  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no shadow tables and no views, so no name needs
    // mapping to an underlying table.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table","token_table","country_table","language_table","product_table","transaction_table","dynamic_field_table");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, before any database work starts.
    super.assertNotMainThread();
    // Getting the writable database may create or migrate it through the open helper built in
    // createOpenHelper.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All seven deletes run in one transaction. If any execSQL throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back, so every table keeps its rows.
    try {
      super.beginTransaction();
      // The schema declares no foreign keys, so the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `user_table`");
      _db.execSQL("DELETE FROM `token_table`");
      _db.execSQL("DELETE FROM `country_table`");
      _db.execSQL("DELETE FROM `language_table`");
      _db.execSQL("DELETE FROM `product_table`");
      _db.execSQL("DELETE FROM `transaction_table`");
      _db.execSQL("DELETE FROM `dynamic_field_table`");
      // Marks success only after all seven deletes have completed; without this call,
      // endTransaction would roll back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and exception, so the transaction is always closed.
      super.endTransaction();
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // 10 is the schema version; RoomOpenHelper compares it with the stored version to decide
    // whether to create, migrate or just open the database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement do nothing for a table that already exists. Columns
        // and NOT NULL flags here must match the TableInfo that onValidateSchema builds for the
        // same table, or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `points` INTEGER NOT NULL, `confirmed` TEXT NOT NULL, `phoneNumber` TEXT, `birthDate` TEXT, PRIMARY KEY(`id`))");
        // token_table is keyed by the token text itself rather than by a separate id column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `token_table` (`token` TEXT NOT NULL, `type` INTEGER NOT NULL, `expiry` INTEGER NOT NULL, PRIMARY KEY(`token`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `iso` TEXT NOT NULL, `flag_url` TEXT NOT NULL, `defaultLanguageId` TEXT NOT NULL, `currency` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // country_id is plain TEXT; no foreign key to country_table is declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `language_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `iso2` TEXT NOT NULL, `direction` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, `country_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // name and description are the only nullable product columns, and they are the same two
        // that have notNull false in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_table` (`id` TEXT NOT NULL, `url_slug` TEXT NOT NULL, `name` TEXT, `description` TEXT, `meta_description` TEXT NOT NULL, `banner_image` TEXT NOT NULL, `thumbnail_image` TEXT NOT NULL, `denom_image` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `show_game_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every column except id is nullable, matching notNull false for each of them in
        // onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_table` (`id` TEXT NOT NULL, `product_id` TEXT, `denomination_id` TEXT, `status` INTEGER, `denomination_name` TEXT, `denomination_thumbnail` TEXT, `payment_method_name` TEXT, `quantity` INTEGER, `currency` TEXT, `total` REAL, `p_points_collected` INTEGER, `voucher_code` TEXT, `date` TEXT, `serial_number` TEXT, PRIMARY KEY(`id`))");
        // `order` needs the backticks because ORDER is an SQL keyword; unquoted, this CREATE
        // statement would be a syntax error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_field_table` (`id` TEXT NOT NULL, `product_slug` TEXT NOT NULL, `is_denomination_dynamic_field` INTEGER, `payment_method_id` INTEGER NOT NULL, `order` INTEGER, `name` TEXT NOT NULL, `name_lookup_description_key` TEXT NOT NULL, `placeholder_lookup_description_key` TEXT NOT NULL, `type` INTEGER NOT NULL, `data` TEXT, `tooltip_image` TEXT, `validation_regex` TEXT, `value` TEXT, `required` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash that RoomOpenHelper checks on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with this id, so recreating the tables leaves a
        // single row. That row carries the same hash string that is passed to RoomOpenHelper
        // below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e649c531b0a3c60d9232fdd1f1197c3d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the same seven tables that createAllTables creates. A table left off this list would keep its
        // old shape. IF EXISTS lets this run when some tables are missing.
        _db.execSQL("DROP TABLE IF EXISTS `user_table`");
        _db.execSQL("DROP TABLE IF EXISTS `token_table`");
        _db.execSQL("DROP TABLE IF EXISTS `country_table`");
        _db.execSQL("DROP TABLE IF EXISTS `language_table`");
        _db.execSQL("DROP TABLE IF EXISTS `product_table`");
        _db.execSQL("DROP TABLE IF EXISTS `transaction_table`");
        _db.execSQL("DROP TABLE IF EXISTS `dynamic_field_table`");
        // The null check skips the loop when mCallbacks is null; the drops above still run.
        if (WalletCodesDb_Impl.this.mCallbacks != null) {
          // The size is read once before the loop, so a callback added during the loop is not
          // called.
          for (int _i = 0, _size = WalletCodesDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Each callback sees the database after all seven tables have been dropped.
            WalletCodesDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // No SQL runs here; it only calls onCreate on each entry of mCallbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (WalletCodesDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = WalletCodesDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            WalletCodesDb_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first so that internalInitInvalidationTracker and the entries of mCallbacks run with _db already stored.
        WalletCodesDb_Impl.this.mDatabase = _db;
        // Starts tracking the tables listed in createInvalidationTracker before any onOpen
        // callback can query them.
        WalletCodesDb_Impl.this.internalInitInvalidationTracker(_db);
        if (WalletCodesDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = WalletCodesDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            WalletCodesDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migrations run, through DBUtil.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the seven tables in a fixed order and returns at the first mismatch, so the message
      // names only that table. Example: if user_table's phoneNumber were NOT NULL on disk, the
      // user_table TableInfo would differ and token_table onward would never be read.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 7 is the column count of user_table; it is only a sizing hint.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(7);
        // Arguments are column name, SQL type, notNull, primary-key position and default value. id
        // has position 1 as the table's only key column, and every other column has 0.
        _columnsUserTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsUserTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
        _columnsUserTable.put("confirmed", new TableInfo.Column("confirmed", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, 1));
        // Empty sets, because the expected table has no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        // Reads the table's actual shape from the open database for comparison.
        final TableInfo _existingUserTable = TableInfo.read(_db, "user_table");
        if (! _infoUserTable.equals(_existingUserTable)) {
          // The message prints the expected and found TableInfo so a mismatch can be traced to a
          // single column.
          return new RoomOpenHelper.ValidationResult(false, "user_table(com.velledex.walletcodes.b2c.domain.source.model.User).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // token_table's three columns are all NOT NULL, with token as the key, as in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTokenTable = new HashMap<String, TableInfo.Column>(3);
        _columnsTokenTable.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, 1));
        _columnsTokenTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsTokenTable.put("expiry", new TableInfo.Column("expiry", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokenTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokenTable = new TableInfo("token_table", _columnsTokenTable, _foreignKeysTokenTable, _indicesTokenTable);
        final TableInfo _existingTokenTable = TableInfo.read(_db, "token_table");
        if (! _infoTokenTable.equals(_existingTokenTable)) {
          return new RoomOpenHelper.ValidationResult(false, "token_table(com.velledex.walletcodes.b2c.domain.source.model.Token).\n"
                  + " Expected:\n" + _infoTokenTable + "\n"
                  + " Found:\n" + _existingTokenTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCountryTable = new HashMap<String, TableInfo.Column>(7);
        _columnsCountryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCountryTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCountryTable.put("iso", new TableInfo.Column("iso", "TEXT", true, 0, null, 1));
        _columnsCountryTable.put("flag_url", new TableInfo.Column("flag_url", "TEXT", true, 0, null, 1));
        _columnsCountryTable.put("defaultLanguageId", new TableInfo.Column("defaultLanguageId", "TEXT", true, 0, null, 1));
        _columnsCountryTable.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
        _columnsCountryTable.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryTable = new TableInfo("country_table", _columnsCountryTable, _foreignKeysCountryTable, _indicesCountryTable);
        final TableInfo _existingCountryTable = TableInfo.read(_db, "country_table");
        if (! _infoCountryTable.equals(_existingCountryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "country_table(com.velledex.walletcodes.b2c.domain.model.Country).\n"
                  + " Expected:\n" + _infoCountryTable + "\n"
                  + " Found:\n" + _existingCountryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguageTable = new HashMap<String, TableInfo.Column>(6);
        _columnsLanguageTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLanguageTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsLanguageTable.put("iso2", new TableInfo.Column("iso2", "TEXT", true, 0, null, 1));
        _columnsLanguageTable.put("direction", new TableInfo.Column("direction", "TEXT", true, 0, null, 1));
        _columnsLanguageTable.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, 1));
        _columnsLanguageTable.put("country_id", new TableInfo.Column("country_id", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageTable = new TableInfo("language_table", _columnsLanguageTable, _foreignKeysLanguageTable, _indicesLanguageTable);
        final TableInfo _existingLanguageTable = TableInfo.read(_db, "language_table");
        if (! _infoLanguageTable.equals(_existingLanguageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "language_table(com.velledex.walletcodes.b2c.domain.model.Language).\n"
                  + " Expected:\n" + _infoLanguageTable + "\n"
                  + " Found:\n" + _existingLanguageTable);
        }
        // Capacity 10 matches product_table's ten columns.
        final HashMap<String, TableInfo.Column> _columnsProductTable = new HashMap<String, TableInfo.Column>(10);
        _columnsProductTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsProductTable.put("url_slug", new TableInfo.Column("url_slug", "TEXT", true, 0, null, 1));
        _columnsProductTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsProductTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsProductTable.put("meta_description", new TableInfo.Column("meta_description", "TEXT", true, 0, null, 1));
        _columnsProductTable.put("banner_image", new TableInfo.Column("banner_image", "TEXT", true, 0, null, 1));
        _columnsProductTable.put("thumbnail_image", new TableInfo.Column("thumbnail_image", "TEXT", true, 0, null, 1));
        _columnsProductTable.put("denom_image", new TableInfo.Column("denom_image", "TEXT", true, 0, null, 1));
        _columnsProductTable.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        _columnsProductTable.put("show_game_id", new TableInfo.Column("show_game_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductTable = new TableInfo("product_table", _columnsProductTable, _foreignKeysProductTable, _indicesProductTable);
        final TableInfo _existingProductTable = TableInfo.read(_db, "product_table");
        if (! _infoProductTable.equals(_existingProductTable)) {
          return new RoomOpenHelper.ValidationResult(false, "product_table(com.velledex.walletcodes.b2c.domain.model.Product).\n"
                  + " Expected:\n" + _infoProductTable + "\n"
                  + " Found:\n" + _existingProductTable);
        }
        // transaction_table has 14 columns, and only id is notNull.
        final HashMap<String, TableInfo.Column> _columnsTransactionTable = new HashMap<String, TableInfo.Column>(14);
        _columnsTransactionTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTransactionTable.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1));
        _columnsTransactionTable.put("denomination_id", new TableInfo.Column("denomination_id", "TEXT", false, 0, null, 1));
        _columnsTransactionTable.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsTransactionTable.put("denomination_name", new TableInfo.Column("denomination_name", "TEXT", false, 0, null, 1));
        _columnsTransactionTable.put("denomination_thumbnail", new TableInfo.Column("denomination_thumbnail", "TEXT", false, 0, null, 1));
        _columnsTransactionTable.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", false, 0, null, 1));
        _columnsTransactionTable.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
        _columnsTransactionTable.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
        _columnsTransactionTable.put("total", new TableInfo.Column("total", "REAL", false, 0, null, 1));
        _columnsTransactionTable.put("p_points_collected", new TableInfo.Column("p_points_collected", "INTEGER", false, 0, null, 1));
        _columnsTransactionTable.put("voucher_code", new TableInfo.Column("voucher_code", "TEXT", false, 0, null, 1));
        _columnsTransactionTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsTransactionTable.put("serial_number", new TableInfo.Column("serial_number", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionTable = new TableInfo("transaction_table", _columnsTransactionTable, _foreignKeysTransactionTable, _indicesTransactionTable);
        final TableInfo _existingTransactionTable = TableInfo.read(_db, "transaction_table");
        if (! _infoTransactionTable.equals(_existingTransactionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "transaction_table(com.velledex.walletcodes.b2c.domain.source.model.Transaction).\n"
                  + " Expected:\n" + _infoTransactionTable + "\n"
                  + " Found:\n" + _existingTransactionTable);
        }
        // dynamic_field_table also has 14 columns. Names here carry no backticks, so the quoted
        // `order` from createAllTables appears as plain order.
        final HashMap<String, TableInfo.Column> _columnsDynamicFieldTable = new HashMap<String, TableInfo.Column>(14);
        _columnsDynamicFieldTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDynamicFieldTable.put("product_slug", new TableInfo.Column("product_slug", "TEXT", true, 0, null, 1));
        _columnsDynamicFieldTable.put("is_denomination_dynamic_field", new TableInfo.Column("is_denomination_dynamic_field", "INTEGER", false, 0, null, 1));
        _columnsDynamicFieldTable.put("payment_method_id", new TableInfo.Column("payment_method_id", "INTEGER", true, 0, null, 1));
        _columnsDynamicFieldTable.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, 1));
        _columnsDynamicFieldTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDynamicFieldTable.put("name_lookup_description_key", new TableInfo.Column("name_lookup_description_key", "TEXT", true, 0, null, 1));
        _columnsDynamicFieldTable.put("placeholder_lookup_description_key", new TableInfo.Column("placeholder_lookup_description_key", "TEXT", true, 0, null, 1));
        _columnsDynamicFieldTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsDynamicFieldTable.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsDynamicFieldTable.put("tooltip_image", new TableInfo.Column("tooltip_image", "TEXT", false, 0, null, 1));
        _columnsDynamicFieldTable.put("validation_regex", new TableInfo.Column("validation_regex", "TEXT", false, 0, null, 1));
        _columnsDynamicFieldTable.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsDynamicFieldTable.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicFieldTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicFieldTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicFieldTable = new TableInfo("dynamic_field_table", _columnsDynamicFieldTable, _foreignKeysDynamicFieldTable, _indicesDynamicFieldTable);
        final TableInfo _existingDynamicFieldTable = TableInfo.read(_db, "dynamic_field_table");
        if (! _infoDynamicFieldTable.equals(_existingDynamicFieldTable)) {
          return new RoomOpenHelper.ValidationResult(false, "dynamic_field_table(com.velledex.walletcodes.b2c.domain.model.DynamicField).\n"
                  + " Expected:\n" + _infoDynamicFieldTable + "\n"
                  + " Found:\n" + _existingDynamicFieldTable);
        }
        // Reached only when all seven tables matched, so there is no failure message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing runs after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "e649c531b0a3c60d9232fdd1f1197c3d", "14f3679dcb38a04a2723ad34f6729dce");
    // Only the context, the database name and the RoomOpenHelper callback are carried into the
    // SQLite helper configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the Room configuration decides which SupportSQLiteOpenHelper backs the
    // database; the callback above is its only link to the schema logic.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations are declared for this schema.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // With no auto migrations, there are no spec classes to require.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface, with each value being the converter list that DAO's implementation
    // reports. All seven DAOs get an entry, so a new DAO needs its own put here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenDao.class, TokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageDao.class, LanguageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DynamicFieldDao.class, DynamicFieldDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
