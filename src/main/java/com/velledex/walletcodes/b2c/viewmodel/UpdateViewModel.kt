/*
 * Holds an app update repository and two lazily built LiveData holders; no member here reads or
 * fills them.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData

import app.api.AppUpdateContract

import com.velledex.walletcodes.b2c.base.BaseViewModel

import app.resource.Resource

class UpdateViewModel(private val updateRepository: AppUpdateContract) : BaseViewModel() {
    private val versionLive = lazy { MutableLiveData<Resource<String>>() }
    private val objectLive = lazy { MutableLiveData<Any?>() }

    companion object
}
