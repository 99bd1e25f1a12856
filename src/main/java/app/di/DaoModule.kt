/*
 * Exposes the data access objects of the local WalletCodesDb database as plain factory functions,
 * one per DAO type that ServiceModule's factories take as parameters. Each function only forwards
 * to the matching accessor on the database object and keeps no state or call order of its own. The
 * caller must create the database instance and pass it in.
 */
package app.di

import app.catalog.CountryDao
import app.catalog.DynamicFieldDao
import app.catalog.LanguageDao
import app.catalog.ProductDao
import app.catalog.TokenDao
import app.catalog.TransactionDao
import app.catalog.UserDao
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb

/**
 * No function caches its result, so each call returns whatever instance the database accessor
 * returns.
 */
object DaoModule {
    fun provideUserDao(walletCodesDb: WalletCodesDb): UserDao {
        return walletCodesDb.userDao()
    }

    fun provideCountryDao(walletCodesDb: WalletCodesDb): CountryDao {
        return walletCodesDb.countryDao()
    }

    fun provideDynamicFieldDao(walletCodesDb: WalletCodesDb): DynamicFieldDao {
        return walletCodesDb.dynamicFieldDao()
    }

    fun provideLanguageDao(walletCodesDb: WalletCodesDb): LanguageDao {
        return walletCodesDb.languageDao()
    }

    fun provideProductDao(walletCodesDb: WalletCodesDb): ProductDao {
        return walletCodesDb.productDao()
    }

    fun provideTokenDao(walletCodesDb: WalletCodesDb): TokenDao {
        return walletCodesDb.tokenDao()
    }

    fun provideTransactionDao(walletCodesDb: WalletCodesDb): TransactionDao {
        return walletCodesDb.transactionDao()
    }
}
