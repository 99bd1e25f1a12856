/*
 * Drives a password-reset screen that switches among six view groups (loading, email entry,
 * new-password entry, email sent, error and success) by applying prebuilt constraint sets to the
 * root layout. If the launch intent's "state" extra is "email_state", the screen starts on email
 * entry. Otherwise, if the intent carries a data URI, its last path segment is sent to the view
 * model as a reset code. Clicks pass the typed email or new password to the view model, and three
 * LiveData results feed observers that choose which group to show. Text watchers keep each confirm
 * button's enabled flag matched to its input's validity after every edit.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.ForgetPasswordBinding
import app.image.StringUtils
import app.main.UiUtils
import app.transition.TransitionUtils
import com.velledex.walletcodes.b2c.R
import app.resource.Resource
import com.velledex.walletcodes.b2c.viewmodel.ForgetPasswordViewModel

class ForgetPasswordActivity : HiltForgetPasswordActivity() {
    private val viewModel: ForgetPasswordViewModel by viewModels()
    private val binding: ForgetPasswordBinding by lazy { ForgetPasswordBinding.inflate(layoutInflater) }
    /**
     * Null when the intent has no data URI or the URI has no path segments; onCreate then sends no
     * reset code.
     */
    private val linkToken: String? by lazy { intent.data?.lastPathSegment }

    private val stateArg: String? by lazy { intent.getStringExtra("state") }

    /**
     * Each of these lazy sets clones the root's constraints on first use, which comes after
     * setContentView, and makes exactly one of the six groups visible. This one shows only the
     * loading group.
     */
    private val inputLayout: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.groupLoading.id, View.VISIBLE)
            setVisibility(binding.groupEmail.id, View.GONE)
            setVisibility(binding.groupPassword.id, View.GONE)
            setVisibility(binding.groupEmailSent.id, View.GONE)
            setVisibility(binding.groupError.id, View.GONE)
            setVisibility(binding.groupSuccess.id, View.GONE)
        }
    }
    /**
     * Shows only the email-entry group, for both the "email_state" start and an API error on the
     * email request.
     */
    private val sentLayout: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.groupLoading.id, View.GONE)
            setVisibility(binding.groupEmail.id, View.VISIBLE)
            setVisibility(binding.groupPassword.id, View.GONE)
            setVisibility(binding.groupEmailSent.id, View.GONE)
            setVisibility(binding.groupError.id, View.GONE)
            setVisibility(binding.groupSuccess.id, View.GONE)
        }
    }

    /**
     * Shows only the email-sent group, whose button just navigates back.
     */
    private val progressLayout: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.groupLoading.id, View.GONE)
            setVisibility(binding.groupEmail.id, View.GONE)
            setVisibility(binding.groupPassword.id, View.GONE)
            setVisibility(binding.groupEmailSent.id, View.VISIBLE)
            setVisibility(binding.groupError.id, View.GONE)
            setVisibility(binding.groupSuccess.id, View.GONE)
        }
    }

    /**
     * Shows only the new-password group, which is reached after the link's reset code succeeds.
     */
    private val retryLayout: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.groupLoading.id, View.GONE)
            setVisibility(binding.groupEmail.id, View.GONE)
            setVisibility(binding.groupPassword.id, View.VISIBLE)
            setVisibility(binding.groupEmailSent.id, View.GONE)
            setVisibility(binding.groupError.id, View.GONE)
            setVisibility(binding.groupSuccess.id, View.GONE)
        }
    }
    private val successLayout: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.groupLoading.id, View.GONE)
            setVisibility(binding.groupEmail.id, View.GONE)
            setVisibility(binding.groupPassword.id, View.GONE)
            setVisibility(binding.groupEmailSent.id, View.GONE)
            setVisibility(binding.groupError.id, View.GONE)
            setVisibility(binding.groupSuccess.id, View.VISIBLE)
        }
    }
    /**
     * Building this set also sets the error icon on the live view. That happens once, the first
     * time any handler reads errorLayout.
     */
    private val errorLayout: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.groupLoading.id, View.GONE)
            setVisibility(binding.groupEmail.id, View.GONE)
            setVisibility(binding.groupPassword.id, View.GONE)
            setVisibility(binding.groupEmailSent.id, View.GONE)
            setVisibility(binding.groupError.id, View.VISIBLE)
            setVisibility(binding.groupSuccess.id, View.GONE)
            binding.errorLayout.iconImage.setImageResource(R.drawable.ic_error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener(::onNavigateBack)
        // Started before the first layout swap so the initial state change goes through the same
        // transition as later swaps.
        TransitionUtils.beginTransition(binding.root)
        if (stateArg == "email_state") {
            sentLayout.applyTo(binding.root)
        } else {
            // The token from the link is only sent here; the same value is sent again with the new
            // password in onSubmitPasswordClicked.
            linkToken?.also { viewModel.sendResetCode(it) }
        }
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                // An invalid address shows the helper hint. A valid one clears it, so the hint
                // never stays up once the input passes.
                if (!StringUtils.isEmailAddress(s.toString())) {
                    binding.inputLayoutEmail.helperText = getString(R.string.input_validation_email)
                } else {
                    binding.inputLayoutEmail.helperText = null
                }
                binding.buttonConfirmEmail.isEnabled = StringUtils.isEmailAddress(s.toString())
            }
        })
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                // Same pattern as the email watcher, with the password strength rule from
                // StringUtils.
                if (!StringUtils.isStrongPassword(s.toString())) {
                    binding.inputLayoutPassword.helperText = getString(R.string.input_validation_password)
                } else {
                    binding.inputLayoutPassword.helperText = null
                }
                binding.buttonConfirmPassword.isEnabled = StringUtils.isStrongPassword(s.toString())
            }
        })
        binding.buttonConfirmEmail.setOnClickListener(::onRequestResetClicked)
        binding.buttonConfirmPassword.setOnClickListener(::onSubmitPasswordClicked)
        binding.buttonEmailSent.setOnClickListener(::onBackButtonClicked)
        binding.buttonSuccess.setOnClickListener(::onLoginLinkClicked)
        // This listener is replaced by onResendClicked once observeLinkState handles an API error,
        // and that replacement lasts for the rest of the activity.
        binding.buttonError.setOnClickListener(::onEmailSubmitClicked)
        // Each LiveData has its own handler, so the email request, the password change and the
        // link-code check each map their Loading, Success and Failure states to groups separately.
        viewModel.emailResultLiveData.observe(this, ::observeEmailState)
        viewModel.passwordResultLiveData.observe(this, ::observeResetState)
        viewModel.resetResultLiveData.observe(this, ::observeLinkState)
    }

    private fun onNavigateBack(view: View) {
        onBackPressed()
    }

    /**
     * Handles the password-change result: Loading shows the spinner, Success shows the success
     * group with its title, and either failure kind fills the error title before switching to the
     * error group.
     */
    private fun observeResetState(resource: Resource<*>) {
        TransitionUtils.beginTransition(binding.root)
        when (resource) {
            Resource.Loading -> {
                inputLayout.applyTo(binding.root)
            }
            is Resource.Success -> {
                successLayout.applyTo(binding.root)
                binding.successLayout.titleText.text = getString(R.string.forgot_password_success_title)
            }
            is Resource.Failure.ApiError -> {
                binding.errorLayout.titleText.text = resource.message
                errorLayout.applyTo(binding.root)
            }
            is Resource.Failure.Error -> {
                binding.errorLayout.titleText.text = getString(resource.messageRes)
                errorLayout.applyTo(binding.root)
            }
        }
    }
    /**
     * Handles the result of sending the link's reset code. On success the user moves on to
     * entering a new password. On an API error the error group shows the failure's title, and the
     * error button now leads back to email entry so a fresh email can be requested.
     */
    private fun observeLinkState(resource: Resource<*>) {
        TransitionUtils.beginTransition(binding.root)
        when (resource) {
            Resource.Loading -> {
                inputLayout.applyTo(binding.root)
            }
            is Resource.Failure.ApiError -> {
                errorLayout.applyTo(binding.root)
                binding.errorLayout.titleText.text = resource.title
                binding.buttonError.setOnClickListener(::onResendClicked)
            }
            is Resource.Failure.Error -> {
                binding.errorLayout.titleText.text = getString(resource.messageRes)
                errorLayout.applyTo(binding.root)
            }
            is Resource.Success -> {
                retryLayout.applyTo(binding.root)
            }
        }
    }
    /**
     * Handles the reset-email request. Success shows the email-sent group. An API error keeps the
     * user on email entry with the message shown as the field error, so they can correct the
     * address. Other errors go to the shared error group.
     */
    private fun observeEmailState(resource: Resource<*>) {
        TransitionUtils.beginTransition(binding.root)
        when (resource) {
            is Resource.Loading -> {
                inputLayout.applyTo(binding.root)
            }
            is Resource.Success -> {
                progressLayout.applyTo(binding.root)
            }
            is Resource.Failure.ApiError -> {
                sentLayout.applyTo(binding.root)
                binding.inputLayoutEmail.error = resource.message
            }
            is Resource.Failure.Error -> {
                binding.errorLayout.titleText.text = getString(resource.messageRes)
                errorLayout.applyTo(binding.root)
            }
        }
    }

    /**
     * This is the error button's first handler. It returns to email entry when the screen was
     * opened in "email_state", and otherwise returns to new-password entry so the password can be
     * submitted again.
     */
    private fun onEmailSubmitClicked(view: View) {
        TransitionUtils.beginTransition(binding.root)
        if (stateArg == "email_state") {
            sentLayout.applyTo(binding.root)
        } else {
            retryLayout.applyTo(binding.root)
        }
    }

    private fun onResendClicked(view: View) {
        TransitionUtils.beginTransition(binding.root)
        sentLayout.applyTo(binding.root)
    }

    private fun onLoginLinkClicked(view: View) {
        // The intent from UiUtils.withNewTaskFlags opens the login screen in place of this reset
        // flow.
        startActivity(UiUtils.withNewTaskFlags(Intent(this, LoginActivity::class.java)))
    }

    private fun onRequestResetClicked(view: View) {
        viewModel.sendResetEmail(binding.emailInput.text.toString())
    }

    private fun onSubmitPasswordClicked(view: View) {
        // Sends the token from the opening link's last path segment together with the typed
        // password.
        viewModel.changePassword(linkToken!!, binding.passwordInput.text.toString())
    }

    private fun onBackButtonClicked(view: View) {
        onBackPressed()
    }
}
