package app.repository

import app.api.PaymentApi
import app.resource.Resource
import app.network.DenominationApi
import app.scheduling.SchedulerTransformer
import app.sync.RemoteConfigSource
import com.velledex.walletcodes.b2c.domain.model.Denomination
import com.velledex.walletcodes.b2c.domain.model.PaymentMethod
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.util.concurrent.ExecutorService

/**
 * Data provider for denomination-related data.
 *
 * Fetches denominations and payment methods from the network, filters out blocked items
 * using remotely stored exclusion lists, and emits the final list via [Single].
 */
class TopDenominationRepository(
    executorService: ExecutorService,
    private val denominationApi: DenominationApi,
    private val realtimeDatabaseManager: RemoteConfigSource
) : PaymentApi, SchedulerTransformer(executorService) {

    /**
     * Retrieves top-selling denominations, excluding any IDs present in the blocked product list.
     */
    override fun fetchAllDenominations(): Single<Resource<List<Denomination>>> {
        // The top-selling list goes through the blocked-ID filter before schedulers are applied.
        // Only a Resource.Success is filtered, and any other result is passed through unchanged.
        return toNetworkResultSingle(denominationApi.getTopSellingProduct())
            .flatMap { result ->
                loadTopDenominations(result)
            }.addSchedulersSingle()
    }

    /**
     * Fetches available payment methods for a given slug and denomination.
     *
     * Filters out any methods that are blocked remotely and drops the points method
     * when paying with points is not allowed. Errors are wrapped into a failure result.
     */
    override fun fetchPaymentMethods(
        slug: String,
        canPayPoints: Boolean?,
        denominationSlug: String?
    ): Single<Resource<List<PaymentMethod>>> {
        // Any error raised above onErrorResumeNext, including one from the blocked-key lookup,
        // becomes a Resource.Failure.Error. So callers get a failure value, not an onError signal,
        // for those errors.
        return toNetworkResultSingle(
            denominationApi.getDenominationPrices(slug, denominationSlug)
        ).flatMap { paymentMethodsResult ->
            filterPaymentMethodsResult(canPayPoints, paymentMethodsResult)
        }.onErrorResumeNext { error ->
            toErrorResult(error)
        }.addSchedulersSingle()
    }

    /**
     * Retrieves the denominations for a given product; an empty list results in an empty data error.
     */
    override fun fetchDenominationsFiltered(
        slug: String,
        id: Boolean?,
        regionisSelectable: Boolean?,
        category: Int?
    ): Single<Resource<List<Denomination>>> {
        // A success with null or empty data becomes an EmptyDataException failure. Other results
        // pass through as they are.
        return toNetworkResultSingle(
            denominationApi.getProductDenominations(slug, id, regionisSelectable, category)
        ).flatMap { productDenominationsResult ->
            ensureDenominationsNotEmpty(productDenominationsResult)
        }.addSchedulersSingle()
    }

    /**
     * Observes remotely stored payment method keys.
     *
     * @param emitter A [SingleEmitter] to emit the blocked method keys as a list.
     */
    private fun watchDenominations(emitter: SingleEmitter<List<String>>) {
        // A Single emits once, so only the first callback value is used and later calls to
        // onSuccess are ignored. If the callback never fires, the Single never emits.
        realtimeDatabaseManager.getBlockedPaymentMethodKeys { value ->
            emitter.onSuccess(value)
        }
    }

    /**
     * Filters out blocked payment methods based on remote keys and optional points access.
     *
     * @param paymentMethods The original payment methods list.
     * @param canPayPoints Whether points are allowed.
     * @param keys List of blocked payment method keys.
     * @return A [Single] emitting a filtered [Resource.Success] list, or an empty data error.
     */
    private fun filterPaymentMethods(
        paymentMethods: Resource<List<PaymentMethod>>, canPayPoints: Boolean?,
        keys: List<String>
    ): Single<Resource<List<PaymentMethod>>> {
        // The cast holds because this is only reached from filterPaymentMethodsResult after its
        // Resource.Success check. Keys match exactly: blocked ["card"] against card, points and
        // wallet leaves points and wallet.
        var value =
            (paymentMethods as Resource.Success).data?.filter { paymentMethod -> paymentMethod.key !in keys }
        // Only an explicit false drops "points", and null keeps it. Continuing the example,
        // canPayPoints = false leaves only wallet.
        if (canPayPoints == false) value = value?.filterNot { paymentMethod ->
            paymentMethod.key == "points"
        }

        // Null data, or a list emptied by the filters, is reported as EmptyDataException and never
        // as an empty success.
        if (value.isNullOrEmpty()) {
            return Single.just(Resource.Failure.Error(EmptyDataException()))
        } else {
            return value.let { paymentMethods ->
                Single.just(Resource.Success(data = paymentMethods))
            }
        }
    }

    /**
     * Fetches the blocked product IDs, then filters the given top denominations.
     *
     * @param products The result of the API call.
     * @return A [Single] emitting the filtered denomination list.
     */
    private fun loadTopDenominations(products: Resource<List<Denomination>>): Single<Resource<List<Denomination>>> {
        // Blocked IDs are read again on every call, after the network result arrives, so a remote
        // change applies to the next fetch.
        return Single.create<List<String>> { emitter ->
            readCachedDenominations(emitter)
        }
            .flatMap { ids ->
                excludeDenominationIds(products, ids)
            }
    }

    /**
     * Retrieves the list of blocked product IDs from the realtime database.
     *
     * @param emitter A [SingleEmitter] to emit the list of blocked IDs.
     */
    private fun readCachedDenominations(emitter: SingleEmitter<List<String>>) {
        // As with the payment keys, only the first callback value is used. If the callback never
        // fires, the chain never emits.
        realtimeDatabaseManager.getBlockedProductIds { value ->
            emitter.onSuccess(value)
        }
    }

    /**
     * Filters out denominations whose IDs are in the blocked list.
     *
     * @param products The API result containing denominations.
     * @param ids The list of blocked IDs.
     * @return A [Single] emitting the filtered denomination list.
     */
    private fun excludeDenominationIds(
        products: Resource<List<Denomination>>,
        ids: List<String>
    ): Single<Resource<List<Denomination>>> {
        return if (products is Resource.Success) {
            // IDs are compared as strings, so denomination id 42 is removed by the entry "42". A
            // Success with null data throws here and the Single fails.
            val products: List<Denomination> =
                products.data!!.filter { denomination -> denomination.id.toString() !in ids }
            // Filtering out every item gives EmptyDataException rather than an empty list.
            if (products.isEmpty()) {
                return Single.just(Resource.Failure.Error(EmptyDataException()))
            } else {
                return Single.just(Resource.Success(data = products))
            }
        } else {
            Single.just(products)
        }
    }

    /**
     * Ensures that a denominations result is not empty; otherwise, emits an empty data error.
     */
    private fun ensureDenominationsNotEmpty(productDenominations: Resource<List<Denomination>>): Single<Resource<List<Denomination>>> {
        return if (productDenominations is Resource.Success) {
            // Null data is treated as an empty list, so it also ends as EmptyDataException.
            val productDenominationsResult = productDenominations.data ?: emptyList()
            if (productDenominationsResult.isEmpty()) {
                Single.just(Resource.Failure.Error(EmptyDataException()))
            } else {
                Single.just(Resource.Success(data = productDenominationsResult))
            }
        } else {
            Single.just(productDenominations)
        }
    }

    /**
     * Wraps an error into a [Resource.Failure.Error] result.
     *
     * @param error The exception to wrap.
     * @return A [Single] emitting the error.
     */
    private fun <T> toErrorResult(error: Throwable): Single<Resource<T>> {
        return Single.just(Resource.Failure.Error(error))
    }

    /**
     * Filters payment methods if the input was a successful result.
     *
     * @param canPayPoints Whether points can be used.
     * @param paymentMethodsResult The result to process.
     * @return A [Single] emitting the final result.
     */
    private fun filterPaymentMethodsResult(
        canPayPoints: Boolean?,
        paymentMethodsResult: Resource<List<PaymentMethod>>
    ): Single<Resource<List<PaymentMethod>>> {
        // The remote blocked-key lookup only happens for a success. Failures and loading states
        // skip it and are returned unchanged.
        return if (paymentMethodsResult is Resource.Success) {
            Single.create<List<String>> { emitter ->
                watchDenominations(emitter)
            }
                .flatMap { ids ->
                    filterPaymentMethods(paymentMethodsResult, canPayPoints, ids)
                }
        } else {
            Single.just(paymentMethodsResult)
        }
    }
}
