/*
 * Runs the screen where a user types a points code and redeems it, showing one of four content
 * states: main, loading, success or error. Taps on the redeem button send the code to
 * PointsViewModel, and every Resource it posts to selectedPointLiveData is shown by applying a
 * matching ConstraintSet to contentLayout. An error screen reverts to the main form after a fixed
 * delay. The success screen's icon animation leads on to MainActivity when it finishes.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.binding.RedeemPointBinding
import app.resource.Resource
import app.image.onAnimationFinished as doOnAnimationEnd
import app.image.setColorSpan
import app.main.withNewTaskFlags as prepareNavigation
import app.transition.TransitionUtils
import app.wallet.model.UserPoints
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.viewmodel.PointsViewModel

class RedeemPointActivity : RedeemPointActivityBase() {
    private val viewModel: PointsViewModel by viewModels()
    private val binding: RedeemPointBinding by lazy {
        RedeemPointBinding.inflate(layoutInflater)
    }
    /**
     * Each of the four sets is built lazily from contentLayout's current constraints on first use,
     * and each makes exactly one of the four groups visible.
     */
    private val loadingConstraints by lazy {
        ConstraintSet().apply {
            clone(binding.contentLayout)
            setVisibility(binding.mainGroup.id, View.GONE)
            setVisibility(binding.loadingGroup.id, View.VISIBLE)
            setVisibility(binding.successGroup.id, View.GONE)
            setVisibility(binding.errorGroup.id, View.GONE)
        }
    }
    private val idleConstraints by lazy {
        ConstraintSet().apply {
            clone(binding.contentLayout)
            setVisibility(binding.mainGroup.id, View.VISIBLE)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.successGroup.id, View.GONE)
            setVisibility(binding.errorGroup.id, View.GONE)
        }
    }
    private val successConstraints by lazy {
        ConstraintSet().apply {
            clone(binding.contentLayout)
            setVisibility(binding.mainGroup.id, View.GONE)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.successGroup.id, View.VISIBLE)
            setVisibility(binding.errorGroup.id, View.GONE)
            // This call is inside the lazy initializer, so it runs only when the set is first
            // built on the first success, not each time the set is applied.
            binding.successIcon.playAnimation()
        }
    }
    private val errorConstraints by lazy {
        ConstraintSet().apply {
            clone(binding.contentLayout)
            setVisibility(binding.mainGroup.id, View.GONE)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.successGroup.id, View.GONE)
            setVisibility(binding.errorGroup.id, View.VISIBLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        observeViewModel()
        setupListeners()
    }

    private fun observeViewModel() =
        viewModel.selectedPointLiveData.observe(this) { modeState -> handleUiState(modeState) }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.toolbar.setOnMenuItemClickListener(::onMenuItemSelected)
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The button is enabled whenever the field has any characters, including
                // whitespace-only input, so an empty code cannot be submitted.
                binding.redeemButton.isEnabled = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) {}
        })
        binding.redeemButton.setOnClickListener(::onSubmitClicked)
        // Navigation to MainActivity waits for the success animation to end rather than happening
        // on the Success state itself.
        binding.successIcon.doOnAnimationEnd {
            startActivity(Intent(this, MainActivity::class.java).prepareNavigation())
        }
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    private fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.redeem_help -> {
                SupportActivity.start(this, "p-points")
                return true
            }
        }

        // Returning false for unhandled ids leaves those menu items to other handlers.
        return false
    }

    private fun onSubmitClicked(view: View) {
        viewModel.applyPointCode(binding.codeInput.text.toString())
    }

    private fun handleUiState(state: Resource<UserPoints>) {
        // The transition on contentLayout begins before any constraint set is applied, so each
        // state change in the when below happens after it.
        TransitionUtils.beginTransition(binding.contentLayout)
        when (state) {
            is Resource.Loading -> loadingConstraints
                .applyTo(binding.contentLayout)

            is Resource.Success -> showSuccess(state)
            is Resource.Failure -> {
                // ApiError carries a nullable message string, while Error carries a string
                // resource id, so the two are turned into text differently.
                when (state) {
                    is Resource.Failure.ApiError -> showErrorText(state)
                    is Resource.Failure.Error -> showErrorResource(state)
                }

            }
        }
    }

    private fun showErrorText(error: Resource.Failure.ApiError) =
        showFeedback(error.message.orEmpty())

    private fun showFeedback(text: String, icon: Int = R.drawable.ic_error) {
        errorConstraints.applyTo(binding.contentLayout)
        binding.errorLayout.errorIcon.setImageDrawable(ContextCompat.getDrawable(this, icon))
        binding.errorLayout.errorText.text = text
        // The reset is posted to the main looper with no stored handle, so it runs 3500 ms later
        // whatever state is showing then.
        Handler(Looper.getMainLooper()).postDelayed(
            { resetToIdle() },
            3500
        )
    }

    private fun resetToIdle() {
        idleConstraints.applyTo(binding.contentLayout)
    }

    private fun showErrorResource(error: Resource.Failure.Error) {
        // Only the no-internet message gets its own icon; every other resource message uses the
        // default error icon.
        showFeedback(
            getString(error.uiMessage),
            if (error.uiMessage == R.string.error_no_internet) R.drawable.ic_no_internet else R.drawable.ic_error
        )
    }

    private fun showSuccess(success: Resource.Success<UserPoints>) {
        successConstraints.applyTo(binding.contentLayout)
        binding.successTitle1.text = getString(R.string.redeem_success_msg_title)
        // The format argument is built from the points value, for example 50 gives "+50 P Points";
        // if data is null, the text reads "+null P Points".
        val text =
            getString(
                R.string.redeem_success_msg,
                "+${success.data?.points} P Points"
            )
        binding.successTitle2.text = text
        // The yellow span covers character index 10 to the end of the formatted string, so which
        // words are coloured depends on the resource text's length before the points argument.
        binding.successTitle2.setColorSpan(
            10,
            text.length,
            ContextCompat.getColor(this, R.color.yellow)
        )
    }
}
