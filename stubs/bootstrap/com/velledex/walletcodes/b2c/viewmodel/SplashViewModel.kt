// Build placeholder, not app code: stands in for src/main/java/.../viewmodel/SplashViewModel.kt only while
// that file is on pom.xml's exclude list (BaseActivity names it); the real file replaces it in target/main-src.
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData
import app.resource.Resource
import com.velledex.walletcodes.b2c.base.BaseViewModel

abstract class SplashViewModel : BaseViewModel() {
    val loggedInFlag by lazy { MutableLiveData<Resource<Boolean>>() }
    abstract fun checkLoggedIn(): Boolean
}
