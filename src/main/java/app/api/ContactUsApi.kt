package app.api

import app.product.Country
import app.wallet.model.ContactUsInfo
import com.velledex.walletcodes.b2c.domain.model.ContactUsFormData
import com.velledex.walletcodes.b2c.domain.model.PaymentProvider
import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsInquiryResponse
import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsResponse
import kh.u_2
import app.resource.Resource

interface ContactUsApi {
    /**
     * Each lookup here yields a nullable payload, so callers must handle a success without data.
     */
    fun fetchContactTopic(topicId: String): u_2<Resource<ContactUsInfo?>>
    fun fetchDefaultCountry(): u_2<Resource<Country?>>
    fun fetchPaymentProvider(): u_2<Resource<PaymentProvider?>>
    /**
     * The result is star-projected, so callers cannot read a typed payload.
     */
    fun submitContactUsForm(formData: ContactUsFormData, token: String): u_2<Resource<*>>

    fun lookUpContactUs(code: String): u_2<Resource<LookUpContactUsResponse?>>
    fun lookUpContactUsInquiry(name: String): u_2<Resource<LookUpContactUsInquiryResponse?>>
}
