/*
 * Fetches about-us data from AuthService for observers: loadContent fills contentState, and
 * loadContentWithDefault, which also takes a default language id, fills translationState. Each
 * call passes the repository stream and its state holder to subscribeSingle and keeps the result
 * in disposables. The getters return the mutable holders themselves.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.AuthService
import app.resource.Resource
import app.product.SessionToken
import app.wallet.model.AboutUsContent
import com.velledex.walletcodes.b2c.base.BaseViewModel

class AboutUsViewModel(
    private val aboutUsRepository: AuthService
) : BaseViewModel() {

    private val contentState = MutableLiveData<Resource<AboutUsContent>>()
    private val translationState = MutableLiveData<Resource<SessionToken?>>()

    fun loadContent(key: String) =
        disposables.add(subscribeSingle(aboutUsRepository.fetchAccount(key), contentState))

    fun loadContentWithDefault(key: String, defaultLanguageId: String) =
        disposables.add(subscribeSingle(aboutUsRepository.fetchAccountWithDefault(key, defaultLanguageId), translationState))

    fun getContentState() = contentState

    fun getTranslationState() = translationState
}
