/*
 * Serves the product catalog from a remote API and a local DAO, hiding any product whose id is in
 * the blocked-id list that the remote config source supplies through a callback. fetchProducts
 * loads from the network and, on success, writes the list through productDao before passing the
 * same result on. observeProducts watches the local table, filters it against the blocked ids and
 * falls back to fetchProducts whenever an EmptyDataException failure comes through. Featured
 * products go through the same blocked-id filter but are never stored, and single-product lookups
 * by slug or id read only the DAO.
 */
package app.repository

import app.catalog.ProductDao
import app.api.ProductApi as NetworkProductRepository
import app.network.ProductApi
import app.product.Product
import app.resource.Resource
import app.scheduling.SchedulerTransformer as SchedulersTransformer
import app.sync.RemoteConfigSource as RemoteConfigDataSource
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ExecutorService

/**
 * Manages to interact with product-related apis and database operations.
 */
class ProductRemoteRepository(
    executorService: ExecutorService,
    private val productDao: ProductDao,
    private val productApi: ProductApi,
    private val realtimeDatabaseManager: RemoteConfigDataSource
) : SchedulersTransformer(executorService), NetworkProductRepository {

    /**
     * Unlike fetchFeaturedProducts, this applies no blocked-id filter, so every product the API
     * returns is stored by fetchProducts.
     */
    private fun loadProductFromNetwork(): Single<Resource<List<Product>>> =
        productApi.getProducts()
            .toResultSingle()
            .addSchedulers()

    override fun fetchProducts(): Single<Resource<List<Product>>> {
        // Only a Success is persisted, and it is re-emitted unchanged once insertAll completes; an
        // error from insertAll fails the whole Single. Failures pass through without touching the
        // DAO.
        return loadProductFromNetwork()
            .flatMap { result ->
                if (result is Resource.Success) {
                    @Suppress("UNCHECKED_CAST")
                    productDao.insertAll(result.data as List<Product>)
                        .andThen(Single.just(result))
                        .addSchedulers()
                } else Single.just(result)
            }
            .addSchedulers()
    }

    override fun observeProducts(): Flowable<Resource<List<Product>>> {
        return loadProductFromLocal()
            .flatMap {
                // The filter below emits this error when every product is blocked, so an
                // all-blocked list also starts a network fetch. Each such emission starts a
                // separate fetch.
                if (it is Resource.Failure.Error && it.error is EmptyDataException) {
                    fetchProducts().toFlowable()
                } else Flowable.just(it)
            }
    }

    /**
     * switchMap drops the previous blocked-id subscription on every new DAO emission. Each local
     * list is therefore filtered against the newest blocked ids, and a new blocked list re-filters
     * the current local list.
     */
    private fun loadProductFromLocal(): Flowable<Resource<List<Product>>> =
        productDao
            .getProducts()
            .toResultFlowable()
            .switchMap { results ->
                Flowable
                    .create<List<String>>({ emitter ->
                        realtimeDatabaseManager.getBlockedProductIds {
                            // Every callback call emits a new list, and the emitter is never
                            // completed, so this inner stream stays open until switchMap replaces
                            // it. LATEST keeps only the newest list while downstream is busy.
                            emitter.onNext(it)
                        }
                    }, BackpressureStrategy.LATEST)
                    .flatMap { productManagements ->
                        if (results is Resource.Success) {
                            val availableProducts: MutableList<Product> = ArrayList<Product>()

                            // With products A, B and C and blocked ids [B], the result is
                            // Success([A, C]); with [A, B, C] blocked, it is the empty-data
                            // failure.
                            for (result in results.data!!) {
                                if ((!productManagements.contains(result.id))) {
                                    availableProducts.add(result)
                                }
                            }

                            if (availableProducts.isEmpty()) {
                                Flowable.just<Resource<List<Product>>>(Resource.Failure.Error(EmptyDataException()))
                            } else {
                                Flowable.just<Resource<List<Product>>>(Resource.Success(availableProducts)) // Return filtered results.
                            }
                        } else Flowable.just(results)
                    }
            }.addSchedulersFlowable()

    override fun fetchFeaturedProducts(): Single<Resource<List<Product>>> {
        return productApi.getTopSellingProducts()
            .toResultSingle()
            .flatMap { it ->
                Single
                    .create<List<String>> { emitter ->
                        realtimeDatabaseManager.getBlockedProductIds {
                            // A Single emitter ignores calls after the first onSuccess, so only
                            // the first blocked list delivered is used.
                            emitter.onSuccess(it)
                        }
                    }
                    .flatMap { productManagements ->
                        if (it is Resource.Success) {
                            val availableProducts: MutableList<Product> = ArrayList<Product>()

                            for (result in it.data!!) {
                                if ((!productManagements.contains(result.id))) {
                                    availableProducts.add(result)
                                }
                            }

                            if (availableProducts.isEmpty()) {
                                Single.just<Resource<List<Product>>>(Resource.Failure.Error(EmptyDataException()))
                            } else {
                                Single.just<Resource<List<Product>>>(Resource.Success(availableProducts)) // Return filtered results.
                            }
                        } else Single.just(it)
                    }
            }.addSchedulers()
    }

    /**
     * Reads only the local DAO and applies schedulers before the single item is wrapped in a
     * Resource.
     */
    override fun getProductBySlug(slug: String): Flowable<Resource<Product>> =
        productDao
            .fetchProductBySlug(slug)
            .addSchedulersFlowable()
            .toItemResultFlowable()

    override fun observeProductById(id: String): Flowable<Resource<Product>> =
        productDao
            .fetchProductById(id)
            .addSchedulersFlowable()
            .toItemResultFlowable()
}
