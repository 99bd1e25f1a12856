/*
 * Wraps three ProfileApi calls for a password reset flow. Each call adds its subscription to the
 * base disposables and reports into its own LiveData typed as Resource<*>.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ProfileApi
import app.resource.Resource
import com.velledex.walletcodes.b2c.base.BaseViewModel

class ForgetPasswordViewModel(
    private val forgetPasswordRepository: ProfileApi
) : BaseViewModel() {

    val emailResultLiveData = MutableLiveData<Resource<*>>()
    val passwordResultLiveData = MutableLiveData<Resource<*>>()
    val resetResultLiveData = MutableLiveData<Resource<*>>()

    fun sendResetEmail(email: String) = disposables.add(
        forgetPasswordRepository.fetchProfile(email)
            .subscribeSingle(emailResultLiveData)
    )

    /**
     * The same password is passed as both the second and third argument of updateProfile.
     */
    fun changePassword(userId: String, password: String) = disposables.add(
        forgetPasswordRepository.updateProfile(userId, password, password)
            .subscribeSingle(passwordResultLiveData)
    )

    fun sendResetCode(userId: String) = disposables.add(
        forgetPasswordRepository.deleteProfile(userId)
            .subscribeSingle(resetResultLiveData)
    )

}
