package app.sync

import android.database.sqlite.SQLiteAbortException
import android.util.Log
import app.catalog.CountryDao
import app.catalog.LanguageDao
import app.catalog.ProductDao
import app.catalog.TransactionDao
import app.catalog.UserDao
import app.product.Product
import app.model.User
import com.google.gson.Gson

/**
 * Applies sync payloads to the local DAOs. Each operation's chain is handed to disposables, and
 * dispose() acts on that same holder.
 */
class LocalSyncManager (private val productDao: ProductDao,
                        private val userDao : UserDao,
                        private val countryDao : CountryDao,
                        private val languageDao : LanguageDao,
                        private val transactionDao: TransactionDao,
                        private val gson : Gson)  {

    private val disposables        = lh.b_2()

    fun updateProduct(payload: String) : Boolean
    {
        // The single parsed product is wrapped in an array so it can be spread into the vararg
        // save call.
        val products = arrayOf(gson.fromJson(payload, Product::class.java))
        val disposable = productDao.save(*products)
            .r(ei.a_2.c())
            .l(jh.b_2.c())
            .p(
                {
                    Log.d(this::class.java.name, "success update product")
                },
                { error ->
                    error.printStackTrace()

                })
        return disposables.b(disposable)
    }

    fun updateUser(payload: String) {
        val user = gson.fromJson(payload, User::class.java)
        // Completes only when exactly one row was saved
        val disposable = kh.b_2.g {
            try {
                val savedVal = userDao.save(user)
                if(savedVal == 1.toLong()) it.b()
            }
            catch (e: SQLiteAbortException){
                it.onError(e)
            }

        }
            .r(ei.a_2.c())
            .p(
                {
                    Log.d(this::class.java.name, "success update user")
                },
                { error ->
                    error.printStackTrace()
                })
        disposables.b(disposable)
    }

    fun dispose(){
        if(!disposables.g()) {
            disposables.f()
        }
    }

    fun invalidateCountryAndLanguage() : Boolean{
        // Both invalidations go into one chain. A single success log, worded for country,
        // therefore stands for country and language together.
        val disposable = kh.b_2.k(countryDao.invalidate(),languageDao.invalidate())
                            .r(ei.a_2.c())
                            .p(
                                {
                                    Log.d(this::class.java.name, "success invalidate country")
                                },
                                { error ->
                                    Log.e(this::class.java.name, error.message.toString())

                                })
        return disposables.b(disposable)
    }

    fun invalidateProduct() : Boolean{
        val disposable = productDao.invalidate()
                            .r(ei.a_2.c())
                            .p(
                                {
                                    Log.d(this::class.java.name, "success invalidate product")
                                },
                                { error ->
                                    error.printStackTrace()

                                })
        return disposables.b(disposable)
    }

    fun invalidateTransaction() : Boolean{
        val disposable = transactionDao.invalidate()
                            .r(ei.a_2.c())
                            .p(
                                {
                                    Log.d(this::class.java.name, "success invalidate transaction")
                                },
                                { error ->
                                    error.printStackTrace()

                                })
        return disposables.b(disposable)
    }

    fun updatePoint(payload: String) : Boolean {
        // The payload must parse as a Long. toLong throws NumberFormatException for input such as
        // "" or "12a", and it does so before any chain is built or stored.
        val disposable = userDao.getPoint(payload.toLong())
            .r(ei.a_2.c())
            .p(
                {
                    Log.d(this::class.java.name, "success update p point")
                },
                { error ->
                    Log.e(this::class.java.name, error.message.toString())
                })
        return disposables.b(disposable)
    }
}
