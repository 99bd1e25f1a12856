/*
 * Declares contact-us lookups and form submission, each a Single emitting one Resource; the form
 * submission takes the form data together with a token.
 */
package app.api

import app.product.Country
import app.wallet.model.ContactUsInfo
import com.velledex.walletcodes.b2c.domain.model.ContactUsFormData
import com.velledex.walletcodes.b2c.domain.model.PaymentProvider
import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsInquiryResponse
import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsResponse
import io.reactivex.rxjava3.core.Single
import app.resource.Resource

interface ContactUsApi {
    fun fetchContactTopic(topicId: String): Single<Resource<ContactUsInfo>>
    fun fetchDefaultCountry(): Single<Resource<Country>>
    fun fetchPaymentProvider(): Single<Resource<PaymentProvider>>
    /**
     * The star projection leaves the success payload type unspecified, so callers cannot read a
     * typed value from it.
     */
    fun submitContactUsForm(formData: ContactUsFormData, token: String): Single<Resource<*>>

    fun lookUpContactUs(code: String): Single<Resource<LookUpContactUsResponse>>
    fun lookUpContactUsInquiry(name: String): Single<Resource<LookUpContactUsInquiryResponse>>
}
