/*
 * Turns a configured Retrofit into typed API proxies, with one factory function per service
 * interface. Each function only forwards to retrofit.create, so the base URL, client, interceptors
 * and converters all come from the Retrofit the caller passes in. Every call returns a new proxy,
 * and nothing is cached here.
 */
package app.di

import app.network.LookupDescriptionApi as AboutApi
import app.network.AuthApi
import app.network.BannerApi
import app.network.ContactApi as ContactUsApi
import app.network.CountryApi
import app.network.DailyRewardApi
import app.network.DenominationApi
import app.network.LookupApi as LookUpApi
import app.network.PageApi
import app.network.PaymentApi
import app.network.ProductApi
import app.network.ReorderApi
import app.network.SupportApi
import app.network.TransactionStatusApi as TransactionApi
import app.network.UpdateApi
import app.network.UserApi
import retrofit2.Retrofit

object ApiProvider {

    /**
     * AboutApi is the import alias for LookupDescriptionApi, and ContactUsApi, LookUpApi and
     * TransactionApi alias ContactApi, LookupApi and TransactionStatusApi in the same way.
     * Renaming those network interfaces therefore means editing the imports, not these functions.
     */
    fun createAboutApi(retrofit: Retrofit): AboutApi =
        retrofit.create(AboutApi::class.java)

    fun createAuthApi(retrofit: Retrofit): AuthApi =
        retrofit.create(AuthApi::class.java)

    fun createBannerApi(retrofit: Retrofit): BannerApi =
        retrofit.create(BannerApi::class.java)

    fun createContactUsApi(retrofit: Retrofit): ContactUsApi =
        retrofit.create(ContactUsApi::class.java)

    fun createCountryApi(retrofit: Retrofit): CountryApi =
        retrofit.create(CountryApi::class.java)

    fun createDailyRewardApi(retrofit: Retrofit): DailyRewardApi =
        retrofit.create(DailyRewardApi::class.java)

    fun createDenominationApi(retrofit: Retrofit): DenominationApi =
        retrofit.create(DenominationApi::class.java)

    /**
     * Creates the same AuthApi interface as createAuthApi. The two differ only in the Retrofit
     * handed in, so passing one with another client or base URL is the only thing that separates
     * them.
     */
    fun createSecondaryAuthApi(retrofit: Retrofit): AuthApi =
        retrofit.create(AuthApi::class.java)

    fun createLookUpApi(retrofit: Retrofit): LookUpApi =
        retrofit.create(LookUpApi::class.java)

    fun createPageApi(retrofit: Retrofit): PageApi =
        retrofit.create(PageApi::class.java)

    fun createPaymentApi(retrofit: Retrofit): PaymentApi =
        retrofit.create(PaymentApi::class.java)

    fun createProductApi(retrofit: Retrofit): ProductApi =
        retrofit.create(ProductApi::class.java)

    fun createReorderApi(retrofit: Retrofit): ReorderApi =
        retrofit.create(ReorderApi::class.java)

    fun createSupportApi(retrofit: Retrofit): SupportApi =
        retrofit.create(SupportApi::class.java)

    fun createTransactionApi(retrofit: Retrofit): TransactionApi =
        retrofit.create(TransactionApi::class.java)

    fun createUpdateApi(retrofit: Retrofit): UpdateApi =
        retrofit.create(UpdateApi::class.java)

    fun createUserApi(retrofit: Retrofit): UserApi =
        retrofit.create(UserApi::class.java)
}
