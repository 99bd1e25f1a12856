/*
 * Declares two account lookups, each emitting one Resource; fetchAccountWithDefault may carry a
 * null SessionToken.
 */
package app.api

import app.product.SessionToken
import app.wallet.model.AboutUsContent
import io.reactivex.rxjava3.core.Single
import app.resource.Resource

interface AuthService {
    fun fetchAccountWithDefault(key: String, defaultLanguageId: String): Single<Resource<SessionToken?>>
    fun fetchAccount(token: String): Single<Resource<AboutUsContent>>
}
