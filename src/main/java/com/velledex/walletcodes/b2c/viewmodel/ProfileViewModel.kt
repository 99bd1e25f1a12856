/*
 * Backs a profile screen by exposing LiveData streams that publish the results of repository calls
 * made through the base class helpers subscribeSingle and subscribeResource. On creation it starts
 * loading the latest transaction, the app settings and the list of dynamic fields. Field input
 * flows through updateField into a list of name-value entries. Each update recomputes fieldsValid,
 * and createTransfer later joins the entries with the loaded fields to build the request body.
 * setUser caches the current user, which verifyOtp and loadWallet read, so those calls depend on a
 * user having been set first.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.CountryApi
import app.api.SettingsApi
import app.api.TransactionHistoryApi
import app.api.WalletApi
import com.velledex.walletcodes.b2c.base.BaseViewModel
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.domain.model.response.DynamicInformation
import app.resource.Resource
import geo.GeoRequest
import com.google.gson.Gson
import app.settings.SettingsStore
import app.model.User
import app.wallet.model.AccountRecord
import app.wallet.model.AppVersion

class ProfileViewModel(
    private val userRepository: TransactionHistoryApi,
    private val countryRepository: CountryApi,
    private val authRepository: WalletApi,
    private val lookUpRepository: SettingsApi,
    private val prefManager: SettingsStore
) : BaseViewModel() {

    private val latestUserLiveData = MutableLiveData<Resource<User>>()
    val accountLiveData = MutableLiveData<Resource<AccountRecord>>()
    private var user: User? = null
    val loading = MutableLiveData(false)
    val passwordLiveData = MutableLiveData<Resource<User>>()

    //stream of verification
    val otpLiveData = MutableLiveData<Resource<User>>()
    val walletLiveData = MutableLiveData<Resource<User>>()
    val userLiveData = MutableLiveData<User>()
    val stringLiveData by lazy { MutableLiveData<String>() }
    val resourceListLiveData by lazy { MutableLiveData<Resource<List<DynamicField>>>() }
    val lookupLiveData by lazy { MutableLiveData<Resource<AppVersion>>() }
    val fieldsValid by lazy { MutableLiveData<Boolean>() }
    val resourceLiveData by lazy { MutableLiveData<Resource<User>>() }

    /**
     * The three loads start as soon as the view model is constructed, with no caller needed.
     */
    init {
        subscribeLatestTransaction()
        subscribeAppSettings()
        subscribeFields()
    }

    var fields: List<DynamicField> = emptyList()
        set(value) {
            field = value
        }

    /**
     * Holds one entry per field name that has received input; later input for the same name
     * updates that entry instead of adding another.
     */
    private var fieldInfos: ArrayList<DynamicInformation> = arrayListOf<DynamicInformation>()
    var fieldNames: ArrayList<String> = arrayListOf<String>()
        private set

    private var lastValue = ""

    /**
     * Publishes the pending transaction into resourceLiveData; it is requested after a transfer
     * answered with code 1023 and from verifyOtp.
     */
    private fun subscribePendingTransaction(): Boolean {
        return disposables.add(
            subscribeSingle(
                userRepository.fetchPendingTransaction(),
                resourceLiveData
            ) {

            })
    }

    fun deleteCurrentTransaction(): Boolean {

        // The request is keyed by the device id from the settings store; both the success and
        // error handlers set loading to true.
        return disposables.add(userRepository
            .deleteTransaction(prefManager.getDeviceId())
            .subscribe({
                loading.value = true
            }, {
                loading.value = true
            }))
    }

    private fun buildGeoRequest(): GeoRequest {
        val geoRequest = GeoRequest()
        // Walks fields in order and copies the final value of the first entry with the same name,
        // so a field that never received non-empty input is absent from the request rather than
        // sent blank.
        fields.map {
            fieldInfos.find { field ->
                field.name == it.name
            }?.run {
                geoRequest[name] = getFinalValue()
            }
        }
        return geoRequest
    }

    fun createTransfer(): Boolean {

        return disposables.add(
            subscribeSingle(
                userRepository.createTransferFromLocation(Gson().toJsonTree(buildGeoRequest()).asJsonObject), accountLiveData
            ) {
                setUser(it.data?.user)
                // A response code of 1023 triggers a follow-up fetch of the pending transaction;
                // any other code only updates the cached user.
                if (it.data?.code == 1023) {
                    subscribePendingTransaction()
                }
            }
        )
    }

    private fun subscribeLatestTransaction(): Boolean {

        return disposables.add(
            subscribeSingle(
                userRepository.fetchLatestTransaction(),
                latestUserLiveData
            ) {

            }
        )
    }

    private fun areFieldsValid(): Boolean {

        // Returns false when any non-password field with a zero-length value has a name different
        // from the current entry; with fieldNames ["a"] and fields a="" and b="", field b makes it
        // false. Null values are not counted as empty, and an empty fieldNames list yields true.
        fieldNames.map {
            val invalid = fields
                .filter { field -> field.name != "password" }
                .find { field -> field.name != it && field.value?.length == 0 }
            if (invalid != null) return false
        }
        return true
    }

    fun updatePassword(newPassword: String): Boolean {

        return disposables.add(
            subscribeResource(userRepository.fetchTransactionById(newPassword), passwordLiveData)
        )
    }

    fun clearOtp() {
        // Setting null lets observers reset the verification state.
        otpLiveData.value = null
    }

    private fun subscribeAppSettings(): Boolean {

        return disposables.add(
            subscribeResource(lookUpRepository.fetchAppSettings(), lookupLiveData)
        )
    }

    private fun updateFieldsValid() {
        fieldsValid.value = areFieldsValid()
    }

    fun updateField(field: DynamicField, value: String) {

        val found = fieldInfos.find {
            it.name == field.name
        }
        // An existing entry is overwritten even with an empty value, but a new entry is only
        // created for non-empty input.
        if (found != null) {
            found.value =
                field.validateValue(value)
        } else if (value.isNotEmpty()) {
            fieldInfos.add(
                DynamicInformation(
                    field.name, field.validateValue(value)
                )
            )
        }
        // Recomputed after every edit so observers of fieldsValid see the current result.
        updateFieldsValid()
    }

    fun updateStringValue(value: String) {
        stringLiveData.value = value
        // lastValue mirrors the latest value posted to stringLiveData.
        lastValue = value
    }

    fun setUser(v: User?) {
        user = v
        userLiveData.value = user
    }

    fun logAsGuest() {
        prefManager.setUserType("guest")
    }

    fun verifyOtp(otp: String) {
        // Sends the cached user's email and phone number with the code; if no user was set, both
        // are passed as null.
        subscribeSingle(
            userRepository.fetchWalletTransactions(user?.email, otp, user?.phoneNumber),
            otpLiveData
        ) {
            subscribePendingTransaction()
        }
    }

    fun loadWallet() {
        // Returns without a request when no user or user id is cached.
        val id = user?.id ?: return
        subscribeSingle(authRepository.fetchWallet(id), walletLiveData) {
            setUser(it.data)
        }
    }

    fun subscribeFields(): Boolean {

        return disposables.add(
            subscribeSingle(
                userRepository.fetchHistoryFields(),
                resourceListLiveData
            ) {
                // A response without data leaves the previously loaded fields unchanged.
                if (it.data != null) {
                    fields = it.data!!
                }
            }
        )
    }
}
