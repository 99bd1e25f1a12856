/*
 * Lets the user submit a new password and shows one of four screen states (form, loading, success
 * or error) by applying lazily built ConstraintSets to the content layout. Each edit of the
 * password field is checked with StringUtils.isStrongPassword, which sets the helper text and
 * enables or disables the submit button. Submitting passes the text to
 * ProfileViewModel.updatePassword, and the view model's passwordLiveData drives applyUiState.
 * After a success, a main-thread handler returns the screen to the form after 2000 ms, and
 * onDestroy cancels that pending reset.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.viewmodel.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityChangePasswordBinding
import app.resource.Resource
import app.transition.TransitionUtils
import app.image.StringUtils

@AndroidEntryPoint
class ChangePasswordActivity : HiltChangePasswordActivity() {

    private lateinit var viewBinding: ActivityChangePasswordBinding
    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Uses the main looper so resetRunnable changes views on the UI thread; the runnable is kept
     * in a field so onDestroy can remove that same instance.
     */
    private val resetHandler = Handler(Looper.getMainLooper())
    private val resetRunnable = Runnable { resetToFormState() }

    /**
     * Observation is bound to this activity's lifecycle, so results arrive only while it is at
     * least started; it is registered from setupListeners, after viewBinding is assigned, because
     * applyUiState reads the binding.
     */
    private fun observeUiState() {
        profileViewModel.passwordLiveData.observe(this) { state ->
            applyUiState(state)
        }
    }

    private fun applyUiState(state: Resource<*>) {
        when (state) {
            Resource.Loading -> {
                // Beginning the transition before applyTo makes the group visibility change
                // animate instead of jumping.
                TransitionUtils.beginTransition(viewBinding.contentLayout)
                loadingConstraints.applyTo(viewBinding.contentLayout)
            }

            is Resource.Success -> {
                TransitionUtils.beginTransition(viewBinding.contentLayout)
                successConstraints.applyTo(viewBinding.contentLayout)

                // Return to the form after the success state has been shown for a while
                resetHandler.postDelayed(resetRunnable, 2000)
            }

            is Resource.Failure.ApiError -> {
                TransitionUtils.beginTransition(viewBinding.contentLayout)
                errorConstraints.applyTo(viewBinding.contentLayout)
                viewBinding.errorText.setText(state.message)
            }


            is Resource.Failure.Error -> {
                TransitionUtils.beginTransition(viewBinding.contentLayout)
                errorConstraints.applyTo(viewBinding.contentLayout)
                // Error carries a string resource id that is resolved here, while ApiError passes
                // its message straight to setText.
                viewBinding.errorText.setText(getString(state.messageRes))
            }
        }
    }

    private fun resetToFormState() {
        // No transition is started here, so the return to the form happens without animation; both
        // the delayed success reset and the retry button come through this method.
        formConstraints.applyTo(viewBinding.contentLayout)
    }

    /**
     * Each of the four sets clones the layout's current constraints on first access and differs
     * only in which group is VISIBLE, with exactly one visible per set; the lazy clone must not
     * run before onCreate assigns viewBinding.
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


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setupListeners()
    }

    override fun onDestroy() {
        // Removing the pending reset keeps resetToFormState from touching views after the activity
        // is destroyed and before the 2000 ms delay ends.
        resetHandler.removeCallbacks(resetRunnable)
        super.onDestroy()
    }

    private fun updateSubmitButtonState() {
        // The button is enabled only while the current text passes the strength check, so an edit
        // that makes the text fail disables it again.
        viewBinding.changePasswordButton.isEnabled = StringUtils.isStrongPassword(viewBinding.passwordInput.text.toString())
    }

    private fun setupListeners() {
        observeUiState()

        viewBinding.toolbar.setNavigationOnClickListener {
            onNavigateBackClick(it)
        }

        viewBinding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val isValid = StringUtils.isStrongPassword(s.toString())

                // The rule message stays visible while the text fails the check and is cleared as
                // soon as it passes.
                if (!isValid) {
                    viewBinding.passwordInputLayout.helperText = getString(R.string.input_validation_password)
                } else {
                    viewBinding.passwordInputLayout.helperText = null
                }

                // This rereads the input field rather than using s, so the helper text and the
                // button state follow the same current text.
                updateSubmitButtonState()
            }
        })

        viewBinding.changePasswordButton.setOnClickListener {
            onSubmitClick(it)
        }

        // Retry only shows the form again and does not resubmit; the user has to press the
        // change-password button again.
        viewBinding.retryButton.setOnClickListener { resetToFormState() }
    }

    private fun onNavigateBackClick(view: View) {
        onBackPressed()
    }

    private fun onSubmitClick(view: View) {
        // Nothing is returned here; the outcome comes back through passwordLiveData to
        // applyUiState.
        profileViewModel.updatePassword(viewBinding.passwordInput.text.toString())
    }
}
