/*
 * Loads support topics by slug and downloads support files. subscribeSingle pushes each request's
 * Resource states into its own LiveData, and every subscription is tracked in disposables. Page
 * and page size are stored only for callers.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData

import com.velledex.walletcodes.b2c.base.BaseViewModel
import com.velledex.walletcodes.b2c.domain.model.Support
import com.velledex.walletcodes.b2c.domain.model.SupportFile

import app.api.SupportApi

import app.resource.Resource

class SupportViewModel(private val supportRepository: SupportApi) : BaseViewModel() {


    /**
     * Created eagerly, so getters always return the same instances the UI observes.
     */
    private val supportListLive = MutableLiveData<Resource<ArrayList<Support>>>()
    private val fileLive = MutableLiveData<Resource<SupportFile>>()
    /**
     * Both start at 0 and are read and written only through the accessors; no request in this
     * class uses them.
     */
    private var pageSize = 0;
    private var page = 0;

    fun getSupportListLive(): MutableLiveData<Resource<ArrayList<Support>>> {
        return supportListLive
    }

    fun getFileLive(): MutableLiveData<Resource<SupportFile>> {
        return fileLive
    }

    /**
     * Each call adds a new subscription, so repeated calls can post results into the same LiveData
     * in completion order.
     */
    fun loadSupportsBySlug(slug: String) = disposables
        .add(supportRepository.fetchSupportTopics(slug)
            .subscribeSingle(supportListLive))

    fun downloadFile(fileId: String) = disposables
        .add(supportRepository.downloadSupportFile(fileId)
            .subscribeSingle(fileLive))

    fun getPage(): Int {
        return page
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun getPageSize(): Int {
        return pageSize
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }
}
