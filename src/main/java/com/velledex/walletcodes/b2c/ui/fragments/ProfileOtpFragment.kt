/*
 * Runs a profile OTP check screen whose layout switches between five view groups (loading, main
 * form, success, error, try-again) by applying one of five lazily built ConstraintSets to the
 * root. Listeners send the typed code to the activity-scoped ProfileViewModel, and observers on
 * its LiveData pick which set to show and fill in the texts. When a user arrives,
 * ResendCountDownTimer starts and writes into this fragment's binding until the resend action
 * becomes clickable. Binding must be set in onCreateView before onViewCreated wires listeners and
 * observers, because every lazy set and handler reads it.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.createViewModelLazy
import app.binding.ProfileOtpBinding
import app.image.TextInputUtils
import timeutil.minutesOf
import timeutil.padTwoDigits
import timeutil.secondsOf
import timeutil.secondsToMillis
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.activities.ProfileActivity2
import com.velledex.walletcodes.b2c.viewmodel.ProfileViewModel
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import app.model.User
import app.resource.Resource
import app.transition.TransitionUtils
import app.main.setOnSafeClickListener

@Keep
class ProfileOtpFragment : HiltProfileOtpFragment() {
    /**
     * The store, extras and factory all come from the host activity, so this ProfileViewModel
     * instance and its LiveData are shared with the activity rather than owned by this fragment.
     */
    private val viewModel: ProfileViewModel by createViewModelLazy(
        ProfileViewModel::class,
        ActivityViewModelStoreProvider(this),
        CreationExtrasProvider(null, this),
        ViewModelFactoryProvider(this)
    )
    /**
     * At most one countdown runs: setTimerResendOtp cancels the old timer before it starts a new
     * one, and onDestroy cancels the last one.
     */
    private var timer: CountDownTimer? = null
    /**
     * Built on first use, after binding exists; each set clones the root's current constraints and
     * then makes exactly one of the five groups visible.
     */
    private val loadingSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.loadingGroup.id, View.VISIBLE)
            setVisibility(binding.mainGroup.id, View.GONE)
            setVisibility(binding.successGroup.id, View.GONE)
            setVisibility(binding.errorGroup.id, View.GONE)
            setVisibility(binding.tryAgainGroup.id, View.GONE)
        }
    }
    private val verifySet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.mainGroup.id, View.VISIBLE)
            setVisibility(binding.successGroup.id, View.GONE)
            setVisibility(binding.errorGroup.id, View.GONE)
            setVisibility(binding.tryAgainGroup.id, View.GONE)
        }
    }
    private val successSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.mainGroup.id, View.GONE)
            setVisibility(binding.successGroup.id, View.VISIBLE)
            setVisibility(binding.errorGroup.id, View.GONE)
            setVisibility(binding.tryAgainGroup.id, View.GONE)
        }
    }
    private val errorSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.mainGroup.id, View.GONE)
            setVisibility(binding.successGroup.id, View.GONE)
            setVisibility(binding.errorGroup.id, View.VISIBLE)
            setVisibility(binding.tryAgainGroup.id, View.GONE)
        }
    }

    private val tryAgainSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.mainGroup.id, View.GONE)
            setVisibility(binding.successGroup.id, View.GONE)
            setVisibility(binding.errorGroup.id, View.GONE)
            setVisibility(binding.tryAgainGroup.id, View.VISIBLE)
        }
    }

    /**
     * Kept non-private because ResendCountDownTimer writes through it; reading it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileOtpBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from reaching a destroyed fragment; the timer itself also catches failures
        // from a detached fragment.
        timer?.cancel()
        timer = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
        setupObserver()
    }

    private fun buttonConfirmState(enabled: Boolean) {
        binding.buttonConfirm.isEnabled = enabled
    }

    private fun setupListener() {
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        binding.buttonConfirm.setOnSafeClickListener {
            // Hides the soft keyboard before verifying, so the loading or error screen that
            // follows is not covered.
            val insetsController = ViewCompat.getWindowInsetsController(requireView())
            insetsController?.hide(WindowInsetsCompat.Type.ime())
            this.viewModel.verifyOtp(otp = binding.otpInput.text.toString())
        }

        binding.tvResendOtpAction.setOnSafeClickListener {
            // Resending goes through loadWallet; the walletLiveData observer clears the input when
            // it succeeds.
            this.viewModel.loadWallet()
        }

        binding.tryAgainBtn.setOnSafeClickListener {
            activity?.onBackPressed()
            // Clearing to null makes the otpLiveData observer fall through to its empty branch, so
            // the failure is not replayed when the view is observed again.
            viewModel.otpLiveData.value = null
        }

        binding.otpInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any inline error is cleared on the first edit after a failed check, and Confirm
                // is enabled only for non-empty text, so deleting the last digit disables it
                // again.
                if (binding.otpInputLayout.error?.isNotEmpty() == true) {
                    binding.otpInputLayout.error = null
                }
                buttonConfirmState(
                    enabled = !s.isNullOrEmpty()
                )

                customEndIconInputLayout()
            }

            override fun afterTextChanged(s: Editable?) {
                // do nothing
            }

        })

        binding.retryBtn.setOnSafeClickListener {
            // Returns to the form without clearing the entered code.
            verifySet.applyTo(binding.root)
        }
    }

    /**
     * Turns the error icon into a grey clear button that empties the field; the tint is skipped
     * when the fragment has no context.
     */
    private fun customEndIconInputLayout() {
        with(binding) {
            otpInputLayout.endIconMode = END_ICON_CUSTOM
            otpInputLayout.setErrorIconDrawable(R.drawable.ic_clear_text_endicon)
            context?.let { context ->
                otpInputLayout.setErrorIconTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.grey_line
                        )
                    )
                )
            }
            otpInputLayout.setErrorIconTintMode(PorterDuff.Mode.MULTIPLY)
            otpInputLayout.setErrorIconOnClickListener {
                binding.otpInputLayout.editText?.text?.clear()
            }
        }
    }

    private fun setupObserver() {
        // Only Success has an effect here: after a resend it clears the previous code.
        viewModel.walletLiveData.observe(viewLifecycleOwner) { data ->
            when (data) {
                Resource.Loading -> {
                }
                is Resource.Success -> {
                    TextInputUtils.clearInputText(binding.otpInput)
                }
                is Resource.Failure.ApiError -> {
                }
                else -> {
                }
            }
        }

        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            if (user == null)
                return@observe
            binding.tvSecurityCode.text = user.securityCode
            binding.tvOtpPhone.text = getString(
                R.string.register_otp_phone_helper,
                user.phoneNumber
            )

            setTimerResendOtp(user)
        }

        viewModel.otpLiveData.observe(viewLifecycleOwner) { data ->
            when (data) {
                // Success is ignored in this observer; the success screen is driven by
                // resourceLiveData.
                Resource.Loading -> {
                    loadingSet.applyTo(binding.root)
                }
                is Resource.Success -> {
                }
                is Resource.Failure.ApiError -> {
                    TransitionUtils.beginTransition(binding.root)
                    setErrorState(data)
                }
                is Resource.Failure.Error -> {
                    TransitionUtils.beginTransition(binding.root)
                    errorSet.applyTo(binding.root)
                }
                else -> {}
            }
        }

        // A success is reset as it is handled, so a later re-observation does not repeat the success
        // flow; the null it leaves passes (resetting that too would deliver it again without end).
        viewModel.resourceLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    viewModel.resourceLiveData.value = null
                    successSet.applyTo(binding.root)
                    binding.successLayout.successMessageTv.text = getString(R.string.profile_msg_success)
                    // After two seconds, only if still attached: a host with verification extras
                    // gets RESULT_OK and finishes, otherwise the OTP is cleared, fields
                    // resubscribe and navigation goes back. The cast throws if the host is not
                    // ProfileActivity2.
                    binding.root.postDelayed({
                        val hostActivity = activity
                        if (hostActivity == null)
                            return@postDelayed
                        val profileActivity = hostActivity as ProfileActivity2
                        if (profileActivity.hasVerificationExtras()) {
                            profileActivity.setResult(Activity.RESULT_OK)
                            profileActivity.finish()
                        } else {
                            viewModel.clearOtp()
                            viewModel.subscribeFields()
                            requireActivity().onBackPressed()
                        }
                    }, secondsToMillis(2))
                }
                else -> {}
            }
        }
    }

    private fun setErrorState(error: Resource.Failure.ApiError) {
        // Code 1200 shows the try-again screen with the server message, 1202 keeps the form with
        // that message as an inline error, and any other code shows the generic error screen.
        when (error.errorCode) {
            1200 -> {
                tryAgainSet.applyTo(binding.root)
                binding.messageTryAgainRefreshTv.text = error.errorMessage
            }
            1202 -> {
                with(binding) {
                    otpInputLayout.error = error.errorMessage
                    customEndIconInputLayout()
                }

                verifySet.applyTo(binding.root)
            }
            else -> {
                errorSet.applyTo(binding.root)
            }
        }
        // Confirm stays disabled until the user edits the input, because onTextChanged is what
        // enables it again.
        buttonConfirmState(false)
    }

    private fun setTimerResendOtp(user: User?) {
        // Without a user or a secondsTillNextOtp value, the method returns before touching the
        // running timer, so any countdown in progress continues.
        if (user == null) return
        if (user.secondsTillNextOtp == null) return
        timer?.cancel()
        timer = null
        // For example, secondsTillNextOtp = 90 converts to 90,000 ms, which gives ninety
        // one-second ticks before onFinish.
        timer = ResendCountDownTimer(
            futureResendOtp = secondsToMillis(user.secondsTillNextOtp.toLong()),
            fragment = this
        )
        timer?.start()
    }

    /**
     * Formats remaining milliseconds as minutes, a colon and two-digit seconds, using the
     * minutesOf, secondsOf and padTwoDigits helpers.
     */
    fun countDownFormat(time: Long): String {
        val minutes = minutesOf(time)
        val seconds = secondsOf(time)
        return "$minutes:${padTwoDigits(seconds)}"
    }
}
