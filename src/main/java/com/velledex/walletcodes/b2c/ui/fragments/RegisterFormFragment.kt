/*
 * Runs a registration form screen backed by the activity-scoped RegisterViewModel: the view model
 * loads field definitions, a DynamicFormController renders them and collects the user's values,
 * and a register button submits the sign-up. When the view model's auth check asks for it, a
 * SafetyNet reCAPTCHA token is obtained first and sent with the submission. Three lazily built
 * ConstraintSets switch the container between form, spinner and error layouts, and each switch is
 * animated by TransitionManager. LiveData observers for field loading, sign-up and config drive
 * those switches and the navigation. setupViews must run before setupObserver, because the
 * observers call into the lateinit controller that setupViews creates.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.ui.activities.PageActivity
import com.velledex.walletcodes.b2c.viewmodel.RegisterViewModel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentRegisterFormBinding as RegisterFormBinding
import app.dynamicform.DynamicFormController
import app.image.makeLinks
import app.image.matchesRegex
import app.resource.Resource
import app.main.errorMessageRes
import app.main.setOnSafeClickListener

@AndroidEntryPoint
class RegisterFormFragment : HiltRegisterFormFragment(), DatePickerFragment.DateSelectedListener {

    /**
     * Assigned in onCreateView, so any access before that, including the first read of a lazy
     * ConstraintSet, throws.
     */
    private lateinit var viewBinding: RegisterFormBinding

    /**
     * Shared by every fragment of the host activity, so its LiveData values outlive this
     * fragment's view and can be redelivered when the view is recreated.
     */
    private val viewModel: RegisterViewModel by activityViewModels()

    // lazy ConstraintSets for the several UI states
    private val initialSet by lazy {
        // The clone is taken once, from whichever formContainer exists at first access, and is
        // reused for the rest of the fragment's lifetime; the other two sets follow the same rule.
        ConstraintSet().apply {
            clone(viewBinding.formContainer)
            setVisibility(viewBinding.mainGroup.id, View.VISIBLE) // form fields visible
            setVisibility(viewBinding.loadingGroup.id, View.GONE) // spinner gone
            setVisibility(viewBinding.errorGroup.id, View.GONE) // retry gone
        }
    }

    private val loadingSet by lazy {
        ConstraintSet().apply {
            clone(viewBinding.formContainer)
            setVisibility(viewBinding.mainGroup.id, View.GONE) // form fields gone
            setVisibility(viewBinding.loadingGroup.id, View.VISIBLE) // spinner visible
            setVisibility(viewBinding.errorGroup.id, View.GONE) // retry gone
        }
    }

    private val errorSet by lazy {
        ConstraintSet().apply {
            clone(viewBinding.formContainer)
            setVisibility(viewBinding.mainGroup.id, View.GONE) // form fields gone
            setVisibility(viewBinding.loadingGroup.id, View.GONE) // spinner gone
            setVisibility(viewBinding.errorGroup.id, View.VISIBLE) // retry visible
        }
    }

    /**
     * Created in setupViews; applyFormState and the config observer call into it.
     */
    lateinit var dynamicFieldViewManager: DynamicFormController


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = RegisterFormBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears a sign-up result left in the shared view model before the observers attach, so an
        // old result does not replay its navigation or error display on this view.
        viewModel.signUpResult.value = null
        setupViews()
        setupObserver()
    }

    override fun onDateSelected(date: String) {
        // The picked date string is stored as captchaValue, then publishCaptcha is called to
        // publish it.
        viewModel.captchaValue = date
        viewModel.publishCaptcha()
    }


    /**
     * The site key comes from resources. A null or empty token does nothing, and a non-empty one
     * is submitted. The failure listener is registered with the activity, so Play services removes
     * it when the activity stops.
     */
    private fun startCaptchaVerification(): Task<SafetyNetApi.RecaptchaTokenResponse> {
        return SafetyNet.getClient(requireActivity())
            .verifyWithRecaptcha(getString(R.string.g_captcha_key))
            .addOnSuccessListener { response ->
                if (!response.tokenResult.isNullOrEmpty()) {
                    val token = response.tokenResult!!
                    submitCaptchaToken(token)
                }
            }.addOnFailureListener(requireActivity()) {
                // After a failure, retry only brings back the form, and the user has to press
                // register again.
                TransitionManager.beginDelayedTransition(viewBinding.formContainer)
                errorSet.applyTo(viewBinding.formContainer)
                viewBinding.retryBtn.setOnSafeClickListener { initialSet.applyTo(viewBinding.formContainer) }
                if (it is ApiException) {
                    // errorMessageRes picks the message resource for the status code, and the code
                    // is also passed as a format argument.
                    viewBinding.messageText.text = getString(
                        errorMessageRes(it.statusCode),
                        it.statusCode
                    )
                    // Only these status codes are reported to Crashlytics, keyed by the code. Any
                    // other status code is only shown to the user.
                    if (listOf(
                            12006,
                            12007,
                            12008,
                            12013
                        ).contains(it.statusCode)) {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.setCustomKey("recaptcha_err_code", it.statusCode);
                        crashlytics.recordException(Throwable("RECAPTCHA ERROR"))
                    }
                } else {
                    // For failures that are not ApiException, the exception's message is shown,
                    // and a null message leaves the text empty.
                    viewBinding.messageText.text = it.message
                }

            }
    }

    private fun submitCaptchaToken(token: String) {
        viewModel.submitRegistration(token)
    }

    private fun setupViews() {
        dynamicFieldViewManager = DynamicFormController(
            requireActivity(), viewBinding.formContainerLayout
        ).apply {
            // Name input goes straight to captchaValue and the controller without validation,
            // while placeholder input passes through validateAndUpdateField.
            setNameListener { field, value ->
                viewModel.captchaValue = value
                setFieldValue(field, value)
            }
            setPlaceholderListener { field, value ->
                validateAndUpdateField(field, value)
            }
        }

        viewBinding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Only logs the field names and leaves the UI unchanged.
        viewModel.dynamicInformationLiveData.observe(viewLifecycleOwner) { information ->
            information.forEach {
                Log.i(javaClass.name, it.name)
            }
        }

        // The button stays disabled except while the view model reports the form as valid.
        viewModel.formValidLiveData.observe(viewLifecycleOwner) { isValid ->
            viewBinding.registerButton.isEnabled = isValid
        }

        viewBinding.registerTncTv.text = getString(
            R.string.register_tnc,
            getString(R.string.tnc_label),
            getString(R.string.pnp_label)
        )
        // Each label is paired with a listener that opens PageActivity with a "page" extra of
        // "tnc" or "pnp".
        viewBinding.registerTncTv.makeLinks(
            getString(R.string.tnc_label) to View.OnClickListener {
                startActivity(
                    Intent(context, PageActivity::class.java).putExtra("page", "tnc")
                )
            },
            getString(R.string.pnp_label) to View.OnClickListener {
                startActivity(
                    Intent(context, PageActivity::class.java).putExtra("page", "pnp")
                )
            }
        )

        viewBinding.registerButton.setOnClickListener {
            // When checkAuthState is true, submission waits for the reCAPTCHA token. Otherwise it
            // is submitted at once with a null token.
            if (viewModel.checkAuthState())
                startCaptchaVerification()
            else
                viewModel.submitRegistration(null)
        }
        viewBinding.retryBtn.setOnClickListener { }
    }

    private fun reloadFields() {
        viewModel.loadDynamicFields()
    }

    /**
     * Maps the field-loading Resource to a layout: Loading shows the spinner, Success shows the
     * form and fills it, and either failure shows the error layout with a retry that reloads the
     * fields.
     */
    private fun applyFormState(result: Resource<List<DynamicField>>) {
        TransitionManager.beginDelayedTransition(viewBinding.formContainer)

        when (result) {
            is Resource.Loading ->
                loadingSet.applyTo(viewBinding.formContainer)

            is Resource.Success -> {
                initialSet.applyTo(viewBinding.formContainer)
                // A Success with null data shows the form without setting any fields.
                result.data?.let { fields ->
                    // The list is refilled each time field loading succeeds, so a redelivered result adds no duplicates.
                    viewModel.requiredFieldNames.clear()
                    // Only fields that have a validationRegex count as required; for fields a
                    // (regex) and b (no regex) the list becomes [a].
                    fields.forEach {
                        if (it.validationRegex != null)
                            viewModel.requiredFieldNames.add(it.name)
                    }

                    dynamicFieldViewManager.setFields(fields)
                }

            }

            is Resource.Failure.ApiError -> {
                errorSet.applyTo(viewBinding.formContainer)
                viewBinding.messageText.text = result.message
                viewBinding.retryBtn.setOnSafeClickListener {
                    // The reloaded result comes back through the dynamicFieldsResult observer,
                    // which calls this method again.
                    reloadFields()
                }
            }

            is Resource.Failure.Error -> {
                errorSet.applyTo(viewBinding.formContainer)
                viewBinding.messageText.text =
                    getString(result.messageRes)
                viewBinding.retryBtn.setOnSafeClickListener { reloadFields() }
            }
        }
    }

    private fun setupObserver() {
        viewModel.dynamicFieldsResult.observe(viewLifecycleOwner) { result ->
            applyFormState(result)
        }

        viewModel.signUpResult.observe(viewLifecycleOwner) { result ->
            TransitionManager.beginDelayedTransition(viewBinding.formContainer)
            when (result) {
                is Resource.Loading -> {

                    loadingSet.applyTo(viewBinding.formContainer)
                }

                is Resource.Success -> {

                    // Reset before navigating, so a redelivered Success cannot navigate twice. The
                    // null it sets arrives as a new value and falls into the else branch.
                    viewModel.signUpResult.value = null
                    // Code 1008 leads to the email screen and 1087 to the OTP screen. Any other
                    // code, or null data, leads nowhere.
                    when (result.data?.code) {
                        1008 -> findNavController().navigate(AuthDirections.createEmailAction())
                        1087 -> {
                            findNavController().navigate(AuthDirections.createOtpAction())
                        }
                    }
                }

                is Resource.Failure.ApiError -> {
                    errorSet.applyTo(viewBinding.formContainer)
                    viewBinding.messageText.text = result.message
                    // After a sign-up failure, retry only restores the form and does not resubmit.
                    viewBinding.retryBtn.setOnSafeClickListener {
                        initialSet.applyTo(viewBinding.formContainer)
                    }
                }

                is Resource.Failure.Error -> {
                    errorSet.applyTo(viewBinding.formContainer)
                    viewBinding.messageText.text =
                        getString(result.messageRes)
                    viewBinding.retryBtn.setOnSafeClickListener {
                        initialSet.applyTo(viewBinding.formContainer)
                    }
                }
                else -> {} // the null that clears a delivered result
            }

        }

        // Only Success is acted on here, and its countryCode is handed to the controller's
        // setLookUp. The !! means a Success must carry data.
        viewModel.configResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // Needs dynamicFieldViewManager already set, which setupViews does before this
                    // observer is registered.
                    dynamicFieldViewManager.setLookUp(result.data!!.countryCode)
                }

                is Resource.Failure.ApiError -> {}

                is Resource.Failure.Error -> {}
            }
        }
    }

    /**
     * A field without a regex stores its value unchanged. A field with a regex stores the value
     * only when matchesRegex accepts it, and otherwise stores "". For example, if a field's regex
     * rejects "12a", the view model receives "" for that field, so bad input clears the stored
     * value.
     */
    private fun validateAndUpdateField(field: DynamicField, value: String) {
        viewModel.updateDynamicInformation(
            field.name,
            if (field.validationRegex == null) value else {
                if (field.validationRegex != null && matchesRegex(value, field.validationRegex!!)) value else ""
            }
        )
    }

    companion object
}
