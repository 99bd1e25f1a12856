/*
 * Drives a sign-up and one-time-code flow by turning WalletApi and SettingsApi calls into LiveData
 * results, and keeps form input as a list of name-value pairs. Construction immediately requests
 * the app settings and the dynamic field definitions. Each form change goes through
 * updateDynamicInformation, which updates the list, republishes per-field values and recomputes
 * form validity against requiredFieldNames. submitRegistration reads its arguments back out of
 * that list, and the user it gets back becomes currentUser, which verifyOtp, resendOtpCode and
 * selectUser then rely on. registrationId is derived from that user's email and gates
 * sendVerification.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.SettingsApi
import app.api.WalletApi
import app.wallet.model.AccountRecord
import app.wallet.model.AppVersion
import com.velledex.walletcodes.b2c.base.BaseViewModel
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.domain.model.response.DynamicInformation
import com.velledex.walletcodes.b2c.domain.source.model.response.FcmTokenResponse
import app.model.User
import com.google.gson.JsonObject
import app.resource.Resource

class RegisterViewModel(
    private val authRepository: WalletApi,
    private val lookUpRepository: SettingsApi
) : BaseViewModel() {
    var coordinator: JsonObject? = null
    /**
     * Holds the current user's email after setCurrentUser, or empty; it is public, so callers may
     * also set it directly.
     */
    var registrationId = ""
    private var currentUser: User? = null
    private var pendingValue = ""
    /**
     * Writing this alone notifies no observer; it only reaches captchaKeyLiveData when
     * publishCaptcha is called.
     */
    var captchaValue = ""
    /**
     * Names checked by hasAllRequiredFields with exact string equality against the names passed to
     * updateDynamicInformation.
     */
    val requiredFieldNames = ArrayList<String>()
    /**
     * Form values, keyed by name; entries are only added when the name is absent and are never
     * removed, so each name appears at most once.
     */
    private val dynamicInformationList = ArrayList<DynamicInformation>()

    val registerResult: MutableLiveData<Resource<User>> by lazy {
        MutableLiveData<Resource<User>>()
    }
    val signUpResult: MutableLiveData<Resource<AccountRecord>> by lazy {
        MutableLiveData<Resource<AccountRecord>>()
    }
    val lookupUserResult: MutableLiveData<Resource<User>> by lazy {
        MutableLiveData<Resource<User>>()
    }
    val resendResult: MutableLiveData<Resource<Any>> by lazy {
        MutableLiveData<Resource<Any>>()
    }
    val fcmTokenResult: MutableLiveData<Resource<FcmTokenResponse>> by lazy {
        MutableLiveData<Resource<FcmTokenResponse>>()
    }
    val dynamicInformationLiveData: MutableLiveData<List<DynamicInformation>> by lazy {
        MutableLiveData<List<DynamicInformation>>()
    }
    val formValidLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val captchaKeyLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val dynamicFieldsResult: MutableLiveData<Resource<List<DynamicField>>> by lazy {
        MutableLiveData<Resource<List<DynamicField>>>()
    }
    val configResult: MutableLiveData<Resource<AppVersion>> by lazy {
        MutableLiveData<Resource<AppVersion>>()
    }
    val verifyOtpResult: MutableLiveData<Resource<User>> by lazy {
        MutableLiveData<Resource<User>>()
    }
    val selectedUserLiveData: MutableLiveData<User> by lazy {
        MutableLiveData<User>()
    }
    val resendOtpResult: MutableLiveData<Resource<User>> by lazy {
        MutableLiveData<Resource<User>>()
    }
    val nameLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val emailLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val passwordLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val phoneLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    /**
     * Both requests are issued during construction; loadConfig is private, so settings are fetched
     * only here, while loadDynamicFields can be called again.
     */
    init {
        loadConfig()
        loadDynamicFields()
    }

    /**
     * Sends the code with currentUser's email and phone; if no user has been set yet, both are
     * passed as null.
     */
    fun verifyOtp(otp: String) {
        disposables.add(
            authRepository.requestWithdrawal(
                currentUser?.email,
                otp,
                currentUser?.phoneNumber
            ).subscribeSingleWithLoading(verifyOtpResult)
        )
    }

    fun lookUpUser(userId:String): Boolean {
        return disposables.add(
            authRepository.fetchWalletDetails(userId).subscribeSingleWithLoading(lookupUserResult)
        )
    }

    fun loadDynamicFields():Boolean{
        return disposables.add(authRepository.fetchDynamicFields().subscribeSingleWithLoading(dynamicFieldsResult))
    }

    fun checkAuthState(): Boolean {
        return authRepository.isWalletEnabled()
    }

    fun selectUser() {
        selectedUserLiveData.value = currentUser
    }

    fun register(name: String, email: String, password: String, captchaKey: String): Boolean {
        // The callback stores it.data as currentUser, which also resets registrationId to that
        // email or to empty.
        return disposables.add(
            authRepository.transferFunds(name, email, password, captchaKey)
                .subscribeSingle(registerResult) { setCurrentUser(it.data) }
        )
    }

    /**
     * Every argument except the captcha is read from the dynamic form list; a field never entered
     * is sent as an empty string.
     */
    fun submitRegistration(captchaKey: String?) {
        val single = authRepository.createTransfer(
            findDynamicValue("name"),
            findDynamicValue("email"),
            findDynamicValue("password"),
            findDynamicValue("phonenumber"),
            captchaKey,
            findDynamicValue("birthdate")
        ).doOnSubscribe { signUpResult.value = (Resource.Loading) }
        // The returned user both becomes currentUser and is pushed to selectedUserLiveData; a null
        // data or user clears currentUser and registrationId.
        disposables.add(single.subscribeSingle(signUpResult) {
            setCurrentUser(it.data?.user())
            selectedUserLiveData.value = (it.data?.user())
        })
    }

    fun sendVerification() {
        // Does nothing while registrationId is empty, for example before any user with an email
        // has been set.
        if (registrationId.isNotEmpty()) disposables.add(
            authRepository.unregisterDevice(registrationId).subscribeSingleWithLoading(resendResult)
        )
    }

    fun resendOtpCode() {
        // Without a current user the request is still sent, with an empty id.
        val id = currentUser?.id ?: ""
        disposables.add(
            authRepository.fetchWallet(id).subscribeSingle(resendOtpResult) {
                // Replaces currentUser, so a later verifyOtp uses the refreshed email and phone.
                setCurrentUser(it.data)
                selectedUserLiveData.value = it.data
            }
        )
    }

    fun fetchFcmToken(): Boolean {
        return disposables.add(authRepository.fetchFcmToken().subscribeSingleWithLoading(fcmTokenResult))
    }

    fun publishCaptcha() {
        captchaKeyLiveData.value = (captchaValue)
    }

    // Invalid while any required field is still empty
    private fun hasAllRequiredFields(): Boolean {
        // Fewer entries than required names cannot cover them all: two required names with only
        // "name" entered gives 1 < 2 and returns false.
        if (dynamicInformationList.size < requiredFieldNames.size) {
            return false
        }
        for (requiredField in requiredFieldNames) {
            // An entry that exists but holds an empty string counts as missing.
            if (dynamicInformationList.none { it.name == requiredField && it.value.isNotEmpty() })
                return false
        }
        return true
    }

    private fun findDynamicValue(name: String): String {
        return dynamicInformationList.firstOrNull { it.name == name }?.value ?: ""
    }

    private fun loadConfig(): Boolean {
        return disposables.add(lookUpRepository.fetchAppSettings().subscribeSingleWithLoading(configResult))
    }

    /**
     * Updates the entry in place or appends a new one, then publishes the list, the matching
     * per-field LiveData for four known names, and validity; any other name only changes the list.
     */
    fun updateDynamicInformation(name: String, value: String) {
        val dynamicInformation = dynamicInformationList.firstOrNull { it.name == name }
        if (dynamicInformation != null) dynamicInformation.value = value else dynamicInformationList.add(
            DynamicInformation(name, value)
        )
        // The list object itself is posted, not a copy, so observers holding it see later edits
        // through the same reference.
        dynamicInformationLiveData.value = (dynamicInformationList)
        when (name) {
            "phonenumber" -> publishPhone(value)
            "name" -> publishName(value)
            "email" -> publishEmail(value)
            "password" -> publishPassword(value)
        }
        // Runs after every update, including names outside the four above, so validity always
        // reflects the latest list.
        publishFormValidity()
    }

    private fun publishName(value: String) {
        nameLiveData.value = (value)
    }

    private fun publishEmail(value: String) {
        emailLiveData.value = (value)
    }

    private fun publishPassword(value: String) {
        passwordLiveData.value = (value)
    }

    private fun publishPhone(value: String) {
        phoneLiveData.value = (value)
    }

    private fun publishFormValidity() {
        formValidLiveData.value = (hasAllRequiredFields())
    }

    fun setCurrentUser(user: User?) {
        currentUser = user
        // Falls back to an empty string, which makes sendVerification a no-op.
        registrationId = user?.email ?: ""
    }
}
