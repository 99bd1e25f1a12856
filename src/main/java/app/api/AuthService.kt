package app.api

import app.product.SessionToken
import app.wallet.model.AboutUsContent
import kh.u_2
import app.resource.Resource

interface AuthService {
    /**
     * The token payload is nullable, so a success may carry no token.
     */
    fun requestSessionToken(username: String, password: String): u_2<Resource<SessionToken?>>
    fun fetchAccount(token: String): u_2<Resource<AboutUsContent?>>
}
