/*
 * Runs a sign-up screen that checks the name, email and password fields as they are typed, gets a
 * SafetyNet reCAPTCHA token, and passes the fields and the token to RegisterViewModel.register.
 * Four ConstraintSets cloned from the same root layout switch the screen between form, loading,
 * verify and message states, and each switch is animated through TransitionManager. Observers on
 * registerResult and resendResult map each Resource state to one of these layouts. setupInputs
 * must run after setContentView so that the idle set records the layout as it was inflated.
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
import app.binding.ActivityRegisterBinding
import app.resource.Resource
import app.image.TextViewLinks
import app.image.isEmailAddress
import app.image.isStrongPassword
import app.main.AppsFlyerTracker
import app.main.errorMessageRes
import app.main.withNewTaskFlags
import app.report.RecaptchaErrors
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.viewmodel.RegisterViewModel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.transition.TransitionManager

class RegisterActivity : RegisterActivityBase() {
  private val binding: ActivityRegisterBinding by lazy {
    ActivityRegisterBinding.inflate(layoutInflater)
  }

  /**
   * clone copies the root's current constraints and visibilities when this is first read, which is
   * in setupInputs before any other set is applied. If it were first read after another state was
   * shown, that state would become the "idle" form.
   */
  private val idleConstraints by lazy {
    ConstraintSet().apply {
      this.clone(binding.root)
    }
  }

  /**
   * This set and the two below it each set all four groups explicitly, so exactly one group is
   * visible whatever state the root is in when they are cloned.
   */
  private val loadingConstraints by lazy {
    ConstraintSet().apply {
      this.clone(binding.root)
      this.setVisibility(binding.loadingGroup.id, View.VISIBLE)
      this.setVisibility(binding.mainGroup.id, View.GONE)
      this.setVisibility(binding.verifyGroup.id, View.GONE)
      this.setVisibility(binding.messageGroup.id, View.GONE)
    }
  }
  private val verifyConstraints by lazy {
    ConstraintSet().apply {
      this.clone(binding.root)
      this.setVisibility(binding.loadingGroup.id, View.GONE)
      this.setVisibility(binding.mainGroup.id, View.GONE)
      this.setVisibility(binding.verifyGroup.id, View.VISIBLE)
      this.setVisibility(binding.messageGroup.id, View.GONE)
    }
  }

  private val messageConstraints by lazy {
    ConstraintSet().apply {
      this.clone(binding.root)
      this.setVisibility(binding.loadingGroup.id, View.GONE)
      this.setVisibility(binding.mainGroup.id, View.GONE)
      this.setVisibility(binding.verifyGroup.id, View.GONE)
      this.setVisibility(binding.messageGroup.id, View.VISIBLE)
    }
  }

  private val viewModel: RegisterViewModel by viewModels()

  /**
   * Reads the field text at call time. Its only caller is the captcha success path, so
   * registration always carries a token.
   */
  private fun submitRegistration(captcha: String) = viewModel.register(
    binding.nameInput.text.toString(),
    binding.emailInput.text.toString(),
    binding.passwordInput.text.toString(),
    captcha
  )

  private fun setupInputs() {
    idleConstraints.applyTo(binding.root)

    binding.emailInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        // A null Editable turns into the string "null" here, which then goes through
        // isEmailAddress like any other text.
        if (!editable.toString().isEmailAddress()) {
          binding.emailInputLayout.helperText = getString(R.string.input_validation_email)
        } else {
          binding.emailInputLayout.helperText = null
          // Clearing the error here removes the server error set for code 1009 once the user types
          // an address that passes validation.
          binding.emailInputLayout.error = null
          // Only text that passes the check is stored on the view model, so invalid edits leave
          // the last valid address in place.
          viewModel.registrationId = editable.toString()
        }

        // Each watcher recomputes the button from all three fields, not only its own.
        updateSubmitButton()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    binding.passwordInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        if (!editable.toString().isStrongPassword()) {
          binding.passwordInputLayout.helperText = getString(R.string.input_validation_password)
        } else {
          binding.passwordInputLayout.helperText = null
        }

        updateSubmitButton()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    binding.nameInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        // Blank means empty or whitespace only, so "   " still shows the name hint.
        if (editable.isNullOrBlank()) {
          binding.nameInputLayout.helperText = getString(R.string.input_validation_name)
        } else {
          binding.nameInputLayout.helperText = null
        }

        updateSubmitButton()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    binding.registerTncTv.text = getString(
      R.string.register_tnc,
      getString(R.string.tnc_label),
      getString(R.string.pnp_label)
    )
    // makeLinks is given the same label strings that were put into register_tnc just above, so
    // each label is found in the formatted text and made clickable.
    TextViewLinks.makeLinks(
      binding.registerTncTv,
      Pair(getString(R.string.tnc_label), View.OnClickListener {
        startActivity(Intent(this, PageActivity::class.java).putExtra("page", "tnc"))
      }),
      Pair(getString(R.string.pnp_label), View.OnClickListener {
        startActivity(Intent(this, PageActivity::class.java).putExtra("page", "pnp"))
      })
    )

    binding.registerBtn.setOnClickListener {
      // The button starts the captcha instead of submitting. Registration begins only in the
      // captcha success listener.
      startCaptcha()
    }
    binding.doneButton.setOnClickListener { startActivity(Intent(this, LoginActivity::class.java)) }
    binding.resendTv.setOnClickListener { viewModel.sendVerification() }
    // Returns from the message screen to the form and keeps whatever was typed.
    binding.retryBtn.setOnClickListener {
      TransitionManager.beginDelayedTransition(binding.root)
      idleConstraints.applyTo(binding.root)
    }

  }

  private fun updateSubmitButton() {
    // The infix and evaluates all three checks. For example, a valid email, a strong password and
    // a blank name give true and true and false, which leaves the button disabled.
    binding.registerBtn.isEnabled =
      binding.emailInput.text.toString().isEmailAddress() and
          binding.passwordInput.text.toString().isStrongPassword() and
          !(binding.nameInput.text.isNullOrBlank())
  }

  private fun startCaptcha() =
    SafetyNet.getClient(this).verifyWithRecaptcha(getString(R.string.g_captcha_key))
      .addOnSuccessListener { rl ->
        if (!rl.tokenResult.isNullOrEmpty()) {
          // Only a non-empty token reaches submitRegistration. A null or empty token leaves the
          // screen unchanged.
          submitRegistration(rl.tokenResult!!)
        }
      }.addOnFailureListener(this) { e ->
        TransitionManager.beginDelayedTransition(binding.root)
        // The failure listener is bound to this activity, so the Task removes it when the activity
        // stops.
        messageConstraints.applyTo(binding.root)

        if (e is ApiException) {
          // The status code both selects the string resource and fills its format argument.
          binding.messageTv.setText(
            getString(
              errorMessageRes(e.statusCode),
              e.statusCode
            )
          )

          // Only codes listed in reportedCodes go to Crashlytics. The custom key is set before
          // recordException so that it is attached to that report.
          if (RecaptchaErrors.reportedCodes.contains(e.statusCode)) {
            val fbi = FirebaseCrashlytics.getInstance()
            fbi.setCustomKey("recaptcha_err_code", e.statusCode)
            fbi.recordException(Throwable("RECAPTCHA ERROR"))
          }

        } else {
          binding.messageTv.setText(e.message)
        }
      }

  override fun onBackPressed() {
    // When this screen is the only one in its task, back opens MainActivity in a new task instead
    // of leaving the app.
    if (isTaskRoot) {
      startActivity(Intent(this, MainActivity::class.java).withNewTaskFlags())
    } else {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(binding.root)

    // The toolbar arrow uses the same task-root check as the system back action.
    binding.toolbar.setNavigationOnClickListener { onBackPressed() }

    setupInputs()

    // The observer is bound to the activity lifecycle, and LiveData sends its latest value again
    // after recreation, which restores the matching layout.
    viewModel.registerResult.observe(this) { resource ->
      TransitionManager.beginDelayedTransition(binding.root)
      when (resource) {
        is Resource.Loading -> loadingConstraints.applyTo(binding.root)
        is Resource.Success -> {
          // The registration event is logged before the verify screen is shown.
          AppsFlyerTracker.logRegistration(this)
          verifyConstraints.applyTo(binding.root)
        }
        is Resource.Failure.ApiError -> when (resource.code) {
          // this error code is shown on the email field
          1009 -> {
            // The form stays visible with the error under the email field. The error stays until
            // the email watcher clears it.
            binding.emailInputLayout.error = resource.message
            idleConstraints.applyTo(binding.root)
          }
          else -> {
            binding.messageTv.text = resource.message
            messageConstraints.applyTo(binding.root)
          }
        }
        is Resource.Failure.Error -> {
          // Error carries a string resource id rather than text, so it is resolved here.
          binding.messageTv.text = getString(resource.messageRes)
          messageConstraints.applyTo(binding.root)
        }
      }

    }

    viewModel.resendResult.observe(this) { resource ->
      TransitionManager.beginDelayedTransition(binding.root)
      when (resource) {
        is Resource.Loading -> loadingConstraints.applyTo(binding.root)
        is Resource.Success -> {
          // The message group is shown first and then filled with resend content. The retry button
          // is hidden because this message is temporary.
          messageConstraints.applyTo(binding.root)
          binding.messageIv.setImageResource(R.drawable.ic_success_120)
          binding.messageTv.text = getString(R.string.register_resend_verify_link_title)
          binding.messageBodyTv.text = getString(R.string.register_resend_verify_link_body)
          binding.retryBtn.visibility = View.GONE
          // After 3000 ms the screen goes back to verify rather than the form. The two failure
          // branches below do the same.
          Handler(Looper.getMainLooper()).postDelayed({ verifyConstraints.applyTo(binding.root) }, 3000)
        }
        is Resource.Failure.ApiError -> {
          messageConstraints.applyTo(binding.root)
          binding.messageIv.setImageResource(R.drawable.ic_error)
          binding.messageTv.text = resource.message
          binding.messageBodyTv.text = getString(R.string.error_retry_hint)
          binding.retryBtn.visibility = View.GONE
          Handler(Looper.getMainLooper()).postDelayed({ verifyConstraints.applyTo(binding.root) }, 3000)
        }
        is Resource.Failure.Error -> {
          messageConstraints.applyTo(binding.root)
          binding.messageIv.setImageResource(R.drawable.ic_error)
          binding.messageTv.text = getString(resource.messageRes)
          binding.messageBodyTv.text = getString(R.string.error_retry_hint)
          binding.retryBtn.visibility = View.GONE
          Handler(Looper.getMainLooper()).postDelayed({ verifyConstraints.applyTo(binding.root) }, 3000)
        }
      }

    }

  }

}
