/*
 * Runs the OTP step of registration: the user types the code, confirms it, and can ask for a new
 * one once a countdown ends. The fragment observes four LiveData streams of an activity-scoped
 * RegisterViewModel. The selected user fills in the phone text and starts the resend countdown,
 * and the verify result switches the layout between five ConstraintSets. A resend success clears
 * the input, and the FCM token result opens MainActivity. On success the point animation plays,
 * its end calls fetchFcmToken, and that result triggers navigation, so the three steps always run
 * in this order.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import app.binding.FragmentRegisterOtpBinding
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.activities.MainActivity
import com.velledex.walletcodes.b2c.viewmodel.RegisterViewModel
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import app.reflect.DateFormatter
import app.image.StringUtils
import app.image.TextInputUtils
import app.image.TextViewLinks
import app.image.onAnimationFinished
import javax.inject.Inject
import app.main.AppsFlyerTracker
import app.main.SmartlookUserSync
import app.main.setOnSafeClickListener
import app.main.withNewTaskFlags
import app.model.User
import app.resource.Resource
import app.sync.RemoteConfigSource
import app.transition.TransitionUtils
import timeutil.padTwoDigits

@AndroidEntryPoint
class RegisterOtpFragment : HiltRegisterOtpFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentRegisterOtpBinding? = null
    private val binding get() = _binding!!
    private val viewModel: RegisterViewModel by activityViewModels()

    /**
     * At most one countdown runs; it is cancelled before being replaced and in onDestroy, not
     * onDestroyView, so its callbacks can outlive the view and wrap their work in try/catch.
     */
    private var resendTimer: CountDownTimer? = null

    @Inject
    lateinit var firebaseRealtimeDatabaseManager: RemoteConfigSource

    /**
     * Each set clones binding.root on first access, so it must first be read after onCreateView;
     * every set shows exactly one of the five groups and hides the other four.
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

    /**
     * Keeps the entry form visible, used for API code 1202 so the user can correct the code in
     * place.
     */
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
            setVisibility(binding.successGroup.id, View.VISIBLE)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.mainGroup.id, View.GONE)
            setVisibility(binding.errorGroup.id, View.GONE)
            setVisibility(binding.tryAgainGroup.id, View.GONE)
        }
    }

    private val errorSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.successGroup.id, View.GONE)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.mainGroup.id, View.GONE)
            setVisibility(binding.errorGroup.id, View.VISIBLE)
            setVisibility(binding.tryAgainGroup.id, View.GONE)
        }
    }

    private val tryAgainSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.successGroup.id, View.GONE)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.mainGroup.id, View.GONE)
            setVisibility(binding.errorGroup.id, View.GONE)
            setVisibility(binding.tryAgainGroup.id, View.VISIBLE)
        }
    }

    private fun clearOtpOnErrorIconClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        binding.otpInputLayout.editText?.text?.clear()
    }

    private fun clearOtpOnEndIconClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        binding.otpInputLayout.editText?.text?.clear()
    }


    private fun onNavigateBackClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        activity?.onBackPressed()
    }

    private fun onResendOtpClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        viewModel.resendOtpCode()
    }

    private fun startResendTimer(expiresAtMs: Long, steps: Long) {
        resendTimer?.cancel()
        resendTimer = null
        // Negative when the expiry time has already passed; the floor modulo below still yields a
        // non-negative remainder.
        val totalTime = expiresAtMs - DateFormatter.currentTimeMillis()
        // A steps value of zero makes this zero, and the modulo on the next line then throws
        // ArithmeticException.
        val intervalTime = steps * 1000
        // Floor modulo: time left within the current resend interval
        val mod = totalTime % intervalTime
        // Adds intervalTime only when mod is non-zero and its sign differs from intervalTime,
        // giving a result in [0, intervalTime). Example: intervalTime 60000 and totalTime -5000
        // give mod -5000 and then 55000; totalTime 125500 gives 5500.
        var remainingTime = mod + (((mod xor intervalTime) and (-mod or mod)) shr 63 and intervalTime)
        // A remainder under one second, including 0 on an exact multiple, restarts a full
        // interval. Example: 400 becomes 60000, so the countdown always shows at least one tick.
        if (remainingTime in 0..999) remainingTime = intervalTime
        resendTimer = object : CountDownTimer(remainingTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    binding.resendOtpLabelText.text =
                        resources.getString(R.string.register_resend_label)
                    // The action stays unclickable while counting; this must happen after the
                    // listener set in onViewCreated, because setOnClickListener makes the view
                    // clickable again.
                    binding.resendOtpActionText.isClickable = false

                    val mins3 = millisUntilFinished / 60000L
                    // 125000 ms left shows as "2:05".
                    val secs3 = millisUntilFinished.mod(60000L) / 1000L

                    binding.resendOtpActionText.text = "$mins3:${padTwoDigits(secs3)}"
                    binding.resendOtpActionText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_primary
                        )
                    )

                    binding.resendOtpLabelText.text =
                        resources.getString(R.string.register_otp_resent_count_label)
                } catch (_: Exception) {
                }
            }

            // Re-enables the resend action and switches it from the countdown color to the
            // secondary color.
            override fun onFinish() {
                try {
                    binding.resendOtpLabelText.text =
                        resources.getString(R.string.register_resend_label)
                    binding.resendOtpActionText.isClickable = true
                    binding.resendOtpActionText.text =
                        resources.getString(R.string.register_otp_resent_action)
                    binding.resendOtpActionText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_secondary
                        )
                    )
                    binding.resendOtpLabelText.text =
                        resources.getString(R.string.register_otp_resent_label)
                } catch (_: Exception) {
                }
            }
        }
        resendTimer?.start()
    }

    /**
     * Animates into the set that matches the verify result: loading, success, one of three failure
     * layouts, or nothing for other states.
     */
    private fun handleVerificationState(state: Resource<*>) {
        when (state) {
            Resource.Loading -> loadingSet.applyTo(binding.root)

            is Resource.Success<*> -> {
                successSet.applyTo(binding.root)

                // Uses `.let` rather than `?.let`, so the label is built even when the user or
                // points is null, and the value is passed on as is.
                val res = (state.data as User?)?.points.let {
                    getString(
                        R.string.register_congrats_2_point_label, StringUtils.formatNumber(it)
                    )
                }

                // Requires the formatted label to contain a "+"; without one, parts[1] below
                // throws IndexOutOfBoundsException.
                val parts = res.split("+").map { it.trim() }

                binding.congrats2Text.text = res

                // The start index reduces to res.length - parts[1].length - 1, which covers the
                // trimmed text after "+" plus the one character before it. Example: "Win +500"
                // (length 8) gives start 4 and colors "+500".
                TextViewLinks.setColorSpan(
                    binding.congrats2Text,
                    res.length - 1 - parts[1].length + 1 - 1,
                    res.length,
                    ContextCompat.getColor(requireContext(), R.color.yellow)
                )

                // When this animation finishes, the listener in onViewCreated requests the FCM
                // token, and that leads on to navigateToMain.
                binding.pointAnimation.playAnimation()

                (state.data as User?)?.let { user ->
                    SmartlookUserSync.syncUserProperties(user, firebaseRealtimeDatabaseManager)
                }
                // The sync and tracking run on every Success delivered, including the latest value
                // replayed when the view is recreated.
                AppsFlyerTracker.logRegistration(requireContext())

            }

            is Resource.Failure.ApiError -> {
                TransitionUtils.beginTransition(binding.root)
                // Code 1200 shows the try-again screen with the server message. Code 1202 keeps
                // the form, shows the message as an input error and installs the clear icon. Any
                // other code shows the generic error screen.
                when (state.code) {
                    1200 -> {
                        tryAgainSet.applyTo(binding.root)
                        binding.messageTryAgainRefreshText.text = state.message
                    }

                    1202 -> {
                        binding.otpInputLayout.error = state.message
                        customEndIconInputLayout()
                        verifySet.applyTo(binding.root)
                    }

                    else -> errorSet.applyTo(binding.root)
                }
                // Stays disabled after any API error until onTextChanged sees non-empty input and
                // enables it again.
                binding.confirmButton.isEnabled = false
            }

            is Resource.Failure.Error -> {
                TransitionUtils.beginTransition(binding.root)
                errorSet.applyTo(binding.root)
            }

            else -> {}
        }
    }


    /**
     * The state value is ignored; any emission of fcmTokenResult starts MainActivity with the
     * flags that withNewTaskFlags adds.
     */
    private fun navigateToMain(state: Resource<*>) {
        startActivity(
            Intent(requireActivity(), MainActivity::class.java).withNewTaskFlags()
        )
    }

    private fun bindPhoneInfo(user: User) {
        binding.securityCodeText.text = user.securityCode
        binding.phoneText.text = getString(
            R.string.register_otp_phone_helper,
            user.phoneNumber
        )

        // Used as an absolute timestamp (current time is subtracted from it in startResendTimer),
        // while secondsTillNextOtp is used as the interval length in seconds.
        val expiresAtMillis = user.timeTillNextOtp
        val resendInterval = user.secondsTillNextOtp

        // The countdown starts only when both values are present; each new user emission restarts
        // it, because startResendTimer cancels the old timer first.
        if (expiresAtMillis != null && resendInterval != null) {
            startResendTimer(expiresAtMillis, resendInterval.let { it.toLong() })
        }
    }

    /**
     * Only a successful resend clears the typed code; loading and failures leave the input as it
     * is.
     */
    private fun clearOtpInputOnResend(state: Resource<*>) {
        when (state) {
            is Resource.Failure.ApiError,
            is Resource.Failure.Error,
            Resource.Loading -> {
            }

            is Resource.Success<*> -> {
                TextInputUtils.clearInputText(binding.otpInput)
            }
        }
    }

    /**
     * Called on every text change and on code 1202. While an error is shown, the error icon takes
     * the end icon's place, so both icons get the same clear-text action.
     */
    private fun customEndIconInputLayout() {
        binding.otpInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        binding.otpInputLayout.setEndIconDrawable(R.drawable.ic_clear_text_endicon)
        binding.otpInputLayout.setEndIconOnClickListener(this::clearOtpOnEndIconClick)
        binding.otpInputLayout.setErrorIconDrawable(R.drawable.ic_clear_text_endicon)
        getContext()?.let {
            binding.otpInputLayout.setErrorIconTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it, R.color.grey_line
                    )
                )
            )
        }
        binding.otpInputLayout.setErrorIconTintMode(PorterDuff.Mode.MULTIPLY)
        binding.otpInputLayout.setErrorIconOnClickListener(this::clearOtpOnErrorIconClick)
    }

    /**
     * Bound to viewLifecycleOwner and registered from onViewCreated, so callbacks only run while
     * the binding is non-null.
     */
    private fun setupObserver() {
        viewModel.verifyOtpResult.observe(viewLifecycleOwner, this::handleVerificationState)
        viewModel.fcmTokenResult.observe(viewLifecycleOwner, this::navigateToMain)
        viewModel.selectedUserLiveData.observe(viewLifecycleOwner, this::bindPhoneInfo)
        viewModel.resendOtpResult.observe(viewLifecycleOwner, this::clearOtpInputOnResend)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here while the timer keeps running until onDestroy.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        resendTimer?.cancel()
        resendTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(this::onNavigateBackClick)
        binding.tryAgainButton.setOnSafeClickListener {

            activity?.onBackPressed()
            // Clears the stored failure so it is not replayed to this fragment's observers later.
            viewModel.verifyOtpResult.value = null
        }
        binding.otpInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Editing clears a shown error, and the confirm button is enabled only for
                // non-empty input.
                if (!binding.otpInputLayout.error.isNullOrEmpty()) binding.otpInputLayout.error =
                    null
                binding.confirmButton.isEnabled = !s.isNullOrEmpty()
                customEndIconInputLayout()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.confirmButton.setOnSafeClickListener {
            // Hides the keyboard before submitting, so the loading and result layouts are not
            // covered.
            ViewCompat.getWindowInsetsController(requireView())
                ?.hide(WindowInsetsCompat.Type.ime())
            viewModel.verifyOtp(binding.otpInput.text.toString())

        }

        binding.resendOtpActionText.setOnClickListener(this::onResendOtpClick)

        binding.pointAnimation.onAnimationFinished {
            viewModel.fetchFcmToken()
        }


        // Registered last, after all listeners are installed.
        setupObserver()
    }

}
