package com.velledex.walletcodes.b2c.domain.source.local;

import androidx.room.RoomOpenHelper;

import app.catalog.CountryDao;
import dao.CountryDao_Impl;
import app.catalog.DynamicFieldDao;
import dao.DynamicFieldDao_Impl;
import app.catalog.LanguageDao;
import dao.LanguageDao_Impl;
import app.catalog.ProductDao;
import dao.ProductDao_Impl;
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

/**
 * Room database with seven tables and schema version 10; each DAO is built lazily, at most once
 * per instance.
 */
@SuppressWarnings("unchecked")
public final class WalletCodesDb_Impl extends WalletCodesDb {
  /**
   * Every DAO field is volatile so the unlocked read in its getter sees a fully constructed DAO
   * published by another thread.
   */
  private volatile UserDao userDao;

  private volatile TokenDao tokenDao;

  private volatile CountryDao countryDao;

  private volatile LanguageDao languageDao;

  private volatile ProductDao productDao;

  private volatile TransactionDao transactionDao;

  private volatile DynamicFieldDao dynamicFieldDao;

  /**
   * Double-checked locking: the fast path skips the lock once the DAO is set, and the second null
   * check stops two threads from each building one. The lock is this, shared by every getter and
   * by any code that synchronizes on the database.
   */
  @Override
  public TokenDao getTokenDao() {
    if (tokenDao != null) {
      return tokenDao;
    } else {
      synchronized(this) {
        if(tokenDao == null) {
          tokenDao = new TokenDao_Impl(this);
        }
        return tokenDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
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

  @Override
  public CountryDao getCountryDao() {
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
  public DynamicFieldDao getDynamicFieldDao() {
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
  public LanguageDao getLanguageDao() {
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
  public ProductDao getProductDao() {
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
  public TransactionDao getTransactionDao() {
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
   * These are the tables the tracker watches, so a table created below but left out here never
   * triggers invalidation. Both maps are empty because the schema has no shadow tables or views.
   */
  @Override
  protected androidx.room.InvalidationTracker g() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table","token_table","country_table","language_table","product_table","transaction_table","dynamic_field_table");
  }

  /**
   * Whenever a table below changes, the version 10 given to the delegate and the identity hash
   * must change together.
   */
  @Override
  protected m4.k_2 h(androidx.room.DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      // Creates all seven tables. IF NOT EXISTS turns a statement into a no-op when its table
      // already exists, even if the existing columns differ.
      @Override
      public void a(m4.j_2 _db) {
        _db.D("CREATE TABLE IF NOT EXISTS `user_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `points` INTEGER NOT NULL, `confirmed` TEXT NOT NULL, `phoneNumber` TEXT, `birthDate` TEXT, PRIMARY KEY(`id`))");
        // token is the primary key, so storing a token string that already exists conflicts with
        // the stored row.
        _db.D("CREATE TABLE IF NOT EXISTS `token_table` (`token` TEXT NOT NULL, `type` INTEGER NOT NULL, `expiry` INTEGER NOT NULL, PRIMARY KEY(`token`))");
        _db.D("CREATE TABLE IF NOT EXISTS `country_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `iso` TEXT NOT NULL, `flag_url` TEXT NOT NULL, `defaultLanguageId` TEXT NOT NULL, `currency` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // country_id is plain TEXT with no foreign key, so a language row can outlive its country.
        _db.D("CREATE TABLE IF NOT EXISTS `language_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `iso2` TEXT NOT NULL, `direction` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, `country_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.D("CREATE TABLE IF NOT EXISTS `product_table` (`id` TEXT NOT NULL, `url_slug` TEXT NOT NULL, `name` TEXT, `description` TEXT, `meta_description` TEXT NOT NULL, `banner_image` TEXT NOT NULL, `thumbnail_image` TEXT NOT NULL, `denom_image` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `show_game_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only id is NOT NULL here; every other transaction column may hold null.
        _db.D("CREATE TABLE IF NOT EXISTS `transaction_table` (`id` TEXT NOT NULL, `product_id` TEXT, `denomination_id` TEXT, `status` INTEGER, `denomination_name` TEXT, `denomination_thumbnail` TEXT, `payment_method_name` TEXT, `quantity` INTEGER, `currency` TEXT, `total` REAL, `p_points_collected` INTEGER, `voucher_code` TEXT, `date` TEXT, `serial_number` TEXT, PRIMARY KEY(`id`))");
        // order is an SQL keyword, so its backticks are required, not just style.
        _db.D("CREATE TABLE IF NOT EXISTS `dynamic_field_table` (`id` TEXT NOT NULL, `product_slug` TEXT NOT NULL, `is_denomination_dynamic_field` INTEGER, `payment_method_id` INTEGER NOT NULL, `order` INTEGER, `name` TEXT NOT NULL, `name_lookup_description_key` TEXT NOT NULL, `placeholder_lookup_description_key` TEXT NOT NULL, `type` INTEGER NOT NULL, `data` TEXT, `tooltip_image` TEXT, `validation_regex` TEXT, `value` TEXT, `required` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.D("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash is the same literal passed to the helper below; the two must stay
        // equal. INSERT OR REPLACE keeps a single row under the fixed id, so a rerun overwrites it
        // instead of failing on the primary key.
        _db.D("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e649c531b0a3c60d9232fdd1f1197c3d')");
      }

      @Override
      public void b(m4.j_2 _db) {
        // Drops the same seven tables that a creates. A table left off this list would keep its
        // old shape. IF EXISTS lets this run when some tables are missing.
        _db.D("DROP TABLE IF EXISTS `user_table`");
        _db.D("DROP TABLE IF EXISTS `token_table`");
        _db.D("DROP TABLE IF EXISTS `country_table`");
        _db.D("DROP TABLE IF EXISTS `language_table`");
        _db.D("DROP TABLE IF EXISTS `product_table`");
        _db.D("DROP TABLE IF EXISTS `transaction_table`");
        _db.D("DROP TABLE IF EXISTS `dynamic_field_table`");
        // The null check skips the loop when h is null; the drops above still run.
        if (WalletCodesDb_Impl.this.h != null) {
          for (int _i = 0, _size = WalletCodesDb_Impl.this.h.size(); _i < _size; _i++) {
            WalletCodesDb_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      // No SQL runs here; it only calls a on each entry of h.
      @Override
      protected void c(m4.j_2 _db) {
        if (WalletCodesDb_Impl.this.h != null) {
          for (int _i = 0, _size = WalletCodesDb_Impl.this.h.size(); _i < _size; _i++) {
            WalletCodesDb_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(m4.j_2 _db) {
        // a is assigned first so that v and the entries of h run with _db already stored.
        WalletCodesDb_Impl.this.a = _db;
        WalletCodesDb_Impl.this.v(_db);
        if (WalletCodesDb_Impl.this.h != null) {
          for (int _i = 0, _size = WalletCodesDb_Impl.this.h.size(); _i < _size; _i++) {
            WalletCodesDb_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(m4.j_2 _db) {
        k4.c_2.a(_db);
      }

      // Compares each table's expected shape with what _db holds and returns at the first
      // mismatch, so a report names one table and later tables go unchecked. The message carries
      // both Expected and Found for that table.
      @Override
      protected RoomOpenHelper.ValidationResult g(m4.j_2 _db) {
        // The initial capacity equals the column count, for example 7 here and 14 for
        // transaction_table. The third and fourth arguments mirror the CREATE statement: true
        // where the column is NOT NULL, and 1 only on id, the single primary-key column. Renaming
        // a column or toggling NOT NULL in one place but not the other fails this check.
        final HashMap<String, k4.g_2.a_2> _columnsUserTable = new HashMap<String, k4.g_2.a_2>(7);
        _columnsUserTable.put("id", new k4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsUserTable.put("name", new k4.g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("email", new k4.g_2.a_2("email", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("points", new k4.g_2.a_2("points", "INTEGER", true, 0, null, 1));
        _columnsUserTable.put("confirmed", new k4.g_2.a_2("confirmed", "TEXT", true, 0, null, 1));
        _columnsUserTable.put("phoneNumber", new k4.g_2.a_2("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("birthDate", new k4.g_2.a_2("birthDate", "TEXT", false, 0, null, 1));
        // No table in this schema declares foreign keys or indices, so these sets stay empty.
        final HashSet<k4.g_2.b_2> _foreignKeysUserTable = new HashSet<k4.g_2.b_2>(0);
        final HashSet<k4.g_2.d_2> _indicesUserTable = new HashSet<k4.g_2.d_2>(0);
        final k4.g_2 _infoUserTable = new k4.g_2("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final k4.g_2 _existingUserTable = k4.g_2.a(_db, "user_table");
        if (! _infoUserTable.equals(_existingUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_table(com.velledex.walletcodes.b2c.domain.source.model.User).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        final HashMap<String, k4.g_2.a_2> _columnsTokenTable = new HashMap<String, k4.g_2.a_2>(3);
        _columnsTokenTable.put("token", new k4.g_2.a_2("token", "TEXT", true, 1, null, 1));
        _columnsTokenTable.put("type", new k4.g_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsTokenTable.put("expiry", new k4.g_2.a_2("expiry", "INTEGER", true, 0, null, 1));
        final HashSet<k4.g_2.b_2> _foreignKeysTokenTable = new HashSet<k4.g_2.b_2>(0);
        final HashSet<k4.g_2.d_2> _indicesTokenTable = new HashSet<k4.g_2.d_2>(0);
        final k4.g_2 _infoTokenTable = new k4.g_2("token_table", _columnsTokenTable, _foreignKeysTokenTable, _indicesTokenTable);
        final k4.g_2 _existingTokenTable = k4.g_2.a(_db, "token_table");
        if (! _infoTokenTable.equals(_existingTokenTable)) {
          return new RoomOpenHelper.ValidationResult(false, "token_table(com.velledex.walletcodes.b2c.domain.source.model.Token).\n"
                  + " Expected:\n" + _infoTokenTable + "\n"
                  + " Found:\n" + _existingTokenTable);
        }
        final HashMap<String, k4.g_2.a_2> _columnsCountryTable = new HashMap<String, k4.g_2.a_2>(7);
        _columnsCountryTable.put("id", new k4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsCountryTable.put("name", new k4.g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsCountryTable.put("iso", new k4.g_2.a_2("iso", "TEXT", true, 0, null, 1));
        _columnsCountryTable.put("flag_url", new k4.g_2.a_2("flag_url", "TEXT", true, 0, null, 1));
        _columnsCountryTable.put("defaultLanguageId", new k4.g_2.a_2("defaultLanguageId", "TEXT", true, 0, null, 1));
        _columnsCountryTable.put("currency", new k4.g_2.a_2("currency", "TEXT", true, 0, null, 1));
        _columnsCountryTable.put("is_selected", new k4.g_2.a_2("is_selected", "INTEGER", true, 0, null, 1));
        final HashSet<k4.g_2.b_2> _foreignKeysCountryTable = new HashSet<k4.g_2.b_2>(0);
        final HashSet<k4.g_2.d_2> _indicesCountryTable = new HashSet<k4.g_2.d_2>(0);
        final k4.g_2 _infoCountryTable = new k4.g_2("country_table", _columnsCountryTable, _foreignKeysCountryTable, _indicesCountryTable);
        final k4.g_2 _existingCountryTable = k4.g_2.a(_db, "country_table");
        if (! _infoCountryTable.equals(_existingCountryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "country_table(com.velledex.walletcodes.b2c.domain.model.Country).\n"
                  + " Expected:\n" + _infoCountryTable + "\n"
                  + " Found:\n" + _existingCountryTable);
        }
        final HashMap<String, k4.g_2.a_2> _columnsLanguageTable = new HashMap<String, k4.g_2.a_2>(6);
        _columnsLanguageTable.put("id", new k4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsLanguageTable.put("name", new k4.g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsLanguageTable.put("iso2", new k4.g_2.a_2("iso2", "TEXT", true, 0, null, 1));
        _columnsLanguageTable.put("direction", new k4.g_2.a_2("direction", "TEXT", true, 0, null, 1));
        _columnsLanguageTable.put("is_selected", new k4.g_2.a_2("is_selected", "INTEGER", true, 0, null, 1));
        _columnsLanguageTable.put("country_id", new k4.g_2.a_2("country_id", "TEXT", true, 0, null, 1));
        final HashSet<k4.g_2.b_2> _foreignKeysLanguageTable = new HashSet<k4.g_2.b_2>(0);
        final HashSet<k4.g_2.d_2> _indicesLanguageTable = new HashSet<k4.g_2.d_2>(0);
        final k4.g_2 _infoLanguageTable = new k4.g_2("language_table", _columnsLanguageTable, _foreignKeysLanguageTable, _indicesLanguageTable);
        final k4.g_2 _existingLanguageTable = k4.g_2.a(_db, "language_table");
        if (! _infoLanguageTable.equals(_existingLanguageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "language_table(com.velledex.walletcodes.b2c.domain.model.Language).\n"
                  + " Expected:\n" + _infoLanguageTable + "\n"
                  + " Found:\n" + _existingLanguageTable);
        }
        final HashMap<String, k4.g_2.a_2> _columnsProductTable = new HashMap<String, k4.g_2.a_2>(10);
        _columnsProductTable.put("id", new k4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsProductTable.put("url_slug", new k4.g_2.a_2("url_slug", "TEXT", true, 0, null, 1));
        _columnsProductTable.put("name", new k4.g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsProductTable.put("description", new k4.g_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsProductTable.put("meta_description", new k4.g_2.a_2("meta_description", "TEXT", true, 0, null, 1));
        _columnsProductTable.put("banner_image", new k4.g_2.a_2("banner_image", "TEXT", true, 0, null, 1));
        _columnsProductTable.put("thumbnail_image", new k4.g_2.a_2("thumbnail_image", "TEXT", true, 0, null, 1));
        _columnsProductTable.put("denom_image", new k4.g_2.a_2("denom_image", "TEXT", true, 0, null, 1));
        _columnsProductTable.put("is_active", new k4.g_2.a_2("is_active", "INTEGER", true, 0, null, 1));
        _columnsProductTable.put("show_game_id", new k4.g_2.a_2("show_game_id", "INTEGER", true, 0, null, 1));
        final HashSet<k4.g_2.b_2> _foreignKeysProductTable = new HashSet<k4.g_2.b_2>(0);
        final HashSet<k4.g_2.d_2> _indicesProductTable = new HashSet<k4.g_2.d_2>(0);
        final k4.g_2 _infoProductTable = new k4.g_2("product_table", _columnsProductTable, _foreignKeysProductTable, _indicesProductTable);
        final k4.g_2 _existingProductTable = k4.g_2.a(_db, "product_table");
        if (! _infoProductTable.equals(_existingProductTable)) {
          return new RoomOpenHelper.ValidationResult(false, "product_table(com.velledex.walletcodes.b2c.domain.model.Product).\n"
                  + " Expected:\n" + _infoProductTable + "\n"
                  + " Found:\n" + _existingProductTable);
        }
        final HashMap<String, k4.g_2.a_2> _columnsTransactionTable = new HashMap<String, k4.g_2.a_2>(14);
        _columnsTransactionTable.put("id", new k4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsTransactionTable.put("product_id", new k4.g_2.a_2("product_id", "TEXT", false, 0, null, 1));
        _columnsTransactionTable.put("denomination_id", new k4.g_2.a_2("denomination_id", "TEXT", false, 0, null, 1));
        _columnsTransactionTable.put("status", new k4.g_2.a_2("status", "INTEGER", false, 0, null, 1));
        _columnsTransactionTable.put("denomination_name", new k4.g_2.a_2("denomination_name", "TEXT", false, 0, null, 1));
        _columnsTransactionTable.put("denomination_thumbnail", new k4.g_2.a_2("denomination_thumbnail", "TEXT", false, 0, null, 1));
        _columnsTransactionTable.put("payment_method_name", new k4.g_2.a_2("payment_method_name", "TEXT", false, 0, null, 1));
        _columnsTransactionTable.put("quantity", new k4.g_2.a_2("quantity", "INTEGER", false, 0, null, 1));
        _columnsTransactionTable.put("currency", new k4.g_2.a_2("currency", "TEXT", false, 0, null, 1));
        _columnsTransactionTable.put("total", new k4.g_2.a_2("total", "REAL", false, 0, null, 1));
        _columnsTransactionTable.put("p_points_collected", new k4.g_2.a_2("p_points_collected", "INTEGER", false, 0, null, 1));
        _columnsTransactionTable.put("voucher_code", new k4.g_2.a_2("voucher_code", "TEXT", false, 0, null, 1));
        _columnsTransactionTable.put("date", new k4.g_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsTransactionTable.put("serial_number", new k4.g_2.a_2("serial_number", "TEXT", false, 0, null, 1));
        final HashSet<k4.g_2.b_2> _foreignKeysTransactionTable = new HashSet<k4.g_2.b_2>(0);
        final HashSet<k4.g_2.d_2> _indicesTransactionTable = new HashSet<k4.g_2.d_2>(0);
        final k4.g_2 _infoTransactionTable = new k4.g_2("transaction_table", _columnsTransactionTable, _foreignKeysTransactionTable, _indicesTransactionTable);
        final k4.g_2 _existingTransactionTable = k4.g_2.a(_db, "transaction_table");
        if (! _infoTransactionTable.equals(_existingTransactionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "transaction_table(com.velledex.walletcodes.b2c.domain.source.model.Transaction).\n"
                  + " Expected:\n" + _infoTransactionTable + "\n"
                  + " Found:\n" + _existingTransactionTable);
        }
        final HashMap<String, k4.g_2.a_2> _columnsDynamicFieldTable = new HashMap<String, k4.g_2.a_2>(14);
        _columnsDynamicFieldTable.put("id", new k4.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsDynamicFieldTable.put("product_slug", new k4.g_2.a_2("product_slug", "TEXT", true, 0, null, 1));
        _columnsDynamicFieldTable.put("is_denomination_dynamic_field", new k4.g_2.a_2("is_denomination_dynamic_field", "INTEGER", false, 0, null, 1));
        _columnsDynamicFieldTable.put("payment_method_id", new k4.g_2.a_2("payment_method_id", "INTEGER", true, 0, null, 1));
        _columnsDynamicFieldTable.put("order", new k4.g_2.a_2("order", "INTEGER", false, 0, null, 1));
        _columnsDynamicFieldTable.put("name", new k4.g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDynamicFieldTable.put("name_lookup_description_key", new k4.g_2.a_2("name_lookup_description_key", "TEXT", true, 0, null, 1));
        _columnsDynamicFieldTable.put("placeholder_lookup_description_key", new k4.g_2.a_2("placeholder_lookup_description_key", "TEXT", true, 0, null, 1));
        _columnsDynamicFieldTable.put("type", new k4.g_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsDynamicFieldTable.put("data", new k4.g_2.a_2("data", "TEXT", false, 0, null, 1));
        _columnsDynamicFieldTable.put("tooltip_image", new k4.g_2.a_2("tooltip_image", "TEXT", false, 0, null, 1));
        _columnsDynamicFieldTable.put("validation_regex", new k4.g_2.a_2("validation_regex", "TEXT", false, 0, null, 1));
        _columnsDynamicFieldTable.put("value", new k4.g_2.a_2("value", "TEXT", false, 0, null, 1));
        _columnsDynamicFieldTable.put("required", new k4.g_2.a_2("required", "INTEGER", true, 0, null, 1));
        final HashSet<k4.g_2.b_2> _foreignKeysDynamicFieldTable = new HashSet<k4.g_2.b_2>(0);
        final HashSet<k4.g_2.d_2> _indicesDynamicFieldTable = new HashSet<k4.g_2.d_2>(0);
        final k4.g_2 _infoDynamicFieldTable = new k4.g_2("dynamic_field_table", _columnsDynamicFieldTable, _foreignKeysDynamicFieldTable, _indicesDynamicFieldTable);
        final k4.g_2 _existingDynamicFieldTable = k4.g_2.a(_db, "dynamic_field_table");
        if (! _infoDynamicFieldTable.equals(_existingDynamicFieldTable)) {
          return new RoomOpenHelper.ValidationResult(false, "dynamic_field_table(com.velledex.walletcodes.b2c.domain.model.DynamicField).\n"
                  + " Expected:\n" + _infoDynamicFieldTable + "\n"
                  + " Found:\n" + _existingDynamicFieldTable);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void e(m4.j_2 _db) {
      }
    }, "e649c531b0a3c60d9232fdd1f1197c3d", "14f3679dcb38a04a2723ad34f6729dce");
    // _openCallback goes into this config, so the delegate above takes effect only through the
    // helper built from it.
    final m4.k_2.b_2 _sqliteConfig = m4.k_2.b_2.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    final m4.k_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * No auto migrations are declared. The spec map is ignored, and Arrays.asList() with no
   * arguments returns an empty fixed-size list, so callers cannot add to it.
   */
  @Override
  public List<i4.b_2> j(
      Map<Class<? extends i4.a_2>, i4.a_2> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Empty as well, since there are no auto-migration specs. A new mutable set is returned on each
   * call.
   */
  @Override
  public Set<Class<? extends i4.a_2>> o() {
    final HashSet<Class<? extends i4.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends i4.a_2>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converters its implementation reports. A DAO added to the
   * getters needs an entry here too.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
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
