/*
 * Applies sync payloads to local storage on background threads, either by parsing JSON with Gson
 * and saving it or by clearing tables. Every method subscribes at once and adds the resulting
 * Disposable to one shared CompositeDisposable, so dispose() cancels all pending work. Errors are
 * only logged, so callers never learn whether a write succeeded. The returned Boolean comes from
 * CompositeDisposable.add, which returns false and disposes the new work immediately once
 * dispose() has run. This makes the manager single-use after disposal.
 */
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
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalSyncManager (private val productDao: ProductDao,
                        private val userDao : UserDao,
                        private val countryDao : CountryDao,
                        private val languageDao : LanguageDao,
                        private val transactionDao: TransactionDao,
                        private val gson : Gson)  {

    /**
     * Holds every subscription started here; once disposed, later additions are disposed on
     * arrival.
     */
    private val disposables        = CompositeDisposable()

    fun updateProduct(payload: String) : Boolean
    {
        // Wraps the single parsed product in an array so it can be spread into the vararg save.
        val products = arrayOf(gson.fromJson(payload, Product::class.java))
        val disposable = productDao.save(*products)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Log.d(this::class.java.name, "success update product")
                },
                { error ->
                    error.printStackTrace()

                })
        // Returns true while the manager is not disposed; it does not report whether the save
        // succeeded.
        return disposables.add(disposable)
    }

    fun updateUser(payload: String) {
        val user = gson.fromJson(payload, User::class.java)
        // save returns the stored row's id (a replace gives a new one); -1 means nothing was saved
        val disposable = Completable.create {
            try {
                // The body of create runs on the io scheduler at subscription time, so the
                // blocking DAO call stays off the caller's thread.
                val savedVal = userDao.save(user)
                if(savedVal != -1L) it.onComplete()
                else it.onError(IllegalStateException("unexpected save result: $savedVal"))
            }
            catch (e: SQLiteAbortException){
                it.onError(e)
            }

        }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    Log.d(this::class.java.name, "success update user")
                },
                { error ->
                    error.printStackTrace()
                })
        // Unlike the other methods, the add result is not returned here.
        disposables.add(disposable)
    }

    fun dispose(){
        // After dispose, in-flight DAO work is cancelled and any later call to this manager is
        // disposed immediately.
        if(!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    fun invalidateCountryAndLanguage() : Boolean{
        // mergeArray runs both invalidations at the same time; success is logged only when both
        // complete, and the first error ends the whole operation.
        val disposable = Completable.mergeArray(countryDao.invalidate(),languageDao.invalidate())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                {
                                    Log.d(this::class.java.name, "success invalidate country")
                                },
                                { error ->
                                    Log.e(this::class.java.name, error.message.toString())

                                })
        return disposables.add(disposable)
    }

    fun invalidateProduct() : Boolean{
        val disposable = productDao.deleteAll()
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                {
                                    Log.d(this::class.java.name, "success invalidate product")
                                },
                                { error ->
                                    error.printStackTrace()

                                })
        return disposables.add(disposable)
    }

    fun invalidateTransaction() : Boolean{
        val disposable = transactionDao.clear()
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                {
                                    Log.d(this::class.java.name, "success invalidate transaction")
                                },
                                { error ->
                                    error.printStackTrace()

                                })
        return disposables.add(disposable)
    }

    fun updatePoint(payload: String) : Boolean {
        // The payload is parsed as a number right away on the caller's thread, so a non-numeric
        // payload throws NumberFormatException before any subscription.
        val disposable = userDao.getPoint(payload.toLong())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    Log.d(this::class.java.name, "success update p point")
                },
                { error ->
                    Log.e(this::class.java.name, error.message.toString())
                })
        return disposables.add(disposable)
    }
}
