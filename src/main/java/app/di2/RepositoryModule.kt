/*
 * Builds a LocalSyncManager from Gson and the five catalog DAOs; callers supply every dependency,
 * and each call creates a new manager instead of reusing one.
 */
package app.di2

import app.catalog.CountryDao
import app.catalog.LanguageDao
import app.catalog.ProductDao
import app.catalog.TransactionDao
import app.catalog.UserDao
import app.sync.LocalSyncManager
import com.google.gson.Gson

object RepositoryModule {
    fun provideRepository(
        gson: Gson,
        productDao: ProductDao,
        userDao: UserDao,
        countryDao: CountryDao,
        languageDao: LanguageDao,
        transactionDao: TransactionDao
    ): LocalSyncManager{
        // The constructor takes the DAOs first and Gson last, which is a different order from this
        // method's parameters.
        return LocalSyncManager(
            productDao,
            userDao,
            countryDao,
            languageDao,
            transactionDao,
            gson
        )
    }
}
