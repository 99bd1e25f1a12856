// Stand-in for Facebook Login (com.facebook.android:facebook-login, not carried here): no Facebook app
// or web login can run here. logInWithReadPermissions starts an Intent that nothing answers; whoever
// plays Facebook (a test) answers it with RESULT_OK and the extras EXTRA_TOKEN and EXTRA_USER_ID, or
// with RESULT_CANCELED, and the registered FacebookCallback hears of it through the CallbackManager.
package com.facebook.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.LoginStatusCallback
import com.facebook.internal.CallbackManagerImpl
import java.util.Date

class LoginManager private constructor() {

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        (callbackManager as? CallbackManagerImpl)?.registerCallback(REQUEST_CODE, object : CallbackManagerImpl.Callback {
            override fun onActivityResult(resultCode: Int, data: Intent?): Boolean {
                val token = data?.getStringExtra(EXTRA_TOKEN)
                when {
                    resultCode == Activity.RESULT_CANCELED -> callback?.onCancel()
                    resultCode != Activity.RESULT_OK || token == null ->
                        callback?.onError(FacebookException("Facebook login failed"))
                    else -> callback?.onSuccess(LoginResult(accessToken(token, data.getStringExtra(EXTRA_USER_ID).orEmpty())))
                }
                return true
            }
        })
    }

    fun unregisterCallback(callbackManager: CallbackManager?) {
        (callbackManager as? CallbackManagerImpl)?.unregisterCallback(REQUEST_CODE)
    }

    /** No Facebook session is kept here, so there is nothing to end. */
    fun logOut() {
    }

    fun logInWithReadPermissions(
        activityResultRegistryOwner: ActivityResultRegistryOwner,
        callbackManager: CallbackManager,
        permissions: Collection<String>
    ) {
        val launcher = activityResultRegistryOwner.activityResultRegistry.register(
            "facebook-login", ActivityResultContracts.StartActivityForResult()
        ) { result -> callbackManager.onActivityResult(REQUEST_CODE, result.resultCode, result.data) }
        launcher.launch(Intent(ACTION_LOGIN).putStringArrayListExtra(EXTRA_PERMISSIONS, ArrayList(permissions)))
    }

    /** Asks the Facebook app for an earlier login; there is none here. */
    fun retrieveLoginStatus(context: Context, responseCallback: LoginStatusCallback) {
        responseCallback.onFailure()
    }

    private fun accessToken(token: String, userId: String) = AccessToken(
        token, APPLICATION_ID, userId, listOf("email"), null, null,
        AccessTokenSource.WEB_VIEW, Date(System.currentTimeMillis() + 60 * 60 * 1000L), Date(), null
    )

    companion object {
        const val ACTION_LOGIN = "com.facebook.login.LOGIN"
        const val EXTRA_PERMISSIONS = "permissions"
        const val EXTRA_TOKEN = "access_token"
        const val EXTRA_USER_ID = "user_id"
        private const val APPLICATION_ID = "facebook-login-stand-in"
        private val REQUEST_CODE = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
        private val shared by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = shared
    }
}
