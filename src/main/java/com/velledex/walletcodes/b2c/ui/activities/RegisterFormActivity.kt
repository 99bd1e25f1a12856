/*
 * Shows a registration form whose input fields arrive from the view model as a list of
 * DynamicField, and takes it from field loading through a captcha check to sign-up. onCreate
 * inflates the binding, wires the static views, then observes three LiveData streams: field
 * results render one TextInputLayout per field, config results supply the lookup descriptions used
 * for hints and helper texts, and sign-up results open a follow-up screen. Three lazily built
 * ConstraintSets switch the form container between the form, loading and error groups, and each
 * switch is animated by a delayed transition. Every field edit is checked against that field's
 * validation regex and pushed to the view model, and the register button starts a reCAPTCHA check
 * whose token is sent with the registration.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.ui.fragments.DatePickerFragment
import com.velledex.walletcodes.b2c.ui.fragments.PhoneNumberInfoFragment
import com.velledex.walletcodes.b2c.viewmodel.RegisterViewModel
import com.google.android.gms.common.api.ApiException
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.resource.Resource
import app.binding.RegisterFormBinding
import app.main.dpToPx
import app.main.errorMessageRes
import app.main.setOnSafeClickListener
import androidx.transition.TransitionManager
import app.image.StringUtils
import app.image.makeLinks

/**
 * Also receives the date chosen in DatePickerFragment through DateSelectedListener.
 */
class RegisterFormActivity : RegisterFormActivityBase(),
  DatePickerFragment.DateSelectedListener {

  private lateinit var binding: RegisterFormBinding

  private val viewModel: RegisterViewModel by viewModels()

  /**
   * Lazy so that binding is set before cloning; first use before onCreate assigns binding would
   * throw UninitializedPropertyAccessException.
   */
  private val formConstraints by lazy {
    ConstraintSet().apply {
      clone(binding.formContainer)
      setVisibility(binding.mainGroup.id, View.VISIBLE)
      setVisibility(binding.loadingGroup.id, View.GONE)
      setVisibility(binding.errorGroup.id, View.GONE)
    }
  }

  /**
   * Same clone as formConstraints, but only the loading group is visible.
   */
  private val loadingConstraints by lazy {
    ConstraintSet().apply {
      clone(binding.formContainer)
      setVisibility(binding.mainGroup.id, View.GONE)
      setVisibility(binding.loadingGroup.id, View.VISIBLE)
      setVisibility(binding.errorGroup.id, View.GONE)
    }
  }

  /**
   * Only the error group, with messageTv and retryBtn, is visible.
   */
  private val errorConstraints by lazy {
    ConstraintSet().apply {
      clone(binding.formContainer)
      setVisibility(binding.mainGroup.id, View.GONE)
      setVisibility(binding.loadingGroup.id, View.GONE)
      setVisibility(binding.errorGroup.id, View.VISIBLE)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = RegisterFormBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Views are wired before observers start, so the register button's enabled state is bound
    // before any field result arrives.
    setupViews()
    observeViewModel()
  }

  private fun observeViewModel() {
    // Drives the form from each field-loading result: loading shows the spinner group, success
    // rebuilds the fields, and failures show the error group with a retry.
    viewModel.dynamicFieldsResult.observe(this) { result ->
      val listener = {
        result?.let {
          formConstraints.applyTo(binding.formContainer)
        }
      }
      // Starting the transition first lets the visibility change from applyTo below animate
      // instead of snapping.
      TransitionManager.beginDelayedTransition(binding.formContainer)
      when (result) {
        Resource.Loading -> loadingConstraints.applyTo(binding.formContainer)
        is Resource.Success -> {
          listener.invoke()
          result.data?.let { fields ->
            // The list is refilled each time field loading succeeds, so a redelivered result adds no duplicates.
            viewModel.requiredFieldNames.clear()
            // Only fields with a validation regex count as required; a field without one is never
            // added.
            fields.forEach {
              if (it.validationRegex != null) {
                viewModel.requiredFieldNames.add(it.name)
              }
            }
            renderFields(fields)
          }
        }
        is Resource.Failure.ApiError -> {
          errorConstraints.applyTo(binding.formContainer)
          binding.messageTv.text = result.message
          // Retry here reloads the field list, because no fields have been rendered yet.
          binding.retryBtn.setOnSafeClickListener { submitForm() }
        }
        is Resource.Failure.Error -> {
          errorConstraints.applyTo(binding.formContainer)
          binding.messageTv.text = getString(result.messageRes)
          binding.retryBtn.setOnSafeClickListener { submitForm() }
        }

        else -> Unit
      }
    }

    // Reacts to the registration result that follows a successful captcha in onCaptchaToken.
    viewModel.signUpResult.observe(this) { result ->
      TransitionManager.beginDelayedTransition(binding.formContainer)
      when (result) {
        Resource.Loading -> loadingConstraints.applyTo(binding.formContainer)
        is Resource.Success -> {
          result.data?.let { account ->
            when (account.code) {
              1087 -> {
                RegisterOtpActivity.start2(this, account.user)
              }
              1008 -> {
                RegisterEmailActivationInfoActivity.start(this, account.user)
              }
            }
          }
        }
        is Resource.Failure.ApiError -> {
          errorConstraints.applyTo(binding.formContainer)
          binding.messageTv.text = result.message
          // Retry here only shows the form again, with its current values, and does not resubmit;
          // the user presses register again.
          binding.retryBtn.setOnSafeClickListener { formConstraints.applyTo(binding.formContainer) }
        }
        is Resource.Failure.Error -> {
          errorConstraints.applyTo(binding.formContainer)
          binding.messageTv.text = getString(result.messageRes)
          binding.retryBtn.setOnSafeClickListener { formConstraints.applyTo(binding.formContainer) }
        }
        else -> Unit
      }
    }

    // Supplies the description lookup that addFieldView reads for hints and helper texts when a
    // field is built, so fields rendered before it arrives keep their raw lookup keys as hints.
    viewModel.configResult.observe(this) {
      when (it) {
        is Resource.Failure.ApiError -> {
          // An API error leaves coordinator unchanged.
          return@observe
        }
        Resource.Loading -> return@observe
        is Resource.Success -> {
          // The non-null assertion throws if a success carries no data.
          viewModel.coordinator = it.data!!.lookUpDescriptions
        }
        else -> Unit
      }
    }

  }

  private fun setupViews() {
    binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    // The view model alone decides when the register button is enabled.
    viewModel.formValidLiveData.observe(this) {
      binding.registerButton.isEnabled = it
    }

    binding.registerTncTv.text = getString(R.string.register_tnc,
                                           getString(R.string.tnc_label),
                                           getString(R.string.pnp_label))
    // Each label inside the formatted text becomes a link that opens PageActivity with the
    // matching page key.
    binding.registerTncTv.makeLinks(
        Pair(getString(R.string.tnc_label), View.OnClickListener {
          startActivity(Intent(this, PageActivity::class.java).putExtra("page", "tnc"))
        }),
        Pair(getString(R.string.pnp_label), View.OnClickListener {
          startActivity(Intent(this, PageActivity::class.java).putExtra("page", "pnp"))
        })
    )

    // Registration is not submitted here; it is submitted in onCaptchaToken only after a token is
    // obtained.
    binding.registerButton.setOnClickListener {
      startCaptcha()
    }
  }

  private fun submitForm() {
    viewModel.loadDynamicFields()
  }

  private fun renderFields(fields: List<DynamicField>?) {
    // Views are cleared first, so an empty or null list leaves an empty form.
    binding.formContainerLayout.removeAllViews()
    if (fields.isNullOrEmpty()) return

    // With four fields and the type-4 field at index 2, indices 1 and 2 get DONE and indices 0 and
    // 3 get NEXT; with no type-4 field, or one at index 0, only the last field gets DONE.
    val dobIndex = findDateFieldIndex(fields)
    if (dobIndex != 0) {
      fields.forEachIndexed { index, field ->
        addFieldView(field,
                     binding.formContainerLayout,
                     if (index == dobIndex - 1 || index == dobIndex) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT)

      }
    } else {
      fields.forEachIndexed { index, field ->
        addFieldView(field,
                     binding.formContainerLayout,
                     if (fields.size - 1 == index) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT)

      }
    }
  }

  /**
   * Returns the index of the first type-4 field, or 0 when there is none.
   */
  private fun findDateFieldIndex(list: List<DynamicField>): Int {
    list.forEachIndexed { index, field ->
      if (field.type == 4) {
        return index
      }
    }
    return 0
  }

  /**
   * Prefills a rebuilt field from the view model; any other name gets an empty string.
   */
  private fun getFieldValue(field: DynamicField) = when (field.name) {
    "name" -> viewModel.nameLiveData.value
    "password" -> viewModel.passwordLiveData.value
    "email" -> viewModel.emailLiveData.value
    "birthdate" -> viewModel.captchaKeyLiveData.value
    "phonenumber" -> viewModel.phoneLiveData.value
    else -> ""
  }

  private fun showDatePicker() {
    val datePicker = DatePickerFragment(this)
    datePicker.show(supportFragmentManager, "date_picker_fragment")
  }

  /**
   * A value that StringUtils.matchesRegex rejects is stored as an empty string, so the view model
   * never holds a value that fails its regex; with no regex the content is stored unchanged.
   */
  private fun updateFieldValue(field: DynamicField, content: String) {
    with(viewModel) {
      val newContent = field.validationRegex?.let {
        if (StringUtils.matchesRegex(content, it)) {
          content
        } else ""
      } ?: content
      updateDynamicInformation(field.name, newContent)
    }

  }

  private fun addFieldView(field: DynamicField, layout: LinearLayout, imeOptionsResId: Int) {
    val data = getFieldValue(field)
    // Inflated without a parent, so layout params must be set by hand before the view is added.
    val fieldView = View.inflate(this, R.layout.item_dynamic_field, null) as TextInputLayout
    fieldView.layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
      topMargin = dpToPx(30)
    }
    // Ids follow child order: the first field gets 11, the second 12, and so on.
    fieldView.id = 10 + layout.childCount + 1
    // Falls back to the lookup key when no description is available
    fieldView.hint = viewModel.coordinator?.get(field.nameLookUpDescriptionKey).let {
      when {
        it != null && !it.isJsonNull -> {
          it.asString
        }

        else -> {
          field.nameLookUpDescriptionKey
        }
      }
    }

    // Type 2 gets a help icon that opens PhoneNumberInfoFragment, type 4 opens the date picker
    // from both the text and the icon, and type 5 gets a password visibility toggle.
    when (field.type) {
      2 -> {
        fieldView.endIconMode = TextInputLayout.END_ICON_CUSTOM
        fieldView.setEndIconDrawable(R.drawable.ic_question_grey_24)
        fieldView.setEndIconOnClickListener {
          PhoneNumberInfoFragment().show(supportFragmentManager, "phone_number_info")
        }
      }
      4 -> {
        fieldView.endIconMode = TextInputLayout.END_ICON_CUSTOM
        fieldView.setEndIconDrawable(R.drawable.ic_calendar)
        fieldView.editText?.setOnSafeClickListener { showDatePicker() }
        fieldView.setEndIconOnClickListener { showDatePicker() }
        // The type-4 field shows whatever captchaKeyLiveData emits, so its text is set only
        // through the view model.
        viewModel.captchaKeyLiveData.observe(this) { fieldView.editText?.setText(it) }
      }
      5 -> fieldView.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
    }
    fieldView.apply {
      editText?.apply {
        imeOptions = imeOptionsResId
        // A type-4 field takes no focus on touch, so a tap runs the click listener that opens the
        // date picker.
        isFocusableInTouchMode = field.type != 4
        inputType = when (field.type) {
          5 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
          1 -> if (field.name == "name") InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
          2 -> if (field.name == "phonenumber") InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_NUMBER
          // TYPE_NULL brings up no soft keyboard, leaving the picker as the only input.
          4 -> InputType.TYPE_NULL
          else -> InputType.TYPE_CLASS_TEXT
        }

        // The prefill is set before the watcher is attached, so it does not trigger
        // updateFieldValue.
        setText(data)
        if (field.type == 5) transformationMethod = PasswordTransformationMethod.getInstance()
        addTextChangedListener(object : TextWatcher {
          override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            Unit
          }

          override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            Unit
          }

          // Each edit stores the checked value, then shows the placeholder description as helper
          // text while the text fails the regex and clears it once it matches.
          override fun afterTextChanged(p0: Editable?) {
            updateFieldValue(field, p0.toString())
            fieldView.helperText = field.validationRegex.let {
              if (it != null && !StringUtils.matchesRegex(p0.toString(), it)) {

                // The same fallback as the hint: when the description is missing or JSON null, the
                // raw lookup key is shown.
                viewModel.coordinator?.get(field.placeHolderLookUpDescriptionKey).let { description ->
                  when {
                    description != null && !description.isJsonNull -> description.asString
                    else -> field.placeHolderLookUpDescriptionKey
                  }
                }
              } else ""
            }
          }
        })
      }
    }

    layout.addView(fieldView)
  }

  /**
   * The picked date is handed to the view model, and the type-4 field observing captchaKeyLiveData
   * shows whatever that produces.
   */
  override fun onDateSelected(date: String) {
    viewModel.captchaValue = date
    viewModel.publishCaptcha()
  }

  /**
   * Runs the SafetyNet reCAPTCHA check with the site key from resources; failures switch the
   * screen to the error group.
   */
  private fun startCaptcha() =
    com.google.android.gms.safetynet.SafetyNet.getClient(this).verifyWithRecaptcha(getString(R.string.g_captcha_key))
      .addOnSuccessListener {
        // A null or empty token is ignored, leaving the form on screen with no message.
        it.tokenResult?.let { token ->
          if (token.isNotEmpty()) {
            onCaptchaToken(token.toString())
          }
        }
      }.addOnFailureListener(this) { e ->
        TransitionManager.beginDelayedTransition(binding.formContainer)
        // Retry only brings the form back; the user must press register again to restart the
        // captcha.
        errorConstraints.applyTo(binding.formContainer)
        binding.retryBtn.setOnSafeClickListener { formConstraints.applyTo(binding.formContainer) }

        if (e is ApiException) {
          // The message resource comes from errorMessageRes for the status code and is formatted
          // with that code.
          binding.messageTv.text = getString(errorMessageRes(e.statusCode), e.statusCode)
          // Only these four status codes are reported to Crashlytics, under a custom key holding
          // the code.
          if (listOf(12006, 12007, 12008, 12013).contains(e.statusCode)) {
            FirebaseCrashlytics.getInstance().apply {
              setCustomKey("recaptcha_err_code", e.statusCode)
              recordException(Throwable("RECAPTCHA ERROR"))
            }
          }
        } else {
          binding.messageTv.text = e.message
        }
      }

  /**
   * Sends the token to the view model, whose result comes back through the signUpResult observer.
   */
  private fun onCaptchaToken(token: String) {
    viewModel.submitRegistration(token)
  }

  companion object
}
