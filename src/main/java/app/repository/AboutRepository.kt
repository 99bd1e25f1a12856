/*
 * Serves the about-us and session-token lookups by calling the lookup description API and turning
 * each response into a Resource stream with the inherited scheduler helpers. The plain lookup
 * passes the result through as it is. The language-specific lookup reduces a success to its
 * sessionToken and folds every failure into Resource.Failure.Error.
 */
package app.repository

import app.api.AuthService
import app.network.LookupDescriptionApi
import app.product.SessionToken
import app.resource.Resource
import app.scheduling.SchedulerTransformer
import app.wallet.model.AboutUsContent
import java.util.concurrent.ExecutorService
import io.reactivex.rxjava3.core.Single

class AboutRepository constructor(
    executorService: ExecutorService,
    private val aboutApi: LookupDescriptionApi
) : SchedulerTransformer(executorService), AuthService {

    override fun fetchAccount(key: String): Single<Resource<AboutUsContent>> {

        return aboutApi.getLookupDescription(key).toNetworkResultSingle()
            .addSchedulersSingle()

    }

    override fun fetchAccountWithDefault(
        key: String,
        defaultLanguageId: String
    ): Single<Resource<SessionToken?>> {

        // The language id is passed first and the key second, the reverse of this method's
        // parameter order.
        return aboutApi.getLookupDescriptionForLanguage(defaultLanguageId, key)
            .toNetworkResultSingle()
            .map<Resource<SessionToken?>> {

                when (it) {
                    is Resource.Success -> {
                        // A success with null data gives a success holding null, which the
                        // nullable SessionToken type allows.
                        Resource.Success(data = it.data?.sessionToken)
                    }
                    is Resource.Failure.Error -> {
                        // An error keeps its original throwable.
                        Resource.Failure.Error(throwable = it.throwable)
                    }
                    else -> {
                        // Any other non-success becomes an error with a new, messageless Throwable.
                        Resource.Failure.Error(throwable = Throwable())
                    }
                }

            }.addSchedulersSingle()


    }
}
