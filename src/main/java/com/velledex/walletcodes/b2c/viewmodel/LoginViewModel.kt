/*
 * Wraps the login-related calls of a WalletApi in a view model. Each action passes the API's
 * single and a lazily created LiveData target to subscribeSingle, adds the result to disposables
 * and returns what that add returns. hasStoredCredentials is the only synchronous member.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.WalletApi
import app.main.IdGenerator.AuthProvider as LoginProvider
import com.velledex.walletcodes.b2c.base.BaseViewModel
import com.velledex.walletcodes.b2c.domain.source.model.response.FcmTokenResponse
import app.model.User
import app.resource.Resource

class LoginViewModel(private val authRepository: WalletApi) :
    BaseViewModel() {

    /**
     * Both loginWithEmail and loginWithAccessToken post here, so this field alone does not show
     * which of the two produced a value.
     */
    val facebookResult by lazy { MutableLiveData<Resource<User>>() }
    val stringResult by lazy { MutableLiveData<Resource<String>>() }
    val fcmTokenResult by lazy { MutableLiveData<Resource<FcmTokenResponse>>() }
    val loginResult by lazy { MutableLiveData<Resource<User>>() }
    /**
     * Defaults to Facebook and is never read by any method of this class.
     */
    var loginProvider: LoginProvider = LoginProvider.Facebook

    fun checkSession(): Boolean = disposables.add(
        subscribeSingle(
            single = authRepository.refreshWallet(),
            loadingTarget = loginResult
        )
    )

    fun checkLoginState(): Boolean = disposables.add(
        subscribeSingle(
            single = authRepository.fetchSessionKey(),
            loadingTarget = stringResult
        )
    )

    fun hasStoredCredentials(): Boolean = authRepository.isWalletEnabled()

    /**
     * A null deviceToken is passed to updateWallet unchanged.
     */
    fun loginWithEmail(email: String, password: String, deviceToken: String?): Boolean =
        disposables.add(
            subscribeSingle(
                single = authRepository.updateWallet(email, password, deviceToken),
                loadingTarget = facebookResult
            )
        )

    fun registerFcmToken() = disposables.add(
        subscribeSingle(
            single = authRepository.fetchFcmToken(),
            loadingTarget = fcmTokenResult
        )
    )

    /**
     * submitPayment takes accessToken first and providerId second, the reverse of this method's
     * parameters, so keep the order when editing.
     */
    fun loginWithAccessToken(
        providerId: Int,
        accessToken: String,
        deviceId: String? = null,
        deviceName: String? = null
    ): Boolean = disposables.add(
        subscribeSingle(
            single = authRepository.submitPayment(
                accessToken,
                providerId,
                deviceId,
                deviceName
            ),
            loadingTarget = facebookResult
        )
    )

}
