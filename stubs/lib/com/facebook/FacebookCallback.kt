// Stand-in for the Facebook SDK's FacebookCallback (facebook-common), which the served facebook-core
// lacks; Facebook Login (com.facebook.login.LoginManager, a stand-in too) answers through it.
package com.facebook

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}
