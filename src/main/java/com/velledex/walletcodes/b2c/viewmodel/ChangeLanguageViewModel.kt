/*
 * Lists languages and saves the chosen one through CountryApi, publishing each outcome as a
 * Resource. loadLanguages feeds observeAllStates into languageListState via subscribeList, while
 * selectLanguage subscribes to saveState and reports into languageSavedState.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.CountryApi
import app.product.Language
import app.resource.Resource
import com.velledex.walletcodes.b2c.base.BaseViewModel

class ChangeLanguageViewModel(
    private val countryRepository: CountryApi
) : BaseViewModel() {
    private val languageListState = MutableLiveData<Resource<List<Language>>>()

    private val languageSavedState = MutableLiveData<Resource<Boolean>>()

    /**
     * postValue lets this callback run off the main thread. A success always carries true, and
     * failures go to the Error branch instead of posting false.
     */
    private fun onLanguageSaved() {
        getLanguageSavedState().postValue(Resource.Success(true))
    }
    private fun onLanguageSaveError(ex: Throwable) {
        getLanguageSavedState().postValue(Resource.Failure.Error(ex))
    }
    fun selectLanguage(language : Language) = disposables.add(
        countryRepository.saveState(language).subscribe(
            {onLanguageSaved()},
            {ex -> onLanguageSaveError(ex)}
        )
    )

    fun getLanguageSavedState() = languageSavedState
    fun getLanguageListState() = languageListState

    fun loadLanguages() = disposables.add(
        subscribeList(countryRepository.observeAllStates(), languageListState)
    )
 }
