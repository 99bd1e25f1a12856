/*
 * Implements the contact-us data source over the contact API and the country and language DAOs.
 * Network calls go through unpack and local reads through toResource, so each method hands back a
 * Resource, and each chain ends with the inherited addSchedulers step. Form submission is the only
 * path that combines sources: it reads the selected language before building and posting the
 * request.
 */
package app.repository

import app.resource.Resource
import app.catalog.CountryDao
import app.catalog.LanguageDao
import app.api.ContactUsApi as ContactUsDataSource
import app.network.ContactApi
import app.product.Country
import app.product.Language
import app.request.ContactUsRequest
import app.scheduling.SchedulerTransformer
import app.wallet.model.ContactUsInfo
import com.velledex.walletcodes.b2c.domain.model.ContactUsFormData
import com.velledex.walletcodes.b2c.domain.model.PaymentProvider
import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsInquiryResponse
import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsResponse
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ExecutorService

class ContactUsRepository(
    executorService: ExecutorService,
    private val contactUsApi: ContactApi,
    private val countryDao: CountryDao,
    private val languageDao: LanguageDao
) : SchedulerTransformer(executorService), ContactUsDataSource {

    override fun fetchContactTopic(key: String): Single<Resource<ContactUsInfo>> =
        contactUsApi.getContactTopic(key).unpack().addSchedulers()

    /**
     * Reads the country currently marked selected in the local store instead of calling the API.
     */
    override fun fetchDefaultCountry(): Single<Resource<Country>> = countryDao.getSelectedCountry().toResource().addSchedulers()

    override fun fetchPaymentProvider(): Single<Resource<PaymentProvider>> = contactUsApi.getPaymentProvider().unpack().addSchedulers()

    /**
     * The selected language is read first because its id and name go into the request. The final
     * map widens the typed Resource to Resource<*> to match the declared return type.
     */
    override fun submitContactUsForm(contactUsRequest: ContactUsFormData, captchaToken: String): Single<Resource<*>> =
        languageDao.getSelectedLanguage().flatMap { selectedLanguage ->
            postContactUsRequest(contactUsRequest, captchaToken, selectedLanguage)
        }.unpack().map<Resource<*>> { it }.addSchedulers()

    override fun lookUpContactUs(key: String): Single<Resource<LookUpContactUsResponse>> =
        contactUsApi.getContactUsLookup(key).unpack().addSchedulers()

    override fun lookUpContactUsInquiry(key: String): Single<Resource<LookUpContactUsInquiryResponse>> =
        contactUsApi.getContactUsInquiryLookup(key).unpack().addSchedulers()

    /**
     * Sends a contact-us request built from the form [payload], the [captcha] token
     * and the selected [language].
     */
    private fun postContactUsRequest(
        payload: ContactUsFormData,
        captcha: String,
        language: Language
    ) = contactUsApi.postContactUs(
        ContactUsRequest(
            captcha,
            language.id,
            language.name,
            payload
        )
    )
}
