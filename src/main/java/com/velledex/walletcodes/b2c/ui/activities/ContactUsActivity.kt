/*
 * Runs a contact form screen whose layout switches between four states (form, loading, success and
 * error) by applying one of four ConstraintSets to contentLayout. On start the screen requests a
 * lookup, and a successful lookup is followed by a second one. Choosing an inquiry type, then an
 * issue, reveals more fields and triggers loads that fill the view model's option lists and the
 * country field. Pressing send first runs a reCAPTCHA check, and only a non-empty token leads to
 * submitContactUs. All failures reuse the single error layout and its retry button.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.image.StringUtils
import app.image.TextInputUtils
import app.main.AppsFlyerTracker
import app.main.UiUtils
import com.velledex.walletcodes.b2c.R
import app.resource.Resource
import app.binding.ContactUsBinding
import com.velledex.walletcodes.b2c.domain.model.ContactUsFormData
import com.velledex.walletcodes.b2c.domain.model.PaymentProvider
import com.velledex.walletcodes.b2c.ui.fragments.ContactUsDialogFragment
import app.transition.TransitionUtils
import com.velledex.walletcodes.b2c.viewmodel.ContactUsViewModel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The screen is driven by view model LiveData plus text watchers. Every observer calls
 * updateSubmitButton after changing a field, so the send button always reflects the current field
 * visibility and contents.
 */
class ContactUsActivity : HiltContactUsActivity() {
    private val viewModel: ContactUsViewModel by viewModels()
    /**
     * Bound to the main looper so the delayed navigation after a successful submit runs on the UI
     * thread. onDestroy clears it.
     */
    private val navigationHandler = Handler(Looper.getMainLooper())
    /**
     * Lazy, so it is inflated on first access. onCreate touches it first through setContentView.
     */
    private val viewBinding: ContactUsBinding by lazy { ContactUsBinding.inflate(layoutInflater) }
    /**
     * Each of the four ConstraintSets clones contentLayout at its first use and then shows exactly
     * one of mainGroup, loadingGroup, successGroup and errorGroup. Because all four groups are set
     * explicitly, a clone taken while another state was showing still yields the same result.
     */
    private val formConstraints: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(viewBinding.contentLayout)
            setVisibility(viewBinding.mainGroup.id, View.VISIBLE)
            setVisibility(viewBinding.loadingGroup.id, View.GONE)
            setVisibility(viewBinding.successGroup.id, View.GONE)
            setVisibility(viewBinding.errorGroup.id, View.GONE)
        }
    }
    private val loadingConstraints: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(viewBinding.contentLayout)
            setVisibility(viewBinding.mainGroup.id, View.GONE)
            setVisibility(viewBinding.loadingGroup.id, View.VISIBLE)
            setVisibility(viewBinding.successGroup.id, View.GONE)
            setVisibility(viewBinding.errorGroup.id, View.GONE)
        }
    }
    private val successConstraints: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(viewBinding.contentLayout)
            setVisibility(viewBinding.mainGroup.id, View.GONE)
            setVisibility(viewBinding.loadingGroup.id, View.GONE)
            setVisibility(viewBinding.successGroup.id, View.VISIBLE)
            setVisibility(viewBinding.errorGroup.id, View.GONE)
        }
    }
    private val errorConstraints: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(viewBinding.contentLayout)
            setVisibility(viewBinding.mainGroup.id, View.GONE)
            setVisibility(viewBinding.loadingGroup.id, View.GONE)
            setVisibility(viewBinding.successGroup.id, View.GONE)
            setVisibility(viewBinding.errorGroup.id, View.VISIBLE)
        }
    }

    /**
     * A successful lookup chains straight into lookUpInquiry. A failure swaps the screen to the
     * error state, and its retry restarts the lookup from the beginning while returning the form
     * to view.
     */
    private fun observeInquiryStatus() {
        viewModel.getLookUpContactUsState().observe(this) { result ->
            when (result) {
                is Resource.Loading -> {
                    // Loading has no visual state here, so the form keeps showing during the
                    // lookup.
                    return@observe
                }

                is Resource.Success -> {
                    viewModel.lookUpInquiry("contact_us_inquiry")
                }

                is Resource.Failure -> {
                    // transition
                    TransitionUtils.beginDelayedTransition(viewBinding.contentLayout)

                    // apply constraint.
                    errorConstraints.applyTo(viewBinding.contentLayout)

                    // set error message.
                    viewBinding.errorLayout.errorMessage.text = getString(result.messageRes)
                    // The icon follows the message resource. Only R.string.error_no_internet gets
                    // the no-internet picture, and any other message gets the generic error icon.
                    viewBinding.errorLayout.errorImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, when (result.messageRes) {
                                R.string.error_no_internet -> R.drawable.ic_no_internet
                                else -> R.drawable.ic_error
                            }
                        )
                    )

                    // setOnClickListener replaces the previous listener. The shared retry button
                    // therefore always runs the action of whichever failure was shown last,
                    // whether from lookup, submit or captcha.
                    viewBinding.errorLayout.errorRetryButton.setOnClickListener {
                        viewModel.lookUpContactUs("contact_us_page")
                        TransitionUtils.beginDelayedTransition(viewBinding.contentLayout)
                        formConstraints.applyTo(viewBinding.contentLayout)
                    }
                }
            }
        }
    }

    /**
     * Loading and both failure kinds are ignored, leaving the provider dropdown unchanged. Only
     * Success rebuilds the options and then asks for the country.
     */
    private fun observePaymentProvider() {
        viewModel.getPaymentProviderState().observe(this) { result ->
            when (result) {
                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    // The `!!` throws if a Success ever carries null data.
                    addProviderOptions(result.data!!)
                    viewModel.loadCountry()
                }

                is Resource.Failure.ApiError -> {}
                is Resource.Failure.Error -> {}
            }
        }
    }

    /**
     * Success fills in the country name and disables the field, so the user cannot edit it.
     */
    private fun observeCountry() {
        viewModel.selectedCountryState.observe(this) { result ->
            when (result) {
                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    viewBinding.countryEdit.setText(result.data!!.name)
                    viewBinding.countryEdit.isEnabled = false
                }

                is Resource.Failure -> {}
            }
        }
    }

    /**
     * The inquiry type decides which extra fields exist. For example, "Complaint" matches
     * case-insensitively, so the issue dropdown is shown and issue info is loaded. Any other value
     * hides the issue, country and provider fields. Those fields are then left out of both
     * validation and the submitted form data.
     */
    private fun observeInquiryItem() {
        viewModel.getSelectedInquiryState().observe(this) { inquiryType ->
            viewBinding.inquiryItem.setText(inquiryType)

            if (inquiryType.equals("complaint", ignoreCase = true)) {
                viewBinding.issueDropdown.visibility = View.VISIBLE
                // The Success branch of observeIssueOptions handles the result of this load.
                viewModel.loadContactUsInfo("contact_us_issues")
            } else {
                viewBinding.issueDropdown.visibility = View.GONE
                viewBinding.countryLayout.visibility = View.GONE
                viewBinding.providerDropdown.visibility = View.GONE
            }
            // The visible fields have just changed, so the rule for which fields are required must
            // be evaluated again.
            updateSubmitButton()
        }
    }

    /**
     * A null or empty selection is ignored. A real issue reveals the country and provider fields
     * and loads providers, which in turn leads to loadCountry in observePaymentProvider.
     */
    private fun observeIssueSuggestion() {
        viewModel.getSelectedIssueState().observe(this) { issueSuggestion ->
            if (issueSuggestion.isNullOrEmpty()) return@observe

            viewBinding.issueItem.setText(issueSuggestion)
            viewBinding.countryLayout.visibility = View.VISIBLE
            viewBinding.providerDropdown.visibility = View.VISIBLE
            updateSubmitButton()
            viewModel.loadPaymentProviders()
        }
    }

    /**
     * Blank values leave the provider field as it was. The submit check still runs on every
     * emission.
     */
    private fun observeErrorMessage() {
        viewModel.getSelectedProviderState().observe(this) { providerErrorMessage ->
            if (!providerErrorMessage.isNullOrBlank()) {
                viewBinding.providerItem.setText(providerErrorMessage)
            }
            updateSubmitButton()
        }
    }


    /**
     * Each emission starts a delayed transition before a ConstraintSet is applied, so the switch
     * between states is animated.
     */
    private fun observeSubmitStatus() {
        viewModel.getSubmitState().observe(this) { state ->
            TransitionUtils.beginDelayedTransition(viewBinding.contentLayout)
            when (state) {
                Resource.Loading -> {
                    loadingConstraints.applyTo(viewBinding.contentLayout)
                }

                is Resource.Success -> {
                    // The success group is shown before the fields are cleared. Any changes from
                    // clearing happen behind the hidden form.
                    successConstraints.applyTo(viewBinding.contentLayout)
                    resetFieldStyles()

                    // navigate to main after 5 seconds.
                    navigationHandler.postDelayed({ navigateToMainDelayed() }, 5000)
                }

                is Resource.Failure.ApiError -> {
                    // apply
                    errorConstraints.applyTo(viewBinding.contentLayout)

                    // set error message.
                    viewBinding.errorLayout.errorMessage.text = state.message
                    // An ApiError shows the text from the state itself, with the generic icon in
                    // every case.
                    viewBinding.errorLayout.errorImage.setImageResource(R.drawable.ic_error)
                    // This retry only returns to the form, with the field values still filled in.
                    // Sending again requires another tap on send, which runs a new captcha.
                    viewBinding.errorLayout.errorRetryButton.setOnClickListener {
                        TransitionUtils.beginDelayedTransition(viewBinding.contentLayout)
                        formConstraints.applyTo(viewBinding.contentLayout)
                    }
                }

                is Resource.Failure.Error -> {
                    // apply
                    errorConstraints.applyTo(viewBinding.contentLayout)

                    // An Error carries a string resource rather than text. The icon rule is the
                    // same as in observeInquiryStatus.
                    viewBinding.errorLayout.errorMessage.text = getString(state.messageRes)
                    viewBinding.errorLayout.errorImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, when (state.messageRes) {
                                R.string.error_no_internet -> R.drawable.ic_no_internet
                                else -> R.drawable.ic_error
                            }
                        )
                    )
                    viewBinding.errorLayout.errorRetryButton.setOnClickListener {
                        // apply
                        TransitionUtils.beginDelayedTransition(viewBinding.contentLayout)
                        formConstraints.applyTo(viewBinding.contentLayout)
                    }
                }
            }
        }
    }

    /**
     * Starts MainActivity with flags from UiUtils and does not finish this activity itself.
     */
    private fun navigateToMainDelayed() {
        // open main.
        startActivity(UiUtils.withNewTaskFlags(Intent(this, MainActivity::class.java)))
    }


    /**
     * Free-text fields go through clearInputText, and the dialog-backed fields go through
     * clearText. Optional fields are cleared only while visible. Any text change these make runs
     * the watchers from setupListeners, which recompute the send button.
     */
    private fun resetFieldStyles() {
        TextInputUtils.clearInputText(viewBinding.firstNameEdit)
        TextInputUtils.clearInputText(viewBinding.lastNameEdit)
        TextInputUtils.clearInputText(viewBinding.phoneEdit)
        TextInputUtils.clearInputText(viewBinding.emailEdit)
        TextInputUtils.clearInputText(viewBinding.messageEdit)
        TextInputUtils.clearText(viewBinding.inquiryItem)
        if (viewBinding.issueDropdown.isVisible) {
            TextInputUtils.clearText(viewBinding.issueItem)
        }

        if (viewBinding.countryLayout.isVisible) {
            TextInputUtils.clearInputText(viewBinding.countryEdit)
        }

        if (viewBinding.providerDropdown.isVisible) {
            TextInputUtils.clearText(viewBinding.providerItem)
        }
    }

    /**
     * Uses the infix `and`, which does not short-circuit, so every check is evaluated each time. A
     * hidden issue or provider dropdown counts as satisfied. For example, with a non-complaint
     * inquiry, the button enables once both names, a valid email, the phone, the inquiry and the
     * message are filled. The country field is never checked.
     */
    private fun updateSubmitButton() {
        viewBinding.sendButton.isEnabled = !viewBinding.firstNameEdit.text.isNullOrBlank() and
                !viewBinding.lastNameEdit.text.isNullOrBlank() and
                // The email must pass StringUtils.isEmailAddress. A non-empty value alone is not
                // enough.
                StringUtils.isEmailAddress(viewBinding.emailEdit.text.toString()) and
                !viewBinding.phoneEdit.text.isNullOrBlank() and
                !viewBinding.inquiryItem.text.isNullOrBlank() and
                (if (viewBinding.issueDropdown.isVisible) {
                    !viewBinding.issueItem.text.isNullOrBlank()
                } else true) and
                (if (viewBinding.providerDropdown.isVisible) {
                    !viewBinding.providerItem.text.isNullOrBlank()
                } else true) and
                !viewBinding.messageEdit.text.isNullOrBlank()

    }

    /**
     * Sends the captcha request with the key from resources. The returned Task is not used by its
     * caller, and all results arrive through the listeners. A success with a null or empty token
     * does nothing: the form stays and no error is shown.
     */
    private fun requestCaptcha(): Task<RecaptchaTokenResponse> {
        return SafetyNet.getClient(this)
            .verifyWithRecaptcha(getString(R.string.g_captcha_key))
            .addOnSuccessListener { response ->
                val userResponseToken: String? = response.tokenResult

                if (!userResponseToken.isNullOrEmpty()) {
                    // Fields are read at the moment the token arrives. Optional fields are sent as
                    // null whenever their view is hidden, even if they still hold old text.
                    val contactUsFormData = ContactUsFormData(
                        firstName = viewBinding.firstNameEdit.text.toString(),
                        lastName = viewBinding.lastNameEdit.text.toString(),
                        phoneNo = viewBinding.phoneEdit.text.toString(),
                        email = viewBinding.emailEdit.text.toString(),
                        inquiryType = viewBinding.inquiryItem.text.toString(),
                        message = viewBinding.messageEdit.text.toString(),
                        issueType = if (viewBinding.issueDropdown.isVisible) {
                            viewBinding.issueItem.text.toString()
                        } else null,
                        country = if (viewBinding.countryLayout.isVisible) {
                            viewBinding.countryEdit.text.toString()
                        } else null,
                        provider = if (viewBinding.providerDropdown.isVisible) {
                            viewBinding.providerItem.text.toString()
                        } else null
                    )

                    // The token travels with the form data. The result then comes back through
                    // getSubmitState to observeSubmitStatus.
                    viewModel.submitContactUs(contactUsFormData, userResponseToken)
                }
            }
            .addOnFailureListener(this) { exp ->
                // transition
                TransitionUtils.beginDelayedTransition(viewBinding.contentLayout)

                // apply constraint.
                errorConstraints.applyTo(viewBinding.contentLayout)

                // An ApiException's status code chooses the message resource through UiUtils, and
                // the code itself is passed as the format argument. Other exceptions show their
                // own message, which may be null.
                if (exp is ApiException) {
                    viewBinding.errorLayout.errorMessage.text =
                        getString(UiUtils.errorMessageRes(exp.statusCode), exp.statusCode)

                    // Only the status codes in this list are reported to Crashlytics, as a custom
                    // key plus a non-fatal "RECAPTCHA ERROR" throwable.
                    if (exp.statusCode in listOf(12006, 12007, 12008, 12013)) {
                        with(FirebaseCrashlytics.getInstance()) {
                            setCustomKey("recaptcha_err_code", exp.statusCode)
                            recordException(Throwable("RECAPTCHA ERROR"))
                        }
                    }

                } else {
                    viewBinding.errorLayout.errorMessage.text = exp.message
                }

                // The safe cast yields null for non-API exceptions, which falls to the generic
                // icon. Only CommonStatusCodes.NETWORK_ERROR gets the no-internet picture.
                viewBinding.errorLayout.errorImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, when ((exp as? ApiException)?.statusCode) {
                            CommonStatusCodes.NETWORK_ERROR -> R.drawable.ic_no_internet
                            else -> R.drawable.ic_error
                        }
                    )
                )

                // Unlike the submit failure retry, this one also re-runs the page lookup before
                // returning to the form.
                viewBinding.errorLayout.errorRetryButton.setOnClickListener {
                    viewModel.lookUpContactUs("contact_us_page")
                    TransitionUtils.beginDelayedTransition(viewBinding.contentLayout)
                    formConstraints.applyTo(viewBinding.contentLayout)
                }
            }
    }

    /**
     * Rebuilds issueOptions from scratch on each provider result. Each non-null provider field is
     * added, in the order of these lines, so a provider missing from the response simply has no
     * option. Clearing first keeps repeated loads from duplicating entries.
     */
    private fun addProviderOptions(provider: PaymentProvider) {
        viewModel.issueOptions.clear()
        provider.goPay?.let { viewModel.issueOptions.add(it) }
        provider.ovo?.let { viewModel.issueOptions.add(it) }
        provider.creditDebitCard?.let { viewModel.issueOptions.add(it) }
        provider.pPoint?.let { viewModel.issueOptions.add(it) }
        provider.coinBase?.let { viewModel.issueOptions.add(it) }
        provider.stripe?.let { viewModel.issueOptions.add(it) }
        provider.payPal?.let { viewModel.issueOptions.add(it) }
        provider.telenor?.let { viewModel.issueOptions.add(it) }
        provider.mpu?.let { viewModel.issueOptions.add(it) }
        provider.kbz?.let { viewModel.issueOptions.add(it) }
        provider.taiwanMobile?.let { viewModel.issueOptions.add(it) }
        provider.chungHwaTelecom?.let { viewModel.issueOptions.add(it) }
        provider.tStar?.let { viewModel.issueOptions.add(it) }
        provider.sevenEleven?.let { viewModel.issueOptions.add(it) }
        provider.asiaPasificTelecom?.let { viewModel.issueOptions.add(it) }
        provider.fet?.let { viewModel.issueOptions.add(it) }
        provider.virtualAtm?.let { viewModel.issueOptions.add(it) }
        provider.familyPort?.let { viewModel.issueOptions.add(it) }
        provider.globe?.let { viewModel.issueOptions.add(it) }
        provider.smart?.let { viewModel.issueOptions.add(it) }
        provider.mix?.let { viewModel.issueOptions.add(it) }
        provider.linePay?.let { viewModel.issueOptions.add(it) }
        provider.onlineBanking?.let { viewModel.issueOptions.add(it) }
    }

    /**
     * Must run after setContentView, because every listener reaches into viewBinding.
     */
    private fun setupListeners() {
        viewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The first name, last name, phone and message watchers share one pattern. A blank value
        // shows that field's validation helper text, a non-blank value clears it, and the send
        // button is then recomputed.
        viewBinding.firstNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrBlank()) {
                    viewBinding.firstNameLayout.helperText =
                        getString(R.string.input_validation_first_name)
                } else {
                    viewBinding.firstNameLayout.helperText = null
                }
                updateSubmitButton()
            }

        })

        viewBinding.lastNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrBlank()) {
                    viewBinding.lastNameLayout.helperText =
                        getString(R.string.input_validation_last_name)
                } else {
                    viewBinding.lastNameLayout.helperText = null
                }
                updateSubmitButton()
            }

        })

        viewBinding.emailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Helper text appears whenever StringUtils.isEmailAddress rejects the text,
                // including an empty field.
                if (!StringUtils.isEmailAddress(editable.toString())) {
                    viewBinding.emailLayout.helperText = getString(R.string.input_validation_email)
                } else {
                    viewBinding.emailLayout.helperText = null
                }
                updateSubmitButton()
            }
        })

        viewBinding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrBlank()) {
                    viewBinding.phoneLayout.helperText = getString(R.string.input_validation_phone)
                } else {
                    viewBinding.phoneLayout.helperText = null
                }
                updateSubmitButton()
            }

        })

        // The inquiry value comes from the dialog, so this watcher shows no helper text and only
        // recomputes the send button.
        viewBinding.inquiryItem.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateSubmitButton()
            }

        })

        viewBinding.messageEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrBlank()) {
                    viewBinding.messageLayout.helperText =
                        getString(R.string.input_validation_message)
                } else {
                    viewBinding.messageLayout.helperText = null
                }
                updateSubmitButton()
            }

        })

        // Both the end icon and the field itself open the same dialog. The three kinds of dialog
        // differ only in the tag string passed to showDialog.
        viewBinding.inquiryLayout.setEndIconOnClickListener {
            showDialog("inquiry_dialog")
        }

        viewBinding.inquiryItem.setOnClickListener {
            showDialog("inquiry_dialog")
        }

        viewBinding.issueDropdown.setEndIconOnClickListener {
            showDialog("issue_dialog")
        }

        viewBinding.issueItem.setOnClickListener {
            showDialog("issue_dialog")
        }

        viewBinding.providerDropdown.setEndIconOnClickListener {
            showDialog("provider_dialog")
        }

        viewBinding.providerItem.setOnClickListener {
            showDialog("provider_dialog")
        }

        // Every tap starts a new captcha request. Nothing here prevents a second tap while one
        // request is pending.
        viewBinding.sendButton.setOnClickListener {
            requestCaptcha()
        }
    }

    /**
     * Creates a new ContactUsDialogFragment on each call. The key is used only as the fragment
     * manager tag.
     */
    private fun showDialog(key: String) {
        ContactUsDialogFragment().show(supportFragmentManager, key)
    }

    /**
     * Observes the lookup state with every branch empty. Registering the observer is its only
     * effect.
     */
    private fun observeIssues() {
        viewModel.getLookUpInquiryState().observe(this) { status ->
            when (status) {
                Resource.Loading -> {}
                is Resource.Success -> {}
                is Resource.Failure -> {}
            }
        }
    }

    /**
     * Success clears inquiryOptions and re-adds each non-null issue entry in the order of these
     * lines. Null data or null issues leaves the list empty. Loading and Failure leave it
     * untouched.
     */
    private fun observeIssueOptions() {
        viewModel.getContactUsInfoState().observe(this) { result ->
            when (result) {
                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    viewModel.inquiryOptions.clear()
                    result.data?.issues?.apply {
                        codeNotReceived?.let { viewModel.inquiryOptions.add(it) }
                        chargeWithoutSubs?.let { viewModel.inquiryOptions.add(it) }
                        highPrice?.let { viewModel.inquiryOptions.add(it) }
                        paymentIssue?.let { viewModel.inquiryOptions.add(it) }
                        scamPhising?.let { viewModel.inquiryOptions.add(it) }
                        websiteLinkError?.let { viewModel.inquiryOptions.add(it) }
                        other?.let { viewModel.inquiryOptions.add(it) }
                    }
                }

                is Resource.Failure -> {
                }
            }
        }
    }

    /**
     * When this screen is the only activity in its task, back opens MainActivity instead of
     * closing the task. Otherwise it uses the default back behaviour.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(UiUtils.withNewTaskFlags(Intent(this, MainActivity::class.java)))
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The content view is set before any ConstraintSet is first used, so each clone reads the
     * inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // Logs a content view event tagged "contact-us" once per onCreate, which includes
        // recreation.
        AppsFlyerTracker.logContentView(this, HashMap<String, Any>().apply {
            put("af_content", "contact-us")
        })
        // Observers are attached before lookUpContactUs starts the first load. Listeners are
        // attached afterwards.
        observeInquiryStatus()
        observeIssues()
        observeIssueOptions()
        observePaymentProvider()
        observeCountry()
        observeSubmitStatus()
        observeInquiryItem()
        observeIssueSuggestion()
        observeErrorMessage()
        // Starts the chain: a successful lookup leads to lookUpInquiry, and a failure leads to the
        // error state.
        viewModel.lookUpContactUs("contact_us_page")
        setupListeners()
    }

    override fun onDestroy() {
        // Removes the pending five-second navigation, so MainActivity is not started after this
        // screen has been destroyed.
        navigationHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object
}
