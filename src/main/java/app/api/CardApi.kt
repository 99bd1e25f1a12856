package app.api

import app.wallet.model.CardAction
import app.wallet.model.VerifyUserResponse
import auth.request.CardRequest
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import app.model.TransactionDetail
import app.model.User
import kh.u_2
import lf.m_2
import app.resource.Resource

interface CardApi {
    fun fetchCardAction(customerId: String): u_2<Resource<CardAction?>>
    /**
     * customerId is an Int here, while the other members take it as a String.
     */
    fun fetchCardInfo(customerId: Int, request: m_2): u_2<Resource<VerifyUserResponse?>>
    fun submitCardRequest(payload: CardRequest): u_2<Resource<TransactionDetail?>>

    /**
     * cdnId may be null, and the returned list may hold null entries.
     */
    fun linkCard(
        cardId: String,
        cdnId: Int?,
        acknowledgment: String,
        body: User
    ): u_2<Resource<List<DynamicField?>>>
}
