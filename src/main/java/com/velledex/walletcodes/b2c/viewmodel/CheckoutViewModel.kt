/*
 * Drives a checkout screen. It loads the profile, country, product, denominations and payment
 * methods through injected repositories, and exposes each result or selection through its own
 * LiveData. Selections cascade: a product slug loads denominations, choosing a denomination loads
 * its payment methods, and choosing a payment method fires refreshTrigger. Values the user types
 * are kept in dynamicInformation and extraInformation, and each dynamic edit recomputes the
 * submit, missing-field and validation flags. submitForm verifies the collected fields and stores
 * the answer as verifiedInformation, which any later dynamic edit or dynamic-field load clears
 * again.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CardApi
import app.api.CountryApi
import app.api.OrderApi
import app.api.PaymentApi
import app.api.ProductApi
import app.api.SettingsApi
import app.api.TransactionHistoryApi
import app.api.WalletApi
import app.product.Country
import app.product.Product
import app.settings.SettingsStore
import app.sync.RemoteConfigSource
import app.wallet.model.AppVersion
import app.wallet.model.VerifyUserResponse
import auth.request.CardRequest
import auth.request.ReorderRequest
import com.velledex.walletcodes.b2c.base.BaseViewModel
import com.velledex.walletcodes.b2c.domain.model.Denomination
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.domain.model.PaymentMethod
import com.velledex.walletcodes.b2c.domain.model.response.DynamicInformation as VerifiedInformation
import com.velledex.walletcodes.b2c.domain.model.response.DynamicInformation
import com.velledex.walletcodes.b2c.domain.source.exception.NullRequestDataException
import app.model.TransactionDetail
import app.model.User
import com.google.gson.JsonObject
import app.resource.Resource

/**
 * ViewModel for checkout process.
 * Manages product selection, denomination selection, payment methods, and form submission.
 */
class CheckoutViewModel(private val paymentRepository: CardApi, private val productRepository: ProductApi,
                        private val denominationRepository: PaymentApi,
                        private val userRepository: TransactionHistoryApi,
                        private val authRepository: WalletApi,
                        private val countryRepository: CountryApi,
                        private val lookUpRepository: SettingsApi,
                        private val prefManager: SettingsStore,
                        private val firebaseRealtimeDatabaseManager: RemoteConfigSource,
                        private val reorderRepository: OrderApi
) : BaseViewModel() {

    // Data
    private var productSlug: String? = null
    /**
     * Written only by applyProduct; its urlSlug becomes productSlug, which starts the denomination
     * load.
     */
    private var product: Product? = null
    /**
     * Readable from outside, but only selectDenomination assigns it, so every change also reloads
     * payment methods.
     */
    var denomination: Denomination? = null
        private set
    private var paymentMethod: PaymentMethod? = null
    /**
     * Null means the current form values have not been verified. submitForm fills it; edits to
     * dynamic fields and new dynamic-field loads reset it, so canSubmit needs a fresh verification
     * after any change.
     */
    private var verifiedInformation: ArrayList<VerifiedInformation>? = null
    /**
     * Filled only when loadDynamicFields gets a non-empty metaId. buildRequestFields sends only
     * values whose names appear in this list.
     */
    var dynamicFields: List<DynamicField> = emptyList()
    /**
     * Main form values, at most one entry per name, because updateInformation edits an existing
     * entry in place.
     */
    val dynamicInformation = ArrayList<DynamicInformation>()
    /**
     * Extra form values. Only allExtraFilled reads them, so they never affect canSubmit.
     */
    val extraInformation = ArrayList<DynamicInformation>()
    /**
     * Set by requestSubmit and cleared by cancelSubmit. Each change also fires refreshTrigger.
     */
    private var pendingSubmit = false

    // State flags
    var isFetching = false
    /**
     * Assigned when the country fetch succeeds. publishCheckoutPath reads it, so calling that
     * method before then throws UninitializedPropertyAccessException.
     */
    lateinit var country: Country
    /**
     * Mirrors the remote login-required answer for the current country.
     */
    var isDataReady = false
    /**
     * Becomes true only when login is required, a profile has loaded, and the profile lacks an
     * email or is not confirmed. While true, a field load without a metaId raises
     * formResetLiveData.
     */
    var isAwaitingResult = false


    /**
     * Exposed read-only as loadingState and carries the same login-required answer as isDataReady.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()
    private var promoCode: String? = null
    /**
     * selectedMethodKey, preferredPaymentMethod and selectedMethodId are one-shot hints for
     * loadPaymentMethods. A hint is set to null once it has matched a method.
     */
    var selectedMethodKey: String? = null
    var preferredPaymentMethod: PaymentMethod? = null
    var selectedMethodId: Long? = null
    /**
     * Fields from a load without a metaId are parked here and leave dynamicFields unchanged.
     */
    private var pendingFields: List<DynamicField> = emptyList()

    /**
     * Code of the last successfully fetched country; empty until the first fetch succeeds.
     */
    var countryCode: String = ""
        private set

    // LiveData getters
    val loadingState: LiveData<Boolean>
        get() = loadingLiveData

    /**
     * Created on first access and then shared for the ViewModel's lifetime.
     */
    val reorderProvider: CardRequest by lazy {
        CardRequest()
    }


    /**
     * Read from the settings store on each access, so it follows the latest storePaymentKey or
     * reset.
     */
    val paymentKey: String
        get() = prefManager.getDefaultPaymentMethodKey()

    val payment: PaymentMethod?
        get() = paymentMethod

    private val _checkoutPath = MutableLiveData<String>()

    /**
     * Hands out the mutable backing object itself, so outside code can also post paths to it.
     */
    val checkoutPathLiveData: MutableLiveData<String>
        get() = _checkoutPath

    val profileResource: MutableLiveData<Resource<User>> by lazy { MutableLiveData() }
    val refreshTrigger: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    /**
     * Receives the verification result of submitForm.
     */
    val priceDetailsResource: MutableLiveData<Resource<VerifyUserResponse>> by lazy { MutableLiveData() }
    val denominationsResource: MutableLiveData<Resource<List<Denomination>>> by lazy { MutableLiveData() }
    val verificationResource: MutableLiveData<Resource<TransactionDetail>> by lazy { MutableLiveData() }
    val paymentMethodsResource: MutableLiveData<Resource<List<PaymentMethod>>> by lazy { MutableLiveData() }
    val productResource: MutableLiveData<Product> by lazy { MutableLiveData() }
    val selectedDenominationLiveData: MutableLiveData<Denomination> by lazy { MutableLiveData() }
    val selectedPaymentMethodLiveData: MutableLiveData<PaymentMethod> by lazy { MutableLiveData() }
    val dynamicFieldsResource: MutableLiveData<Resource<List<DynamicField>>> by lazy { MutableLiveData() }
    /**
     * Receives results of loadDynamicFields calls without a metaId; calls with a metaId go to
     * dynamicFieldsResource.
     */
    val dynamicFieldsOutcome: MutableLiveData<Resource<List<DynamicField>>> by lazy { MutableLiveData() }
    val canSubmitLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val allExtraFilledLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val sourceResource: MutableLiveData<Resource<AppVersion>> by lazy { MutableLiveData() }
    val validationRequiredLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val missingFieldsLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val formResetLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val paymentKeyLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val messageLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val countryResource = MutableLiveData<Resource<Country>>()
    var userProfile: User? = null


    /**
     * An empty extraInformation counts as all filled. For values "a" and "", the loop returns
     * false at the second entry.
     */
    private val allExtraFilled: Boolean
        get() {
            for (info in extraInformation) {
                if (info.value.isEmpty()) {
                    return false
                }
            }
            return true
        }
    /**
     * A denomination with meta flow 1 skips every check. Otherwise each dynamic value must be
     * non-empty, and validation must have happened if the denomination requires it.
     */
    private val canSubmit: Boolean
        get() {
            val den = denomination
            if (den?.meta?.flow == 1) {
                return true
            }
            for (info in dynamicInformation) {
                if (info.value.isEmpty()) {
                    return false
                }
            }
            // For example, with requiresValidation true, all fields filled and verifiedInformation
            // null, the result is false; with requiresValidation null or false, it is true.
            return den?.meta?.requiresValidation != true || verifiedInformation != null
        }
    // true once every dynamic field has a value
    private val missingFilled: Boolean
        get() {
            // An empty dynamicInformation counts as complete.
            for (info in dynamicInformation) {
                if (info.value.isEmpty()) {
                    return false
                }
            }
            return true
        }

    /**
     * Returns whether the subscription joined disposables. On success it stores the country and
     * its code, then asks the remote source whether that country name requires login. That
     * callback sets the loading and waiting flags.
     */
    private fun loadCountry(): Boolean {
        return disposables.add(
                countryRepository.fetchCountry().subscribe { resource ->
                    countryResource.value = resource
                    if (resource is Resource.Success) {
                        country = resource.data!!
                        countryCode = resource.data!!.code
                        firebaseRealtimeDatabaseManager.isLoginRequiredForCountry(country.name) { isRequired: Boolean ->
                            loadingLiveData.value = isRequired
                            isDataReady = isRequired
                            isAwaitingResult = false
                            if (isRequired && isFetching) {
                                // userCountry holds the profile email here, not a country.
                                var userCountry = userProfile?.email

                                // parseBoolean returns true only for the text "true" in any letter
                                // case, so a null or any other confirmed value keeps the form
                                // waiting.
                                if (userCountry.isNullOrEmpty() || !java.lang.Boolean.parseBoolean(userProfile?.confirmed)) {
                                    isAwaitingResult = true
                                }
                            }
                        }
                    }
                }
        )
    }


    private fun clearVerifiedInformation() {
        verifiedInformation = null
    }

    /**
     * Walks dynamicFields in order and adds name and value for each field that has an entry.
     * Fields without an entry are left out, as are entries whose names are not in dynamicFields.
     */
    private fun buildRequestFields(): JsonObject {
        val map = JsonObject()
        for (field in dynamicFields) {
            dynamicInformation.firstOrNull { it.name == field.name }?.let {
                map.addProperty(it.name, it.value)
            }
        }
        return map
    }

    /**
     * The result must be non-null, because product!! throws otherwise. Setting the slug triggers
     * loadDenominations before productResource is published.
     */
    private fun applyProduct(result: Product?) {
        product = result
        applyProductSlug(product!!.urlSlug)
        productResource.value = product
    }

    private fun updateExtraFilled() {
        allExtraFilledLiveData.value = allExtraFilled
    }

    private fun updateCanSubmit() {
        canSubmitLiveData.value = canSubmit
    }

    private fun updateMissingFields() {
        missingFieldsLiveData.value = missingFilled
    }

    /**
     * True only when the denomination is marked requiresValidation and no verification result is
     * stored.
     */
    fun updateValidationRequired() {
        validationRequiredLiveData.value = denomination?.meta?.requiresValidation == true && verifiedInformation == null
    }

    private fun triggerRefresh() {
        refreshTrigger.value = true
    }

    /**
     * Does nothing for a null or empty slug. The last fetch flag is the negation of isFetching,
     * which becomes true once a profile has loaded.
     */
    fun loadDenominations(){
        val slug = productSlug
        if (slug.isNullOrEmpty()) return
        disposables.add(
            subscribeSingle(
                denominationRepository.fetchDenominationsFiltered(slug,true,!isFetching),
                denominationsResource,
                { result ->
                    if (denomination == null) result.data?.firstOrNull()?.let { selectDenomination(it) }
                    // Every denomination with a price whose id equals selectedMethodId is selected
                    // in turn, so the last match wins. Each selection reloads payment methods.
                    if(selectedMethodId!= null){
                        result.data?.let { list ->
                            for (denomination: Denomination in list) {
                                for (price: PaymentMethod in denomination.prices) {
                                    if (price.id == selectedMethodId)
                                        selectDenomination(denomination)
                                }
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * Returns null and does nothing when no denomination is selected. An empty metaId counts as
     * absent: the result then goes to dynamicFieldsOutcome and is parked in pendingFields.
     */
    fun loadDynamicFields(metaId: String? = null, priceId: Int? = null) =
        denomination?.let { result ->
            disposables.add(
                subscribeSingle(
                    paymentRepository.linkCard(metaId,priceId, result.productId, userProfile),
                    if(!metaId.isNullOrEmpty()) dynamicFieldsResource else dynamicFieldsOutcome,
                    { res ->
                        val fields = res.data ?: return@subscribeSingle
                        // Clearing happens before the flags are recomputed, so the new fields
                        // always require a new verification.
                        clearVerifiedInformation()
                        updateValidationRequired()
                        updateMissingFields()
                        if(!metaId.isNullOrEmpty()) dynamicFields = fields
                        else {
                            pendingFields = fields
                            if(isAwaitingResult) formResetLiveData.value = true
                        }
                    }
                )
            )
        }

    /**
     * Clears the current selection first, which fires a refresh. The fetched list is then matched
     * by preferred method, key hint, id hint, stored default key, and finally the first entry.
     */
    fun loadPaymentMethods() {
        selectPaymentMethod(null)
        denomination?.let { result ->
            disposables.add(
                subscribeSingle(
                    denominationRepository.fetchPaymentMethods(result.urlSlug,isFetching),
                    paymentMethodsResource,
                    { res ->
                        val methods = res.data!!
                        // Only the first non-empty hint is tried. If it matches nothing, the
                        // selection is null and the hint is kept for the next load.
                        paymentMethod = if(preferredPaymentMethod!= null){
                            methods.find { it == preferredPaymentMethod }?.also { preferredPaymentMethod = null }
                        }else if(!selectedMethodKey.isNullOrEmpty()){
                            methods.find { it.key == selectedMethodKey }?.also { selectedMethodKey = null }
                        }else if(selectedMethodId!= null){
                            methods.find { it.id == selectedMethodId }?.also { selectedMethodId = null }
                        } else methods.find { it.key == paymentKey } ?: methods.firstOrNull()
                        selectPaymentMethod(paymentMethod)
                    }
                )
            )
        }
    }

    /**
     * Only Success results apply the product; loading and failure states are ignored.
     */
    fun loadProduct(id: String): Boolean =
        disposables.add(productRepository.observeProductById(id).subscribe { r ->
            if (r is Resource.Success) {
                applyProduct(r.data)
            }
        })

    /**
     * Each emission, successful or not, starts a new country fetch. Success also sets isFetching,
     * which changes the flags passed to the denomination and payment-method fetches.
     */
    fun loadProfile(): Boolean =
        disposables.add(
            subscribeFlowable(
                userRepository.observeLatestTransaction(), profileResource,
                {r->
                    if(r is Resource.Success) {
                        userProfile = r.data!!
                        isFetching = true
                    }
                    loadCountry()
                },
               )
        )

    /**
     * The app settings reach only sourceResource; no callback runs.
     */
    fun loadLookUp(): Boolean =
        disposables.add(subscribeSingle(lookUpRepository.fetchAppSettings(), sourceResource))

    fun requestSubmit() {
        pendingSubmit = true
        triggerRefresh()
    }

    /**
     * A successful result is applied only if it is a Denomination. ApiError messages go to
     * messageLiveData, and other failures are ignored.
     */
    fun reorder(reorderRequest: ReorderRequest) {
        disposables.add(
            reorderRepository.placeOrder(reorderRequest).subscribe { res ->
                if (res is Resource.Success) {
                    val data = res.data
                    if (data is Denomination) selectDenomination(data)
                } else if (res is Resource.Failure.ApiError) {
                    messageLiveData.value = res.message
                }
            }
        )
    }

    /**
     * Null parts render as the text "null" in the template; without a payment method the path ends
     * in "/null".
     */
    fun publishCheckoutPath() {
        val path = "${country.name}/" +
                "${product?.urlSlug}/" +
                "${denomination?.urlSlug}/" +
                paymentMethod?.key
        _checkoutPath.value = path
    }

    /* ===== Domain Actions ===== */

    fun updateInformation(name: String, value: String, isExtra: Boolean){
        // Extra edits update only the extra-filled flag. Dynamic edits first drop any
        // verification, then recompute three flags.
        if(isExtra){
            val info = extraInformation.firstOrNull { it.name == name }
            if(info!= null) info.value = value
            else extraInformation.add(DynamicInformation(name, value))
            updateExtraFilled()
        } else {
            clearVerifiedInformation()
            val info = dynamicInformation.firstOrNull { it.name == name }
            if(info!= null) info.value = value
            else dynamicInformation.add(DynamicInformation(name, value))
            updateCanSubmit()
            updateValidationRequired()
            updateMissingFields()
        }
        refreshTrigger.value = true
    }

    fun clearSession() {
        // Clears stored settings and publishes an empty key to observers.
        prefManager.reset()
        paymentKeyLiveData.value = ""
    }

    /**
     * Stores and publishes the denomination. It loads the product only when no slug is known,
     * reloads payment methods, and either loads dynamic fields by meta id or posts a
     * NullRequestDataException failure to dynamicFieldsResource.
     */
    fun selectDenomination(result: Denomination?) {
        denomination = result
        // Throws when no slug is known and result is null.
        if(productSlug.isNullOrEmpty()) loadProduct(denomination!!.productId)
        loadPaymentMethods()
        selectedDenominationLiveData.value = result
        // build flavor check
        if (result?.meta != null && "web" == "app") {
            loadDynamicFields(result.meta?.denominationMetaId)
        } else {
            dynamicFieldsResource.value = Resource.Failure.Error(NullRequestDataException())
        }
    }

    fun selectPaymentMethod(method: PaymentMethod?) {
        // Null is accepted and clears the current selection.
        paymentMethod= method
        selectedPaymentMethodLiveData.value = method
        // build flavor check
        if ("web" == "web") refreshTrigger.value = true
        else method?.let { loadDynamicFields(priceId = it.paymentMethodId)}
    }

    /**
     * Returns null when there is no method or key; otherwise it stores the key and publishes it.
     */
    fun persistPaymentKey(): Unit? =
        paymentMethod?.key?.let {
            prefManager.storePaymentKey(it)
            paymentKeyLiveData.value = it
        }

    fun applyProductSlug(slug: String?) {
        // A null slug is stored without loading. An empty slug is stored and then stopped inside
        // loadDenominations.
        productSlug = slug
        slug?.let{loadDenominations()}
    }

    fun cancelSubmit() {
        pendingSubmit = false
        refreshTrigger.value = true
    }

    fun setPromoCode(code: String?) {
        promoCode = code
        refreshTrigger.value = true
    }

    /**
     * Requires a selected denomination, since the !! throws otherwise, and converts its id to Int.
     * On success it replaces verifiedInformation with userInfo followed by validationInfo, then
     * recomputes the submit and validation flags.
     */
    fun submitForm(): Boolean =
        disposables.add(denomination!!.let { den ->
            subscribeSingle(
                paymentRepository.fetchCardInfo(den.id.toInt(), buildRequestFields()),
                priceDetailsResource, { res ->
                    verifiedInformation = ArrayList()
                    verifiedInformation!!.addAll(res.data!!.userInfo)
                    verifiedInformation!!.addAll(res.data!!.validationInfo)
                    updateCanSubmit()
                    refreshTrigger.value = true
                    updateValidationRequired()
                }
            )
        })

    companion object

}
