/*
 * Drives card verification, point claims, payments and dynamic-field loading, each returning a
 * Single of Resource. The verify, claim and payment calls first read the selected language from
 * the local DAO and flatMap into a PaymentApi call, so the request carries that language's id.
 * Payment also zips in the selected country to fill an app key. Field loading prefers locally
 * stored fields and falls back to the API when storage reports EmptyDataException. It then stamps
 * each field with its slug, flags and position.
 */
package app.repository

import app.api.CardApi
import app.catalog.CountryDao
import app.catalog.DynamicFieldDao
import app.catalog.LanguageDao
import app.model.TransactionDetail
import app.model.User
import app.network.PaymentApi
import app.product.Country
import app.product.Language
import app.resource.Resource
import app.scheduling.SchedulerTransformer
import app.settings.SettingsStore
import app.wallet.model.CardAction
import app.wallet.model.VerifyUserResponse
import auth.request.CardRequest
import auth.request.ClaimPointsRequest
import auth.request.VerifyUserRequest
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException
import java.util.concurrent.ExecutorService
import io.reactivex.rxjava3.core.Single
import com.google.gson.JsonObject

class PaymentRepository constructor(
    executorService: ExecutorService,
    private val languageDao: LanguageDao,
    private val countryDao: CountryDao,
    private val paymentApi: PaymentApi,
    private val prefManager: SettingsStore,
    private val dynamicFieldDao: DynamicFieldDao
) : SchedulerTransformer(executorService), CardApi {


    override fun fetchCardInfo(
        denominationId: Int,
        jsonObject: JsonObject
    ): Single<Resource<VerifyUserResponse>> {

        return languageDao.getSelectedLanguage()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .flatMap {

                paymentApi.verifyUser(VerifyUserRequest(it.id, denominationId, jsonObject))

            }
            .toNetworkResultSingle()
            .addSchedulersSingle()

    }

    override fun fetchCardAction(voucherCode: String): Single<Resource<CardAction>> {
        return languageDao.getSelectedLanguage().flatMap {
            paymentApi.claimPoints(ClaimPointsRequest(languageId = it.id, voucherCode = voucherCode))
        }.toNetworkResultSingle().addSchedulersSingle()
    }

    override fun submitCardRequest(pay: CardRequest): Single<Resource<TransactionDetail>> {

        // zip waits for both the language and the country, and if either source fails the zipped
        // Single fails and no payment is sent.
        return Single.zip<Language, Country, CardRequest>(
            languageDao.getSelectedLanguage(),
            countryDao.getSelectedCountry(),
            { t1, t2 ->

                pay.languageCode = t1.code
                pay.languageId = t1.id

                var appKey = prefManager.getAppKey()

                // Without a stored app key, derive one from the selected country code
                if (appKey.isEmpty()) {
                    // For a country code "gb" the derived key is "GB_app_android".
                    appKey = "${t2.code.uppercase()}_app_android"
                }

                pay.appKey = appKey

                // The caller's request object is changed in place, and that same instance goes on
                // to payPayment.
                pay
            }
        ).flatMap { paymentApi.payPayment(it) }
            .toNetworkResultSingle()
            .addSchedulersSingle()

    }

    override fun linkCard(
        denominationId: String?,
        paymentMethodId: Int?,
        productSlug: String,
        user: User?
    ): Single<Resource<List<DynamicField>>> {

        // A null denominationId maps to false and a null paymentMethodId to 0, the same values
        // later written onto each field.
        return dynamicFieldDao.getDynamicFields(
            productSlug,
            denominationId != null,
            paymentMethodId ?: 0
        )
            .addSchedulersSingle()
            .toResultSingle()
            .flatMap {
                // Nothing stored locally: load the fields from the API instead
                if (it is Resource.Failure.Error && it.throwable is EmptyDataException) {
                    paymentApi.getDynamicFields(denominationId, paymentMethodId)
                        .toNetworkResultSingle()
                        .addSchedulersSingle()
                } else {
                    // Any other result passes through unchanged, including errors other than
                    // EmptyDataException.
                    Single.just(it)
                }
            }
            .flatMap { t ->

                if (t is Resource.Success) {

                    t.data?.forEachIndexed { index, dynamicField ->
                        dynamicField.slug = productSlug
                        dynamicField.isDenominationDynamicField = denominationId != null
                        dynamicField.paymentMethodId = paymentMethodId ?: 0
                        // order records the field's position in the returned list, so the third
                        // field gets 2.
                        dynamicField.order = index

                        // Prefill empty contact fields from the user's profile
                        if (dynamicField.name.equals("email")) {

                            // Prefill applies only when no denomination id is given, and an empty
                            // string counts the same as null here.
                            if (denominationId.isNullOrEmpty()) {

                                if (dynamicField.value.isNullOrEmpty()) {
                                    dynamicField.value = user?.email

                                }
                            }

                        }

                        if (dynamicField.name.equals("phonenumber")) {

                            if (denominationId.isNullOrEmpty()) {

                                if (dynamicField.value.isNullOrEmpty()) {
                                    dynamicField.value = user?.phoneNumber
                                }
                            }

                        }

                    }

                }

                // Failures reach the caller unchanged, and only successful lists are modified.
                Single.just(t)

            }
    }
}
