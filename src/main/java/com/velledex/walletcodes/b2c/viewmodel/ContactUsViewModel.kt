/*
 * Drives a contact-us screen from ContactUsApi. Lookups, contact info, payment providers, the
 * default country and form submission each run through subscribeSingle into their own Resource
 * holder, and the subscription is kept in disposables. The user's inquiry, issue and provider
 * choices are plain strings posted to separate holders. lookUpInquiry also caches the inquiry map
 * in inquiryDetails so it can be read directly. The getters return the mutable LiveData itself.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ContactUsApi
import app.product.Country
import app.resource.Resource
import app.wallet.model.ContactUsInfo
import com.velledex.walletcodes.b2c.base.BaseViewModel
import com.velledex.walletcodes.b2c.domain.model.ContactUsFormData
import com.velledex.walletcodes.b2c.domain.model.PaymentProvider
import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsInquiryResponse
import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsResponse

class ContactUsViewModel(private val contactUsRepository: ContactUsApi) : BaseViewModel() {
    private val lookUpContactUsState = MutableLiveData<Resource<LookUpContactUsResponse>>()

    private val lookUpInquiryState = MutableLiveData<Resource<LookUpContactUsInquiryResponse>>()

    private val contactUsInfoState = MutableLiveData<Resource<ContactUsInfo>>()

    /**
     * Public and created lazily on first access; loadCountry fills it with the default country.
     */
    val selectedCountryState by lazy { MutableLiveData<Resource<Country>>() }

    /**
     * The star projection lets the submission store a Resource of any payload type.
     */
    private val submitState = MutableLiveData<Resource<*>>()

    private val paymentProviderState = MutableLiveData<Resource<PaymentProvider>>()

    private val selectedInquiryState = MutableLiveData<String>()
    private val selectedIssueState = MutableLiveData<String>()
    private val selectedProviderState = MutableLiveData<String>()

    /**
     * Created on first access and exposed as mutable lists; nothing in this class adds to them.
     */
    val inquiryOptions by lazy { ArrayList<String>() }
    val issueOptions by lazy { ArrayList<String>() }
    var inquiryDetails: Map<String, String> = emptyMap()


    fun lookUpInquiry(key: String) = disposables.add(
        subscribeSingle(contactUsRepository.lookUpContactUsInquiry(key), lookUpInquiryState) {
            // inquiryDetails changes only when the result carries data, so a result with null data
            // keeps the previous map, which starts empty.
            if (it.data != null) {
                inquiryDetails = it.data.contactUsInquiry
            }
        }
    )

    fun getLookUpInquiryState() = lookUpInquiryState

    fun loadContactUsInfo(key: String) =
        disposables.add(subscribeSingle(contactUsRepository.fetchContactTopic(key), contactUsInfoState))

    fun getContactUsInfoState() = contactUsInfoState

    fun lookUpContactUs(key: String) = disposables.add(subscribeSingle(contactUsRepository.lookUpContactUs(key), lookUpContactUsState))

    fun getLookUpContactUsState() = lookUpContactUsState

    fun loadPaymentProviders() = disposables.add(subscribeSingle(contactUsRepository.fetchPaymentProvider(), paymentProviderState))

    fun getPaymentProviderState() = paymentProviderState

    fun loadCountry() = disposables.add(subscribeSingle(contactUsRepository.fetchDefaultCountry(), selectedCountryState))

    fun getSelectedInquiryState() = selectedInquiryState

    fun getSelectedIssueState() = selectedIssueState

    fun getSelectedProviderState() = selectedProviderState

    fun getSubmitState() = submitState

    /**
     * postValue can be called from any thread; if several selections are posted before the main
     * thread dispatches them, observers see only the last.
     */
    fun selectInquiry(selectedInquiry: String) {
        getSelectedInquiryState().postValue(selectedInquiry)
    }

    fun selectIssue(selectedIssue: String) {
        getSelectedIssueState().postValue(selectedIssue)
    }

    fun selectProvider(selectedProvider: String) {
        getSelectedProviderState().postValue(selectedProvider)
    }

    fun submitContactUs(contactUsRequest: ContactUsFormData, captchaToken : String) =
        disposables.add(subscribeSingle(contactUsRepository.submitContactUsForm(contactUsRequest, captchaToken), submitState))
}
