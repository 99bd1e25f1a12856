package app.repository

import app.api.OrderApi
import app.resource.Resource
import app.network.DenominationApi
import app.network.ReorderApi
import app.scheduling.SchedulerTransformer
import app.wallet.model.OrderStatus
import auth.request.ReorderRequest
import com.velledex.walletcodes.b2c.domain.model.Denomination
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ExecutorService

/**
 * DataProvider responsible for managing order re-ordering operations.
 *
 * Handles placing reorder requests and retrieving product denominations by slug.
 */
class ReorderRepository(
    executorService: ExecutorService,
    private val reorderApi: ReorderApi,
    private val denominationApi: DenominationApi
) : OrderApi, SchedulerTransformer(executorService) {

    /**
     * Places a new reorder for the specified product and denomination ID,
     * then fetches the matching denomination.
     */
    override fun placeOrder(reorderRequest: ReorderRequest): Single<Resource<Any>> {
        // The same coreId fills both of the first two arguments of reOrderProduct.
        return toNetworkResultSingle(
            reorderApi.reOrderProduct(
                reorderRequest.coreId,
                reorderRequest.coreId,
                reorderRequest.denominationId
            )
        ).flatMap {
            // On success, the caller receives the matching Denomination, not the order status.
            // Non-success results are passed on as they are.
            fetchDenominationAfterReorder(it)
        }.addSchedulersSingle()
    }

    /**
     * Places a reorder for the specified product and denomination ID and returns its result.
     */
    override fun quoteOrder(reorderRequest: ReorderRequest): Single<Resource<OrderStatus>> {
        // This is the same request as placeOrder, but it returns the order status directly with no
        // follow-up denomination lookup.
        return toNetworkResultSingle(
            reorderApi.reOrderProduct(
                reorderRequest.coreId,
                reorderRequest.coreId,
                reorderRequest.denominationId
            )
        ).addSchedulersSingle()
    }

    /**
     * Convenience method to retrieve a [Denomination] by slug from a denomination list.
     */
    fun getDenominationBySlug(
        productSlug: String,
        id: Boolean?,
        regionisSelectable: Boolean?,
        category: Int?,
        denominationSlug: String?
    ): Single<Resource<Denomination>> {
        return toNetworkResultSingle(
            denominationApi.getProductDenominations(
                productSlug,
                id,
                regionisSelectable,
                category
            )
        ).flatMap {
            pickDenominationBySlug(denominationSlug, it)
        }.addSchedulersSingle()
    }

    /**
     * Filters the given denomination resource by [denominationSlug] and returns the matching [Denomination].
     * If not found, returns the first available denomination.
     */
    private fun pickDenominationBySlug(
        denominationSlug: String?,
        denominationsList: Resource<List<Denomination>>
    ): Single<Resource<Denomination>> {
        return when (denominationsList) {
            is Resource.Success -> {
                // The comparison is exact equality, so a null slug matches only denominations
                // whose urlSlug is null.
                val filterData = denominationsList.data.orEmpty()
                    .filter { denomination -> denominationSlug == denomination.urlSlug }

                if (filterData.isNotEmpty()) {
                    // With several matches, the first one in list order wins.
                    Single.just(Resource.Success(data = filterData[0]))
                } else {
                    // With no match, the first denomination is returned. Null data or an
                    // empty list yields Success(null).
                    Single.just(Resource.Success(data = denominationsList.data?.firstOrNull()))
                }
            }

            is Resource.Failure.Error -> Single.just(Resource.Failure.Error(denominationsList.throwable))

            is Resource.Failure.ApiError -> Single.just(
                Resource.Failure.ApiError(denominationsList.code, denominationsList.message)
            )

            is Resource.Loading -> Single.just(Resource.Loading)

        }
    }

    private fun fetchDenominationAfterReorder(it: Resource<OrderStatus>): Single<out Resource<Any>> {
        if (it is Resource.Success) {
            // A Success with null data throws here.
            val body = it.data!!
            val productSlug: String = body.productSlug
            val denominationSlug: String = body.denominationSlug!!
            // The product and denomination slugs come from the reorder response. The other
            // arguments are fixed at true, false and 1.
            return getDenominationBySlug(
                productSlug, true,
                false, 1, denominationSlug
            ).addSchedulersSingle()
        }
        return Single.just(it)
    }
}
