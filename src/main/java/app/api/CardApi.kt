/*
 * Declares card operations, each returning a Single that emits one Resource; requests go in as a
 * CardRequest, a raw Gson JsonObject or loose nullable fields.
 */
package app.api

import app.wallet.model.CardAction
import app.wallet.model.VerifyUserResponse
import auth.request.CardRequest
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import app.model.TransactionDetail
import app.model.User
import io.reactivex.rxjava3.core.Single
import com.google.gson.JsonObject
import app.resource.Resource

interface CardApi {
    fun fetchCardAction(customerId: String): Single<Resource<CardAction>>
    /**
     * customerId is an Int here, while fetchCardAction takes it as a String.
     */
    fun fetchCardInfo(customerId: Int, request: JsonObject): Single<Resource<VerifyUserResponse>>
    fun submitCardRequest(payload: CardRequest): Single<Resource<TransactionDetail>>

    fun linkCard(
        cardId: String?,
        cdnId: Int?,
        acknowledgment: String,
        body: User?
    ): Single<Resource<List<DynamicField>>>
}
