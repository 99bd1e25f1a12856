// Stand-in for Facebook Login's LoginResult (com.facebook.android:facebook-login, not carried here).
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken)
