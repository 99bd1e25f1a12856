/*
 * Declares the Room database, which hands out one DAO per table group and keeps the schema
 * migrations from version 5 up to 10. Each migration adds a single column with ALTER TABLE. The
 * getters expose the private migration objects to whatever builds the database, and Room runs them
 * in version order, so a version 5 database passes through 5→6, 6→7, 7→8, 8→9 and 9→10 in turn.
 */
package com.velledex.walletcodes.b2c.domain.source.local

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.catalog.CountryDao
import app.catalog.DynamicFieldDao
import app.catalog.LanguageDao
import app.catalog.ProductDao
import app.catalog.TokenDao
import app.catalog.TransactionDao
import app.catalog.UserDao

/**
 * DataBase for  the app
 */
abstract class WalletCodesDb : RoomDatabase() {

    /**
     * Room generates the implementations of these abstract DAO accessors.
     */
    abstract fun tokenDao(): TokenDao
    abstract fun userDao(): UserDao
    abstract fun countryDao(): CountryDao
    abstract fun dynamicFieldDao(): DynamicFieldDao
    abstract fun languageDao(): LanguageDao
    abstract fun productDao(): ProductDao
    abstract fun transactionDao(): TransactionDao

    companion object {
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite only allows adding a NOT NULL column when it has a non-null default, so
                // rows that already exist get required = 0.
                database.execSQL("ALTER TABLE dynamic_field_table ADD COLUMN required INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows that already exist get payment_method_id 0.
                database.execSQL("ALTER TABLE dynamic_field_table ADD COLUMN payment_method_id INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is nullable, so transactions stored before version 7 read back with a
                // null thumbnail.
                database.execSQL("ALTER TABLE transaction_table ADD COLUMN denomination_thumbnail TEXT DEFAULT NULL")
            }
        }

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_table ADD COLUMN birthDate TEXT DEFAULT NULL")
            }
        }

        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE transaction_table ADD COLUMN serial_number TEXT DEFAULT NULL")
            }
        }

        /**
         * Room can upgrade across a version step only when that step's Migration is registered, so
         * the object from each getter must reach the database builder.
         */
        fun getMigration9To10(): Migration = MIGRATION_9_10

        fun getMigration5To6(): Migration = MIGRATION_5_6

        fun getMigration6To7(): Migration = MIGRATION_6_7

        fun getMigration7To8(): Migration = MIGRATION_7_8

        fun getMigration8To9(): Migration = MIGRATION_8_9
    }

}
