// Stand-in for the Facebook SDK's LoginStatusCallback (facebook-common), which the served facebook-core
// lacks; see com.facebook.login.LoginManager.retrieveLoginStatus.
package com.facebook

interface LoginStatusCallback {
    fun onCompleted(accessToken: AccessToken)
    fun onFailure()
    fun onError(exception: Exception)
}
