/*
 * Reads the contact page content and posts a contact-us message. Three methods call the same
 * lookup-description endpoint with a front_end_key and differ only in the type that Gson decodes
 * the data into, so the caller picks the method that matches the key. The header interceptor adds
 * language_id and country_id to every one of these calls when a language is selected.
 */
package app.network

import app.response.ApiResponse
import app.wallet.model.ContactUsInfo
import app.request.ContactUsRequest
import com.velledex.walletcodes.b2c.domain.model.PaymentProvider
import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsInquiryResponse
import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ContactApi {
    @GET("lookup-description")
    fun getContactTopic(
        @Query("front_end_key") key: String
    ): Single<ApiResponse<ContactUsInfo>>

    @GET("payment-provider")
    fun getPaymentProvider(): Single<ApiResponse<PaymentProvider>>

    /**
     * Same request as getContactTopic; only the response type differs.
     */
    @GET("lookup-description")
    fun getContactUsLookup(
        @Query("front_end_key") key: String
    ): Single<ApiResponse<LookUpContactUsResponse>>

    @GET("lookup-description")
    fun getContactUsInquiryLookup(
        @Query("front_end_key") key: String
    ): Single<ApiResponse<LookUpContactUsInquiryResponse>>

    @POST("contact-us")
    fun postContactUs(@Body body: ContactUsRequest): Single<ApiResponse<Any>>
}
