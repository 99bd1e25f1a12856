/*
 * Runs the one-time-code step of registration: it takes a user handed over in the intent, shows
 * its security code and phone number, counts down to the next allowed resend, and sends the typed
 * code to RegisterViewModel. Control moves through LiveData observers: a verify result swaps the
 * screen among five prebuilt ConstraintSets, and a success plays an animation whose end asks for
 * an FCM token. Any token result then opens MainActivity in a new task. The binding must exist
 * before any ConstraintSet is first read, because each one clones binding.root. The single resend
 * timer is replaced on each new user and cancelled in onDestroy.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.binding.RegisterOtpBinding
import app.image.StringUtils
import app.image.TextInputUtils
import app.image.onAnimationFinished
import app.image.setColorSpan
import app.main.AppsFlyerTracker
import app.main.SmartlookUserSync
import app.main.UiUtils
import app.sync.RemoteConfigSource
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.viewmodel.RegisterViewModel
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import app.model.User
import app.resource.Resource
import app.transition.TransitionUtils
import app.reflect.DateFormatter
import timeutil.padTwoDigits

class RegisterOtpActivity : RegisterOtpActivityBase() {
    /**
     * Scoped to this activity, so the user set in loadNewUserFromIntent and every observed result
     * come from the same instance.
     */
    private val viewModel: RegisterViewModel by viewModels()

    lateinit var binding: RegisterOtpBinding
    /**
     * At most one timer runs: startResendCountdown cancels the previous one before creating the
     * next.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Injected field whose only use here is being passed to SmartlookUserSync after a successful
     * verification.
     */
    @Inject
    lateinit var realtimeDatabaseManager: RemoteConfigSource

    companion object {
        /**
         * Packs the user, null included, as a Serializable extra under "new_user", the key that
         * loadNewUserFromIntent reads back.
         */
        fun start2(activity: Activity, user: User?) {
            val intent = Intent(activity, RegisterOtpActivity::class.java)

            val extras = Bundle()
            extras.putSerializable("new_user", user)
            activity.startActivity(intent.putExtras(extras))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate first: setupViews, the observers and the lazy ConstraintSets all read binding.
        binding = RegisterOtpBinding.inflate(layoutInflater)

        setContentView(binding.root)

        loadNewUserFromIntent()
        setupViews()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from writing to views after the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Each of the five sets shows exactly one of the five groups and hides the rest. Being lazy,
     * each clones the layout's constraints only on first use, after binding is set.
     */
    private val loadingStateSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.loadingGroup.id, ConstraintSet.VISIBLE)
            setVisibility(binding.mainGroup.id, ConstraintSet.GONE)
            setVisibility(binding.successGroup.id, ConstraintSet.GONE)
            setVisibility(binding.errorGroup.id, ConstraintSet.GONE)
            setVisibility(binding.tryAgainGroup.id, ConstraintSet.GONE)
        }
    }

    /**
     * Shows mainGroup, the entry form, so a field error stays visible and the code can be edited
     * again.
     */
    private val errorStateSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.loadingGroup.id, ConstraintSet.GONE)
            setVisibility(binding.mainGroup.id, ConstraintSet.VISIBLE)
            setVisibility(binding.successGroup.id, ConstraintSet.GONE)
            setVisibility(binding.errorGroup.id, ConstraintSet.GONE)
            setVisibility(binding.tryAgainGroup.id, ConstraintSet.GONE)
        }
    }

    private val successStateSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.successGroup.id, ConstraintSet.VISIBLE)

            setVisibility(binding.loadingGroup.id, ConstraintSet.GONE)
            setVisibility(binding.mainGroup.id, ConstraintSet.GONE)
            setVisibility(binding.errorGroup.id, ConstraintSet.GONE)
            setVisibility(binding.tryAgainGroup.id, ConstraintSet.GONE)
        }
    }

    /**
     * Despite its name, this set makes errorGroup the one visible group.
     */
    private val hiddenStateSet: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.successGroup.id, ConstraintSet.GONE)
            setVisibility(binding.loadingGroup.id, ConstraintSet.GONE)
            setVisibility(binding.mainGroup.id, ConstraintSet.GONE)
            setVisibility(binding.errorGroup.id, ConstraintSet.VISIBLE)
            setVisibility(binding.tryAgainGroup.id, ConstraintSet.GONE)
        }
    }

    /**
     * Shows only tryAgainGroup, whose message text is filled in for API error 1200.
     */
    private val infoErrorStateSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.successGroup.id, ConstraintSet.GONE)
            setVisibility(binding.loadingGroup.id, ConstraintSet.GONE)
            setVisibility(binding.mainGroup.id, ConstraintSet.GONE)
            setVisibility(binding.errorGroup.id, ConstraintSet.GONE)
            setVisibility(binding.tryAgainGroup.id, ConstraintSet.VISIBLE)
        }
    }

    /**
     * Both the normal end icon and the error icon clear the field. Material shows the error icon
     * in place of the end icon while an error is set, so both need the handler. It is rerun on
     * every text change and after a 1202 error.
     */
    private fun setupClearIcon() {
        binding.otpInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        binding.otpInputLayout.setEndIconDrawable(R.drawable.ic_clear_text_endicon)

        binding.otpInputLayout.setEndIconOnClickListener {
            binding.otpInputLayout.editText?.text?.clear()
        }

        binding.otpInputLayout.setErrorIconDrawable(R.drawable.ic_clear_text_endicon)
        binding.otpInputLayout.context?.let {
            binding.otpInputLayout.setErrorIconTintList(ColorStateList.valueOf(ContextCompat.getColor(it, R.color.grey_line)))
        }

        binding.otpInputLayout.setErrorIconTintMode(PorterDuff.Mode.MULTIPLY)

        binding.otpInputLayout.setErrorIconOnClickListener {
            binding.otpInputLayout.editText?.text?.clear()
        }
    }

    private fun loadNewUserFromIntent() {
        // start2 stores the key even for a null user, so only a User is taken.
        val user = intent.extras?.getSerializable("new_user") as? User
        if (user != null) {
            // The user is stored first and then selected; selection is what feeds
            // selectedUserLiveData, which fills the texts and starts the timer.
            viewModel.setCurrentUser(user)
            viewModel.selectUser()
        }
    }

    private fun startResendCountdown(serverTimeStampMillis: Long, resendIntervalInSec: Long) {
        countDownTimer?.cancel()
        countDownTimer = null
        val nowMillis = DateFormatter.now()
        val relativeMillis = serverTimeStampMillis - nowMillis
        val interval = resendIntervalInSec * 1000
        // Kotlin's mod takes the sign of the divisor, so the result lies in 0 until interval.
        // Example: the server stamp is 90,000 ms ahead and the interval is 60 s, so the timer runs
        // for 30,000 ms. A stamp 20,000 ms behind gives 40,000 ms. An interval of zero makes mod
        // throw ArithmeticException.
        val timeOutInMilliSeconds = relativeMillis.mod(interval)

        // Less than a second left: restart with the full interval
        countDownTimer = ResendCountDownTimer(if (timeOutInMilliSeconds in 0 until 1000) interval else timeOutInMilliSeconds)
        countDownTimer!!.start()
    }

    private fun setupViews() {
        // Going back and then clearing verifyOtpResult sends null to its observer, and null
        // matches no branch, so no old result is shown again.
        UiUtils.setOnSafeClickListener(binding.tryAgainBtn) {
            onBackPressed()
            viewModel.verifyOtpResult.value = null
        }

        binding.otpInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
             }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing removes a server error shown on the field.
                if (binding.otpInputLayout.error?.isNotEmpty() == true) {
                    binding.otpInputLayout.error = null
                }

                // Confirm is enabled only while there is text; after an API error it stays
                // disabled until the next edit.
                binding.confirmButton.isEnabled = s?.isNotEmpty() == true

                setupClearIcon()
             }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.confirmButton.setOnClickListener {
            // Hides the soft keyboard before verifying, so the loading and result groups are not
            // covered.
            WindowCompat.getInsetsController(window, it).hide(WindowInsetsCompat.Type.ime())
            viewModel.verifyOtp("${binding.otpInput.text}")
        }

        binding.resendOtpActionText.setOnClickListener {
            viewModel.resendOtpCode()
        }

        // This only fires after the success branch calls playAnimation, so the FCM token is
        // fetched only once the code is verified.
        binding.pPointIv.onAnimationFinished {
            viewModel.fetchFcmToken()
        }
    }

    private fun observeViewModel() {
        viewModel.verifyOtpResult.observe(this) { result ->
            if (result == Resource.Loading) {
                // Loading is compared with == because it is a single object and not a class.
                loadingStateSet.applyTo(binding.root)
                return@observe
            }

            if (result is Resource.Success) {
                successStateSet.applyTo(binding.root)
                val currentUser = result.data as User?

                val congratsMessage = getString(
                        R.string.register_congrats_2_point_label,
                        StringUtils.formatNumber(currentUser?.points)
                )
                // Only the text after the first '+' is measured, and the span starts one character
                // earlier so the '+' is coloured too. Example: "You earned +500" has length 15 and
                // the trimmed part "500", so the colour runs from 11 to 15, which is "+500". A
                // message without a '+' makes trimmedText[1] throw.
                val splitText = congratsMessage.split("+")
                val trimmedText = splitText.map { it.trim() }

                binding.congrats2Tv.setText(congratsMessage)

                binding.congrats2Tv.setColorSpan(
                    congratsMessage.length - 1 - trimmedText[1].length,
                    congratsMessage.length,
                    ContextCompat.getColor(binding.congrats2Tv.context, R.color.yellow)
                )

                // When the animation ends, onAnimationFinished calls viewModel.fetchFcmToken.
                binding.pPointIv.playAnimation()

                (result.data as User?)?.let { user ->
                    SmartlookUserSync.syncUserProperties(user, realtimeDatabaseManager)
                }

                AppsFlyerTracker.logRegistration(this)
                return@observe
            }

            if (result is Resource.Failure.ApiError) {
                TransitionUtils.beginDelayedTransition(binding.root)
                // 1200 switches to the try-again screen with the server message, 1202 keeps the
                // form and shows the message on the field, and any other code shows the error group.
                when (result.code) {
                    1200 -> {
                        infoErrorStateSet.applyTo(binding.root)
                        binding.messageTryAgainRefreshText.setText(result.message)
                    }

                    1202 -> {
                        binding.otpInputLayout.error = result.message

                        setupClearIcon()

                        errorStateSet.applyTo(binding.root)
                    }

                    else -> {
                        hiddenStateSet.applyTo(binding.root)
                    }
                }

                // Applies to every API error code; the TextWatcher enables the button again on the
                // next edit.
                binding.confirmButton.isEnabled = false

                return@observe
            }

            // Unlike an API error, a general failure leaves the confirm button as it was.
            if (result is Resource.Failure.Error) {
                TransitionUtils.beginDelayedTransition(binding.root)
                hiddenStateSet.applyTo(binding.root)
            }
        }

        // Any emitted value opens MainActivity, whether or not a token was actually obtained.
        viewModel.fcmTokenResult.observe(this) {
            startActivity(
                UiUtils.withNewTaskFlags(Intent(this, MainActivity::class.java))
            )
        }

        viewModel.selectedUserLiveData.observe(this) { user ->
            binding.securityCodeText.text = user.securityCode
            binding.phoneText.text = getString(R.string.register_otp_phone_helper, user.phoneNumber)

            // Both fields are required: timeTillNextOtp is used as a server timestamp in
            // milliseconds and secondsTillNextOtp as the resend period.
            if (user.timeTillNextOtp != null && user.secondsTillNextOtp != null) {
                val serverTimestamp = user.timeTillNextOtp!!
                val countdownInterval = user.secondsTillNextOtp?.toLong()!!
                startResendCountdown(serverTimestamp, countdownInterval)
            }
        }

        // Only a successful resend has an effect, clearing the typed code. The countdown is not
        // restarted here; that happens only when selectedUserLiveData emits again.
        viewModel.resendOtpResult.observe(this) { result ->
            when (result) {
                is Resource.Failure.ApiError -> {
                }
                is Resource.Failure.Error -> {
                }
                Resource.Loading -> {
                }
                is Resource.Success -> {
                    TextInputUtils.clearInputText(binding.otpInput)
                }
                null -> Unit
            }
        }
    }

    /**
     * Ticks once a second. It is inner so that it can reach binding and resources.
     */
    inner class ResendCountDownTimer(timeoutInMilliSeconds: Long) : CountDownTimer(timeoutInMilliSeconds, 1000) {

        /**
         * When the countdown ends, the resend action becomes clickable again and its colour
         * changes from color_primary to color_secondary. Any exception thrown while updating the
         * views is caught and ignored.
         */
        override fun onFinish() {
            try {
                binding.resendOtpLabelText.setText(resources.getString(R.string.register_resend_label))
                binding.resendOtpActionText.setClickable(true)
                binding.resendOtpActionText.setText(
                        resources.getString(R.string.register_otp_resent_action)
                )
                binding.resendOtpActionText.setTextColor(
                    ContextCompat.getColor(binding.resendOtpActionText.context, R.color.color_secondary)
                )
                binding.resendOtpLabelText.setText(
                        resources.getString(R.string.register_otp_resent_label)
                )
            }catch (_ : Exception){}
        }

        override fun onTick(millisUntilFinished: Long) {
            try {
                binding.resendOtpLabelText.setText(resources.getString(R.string.register_resend_label))
                binding.resendOtpActionText.setClickable(false)

                // Example: with 125,400 ms left, minutes is 2 and seconds is 125,400 mod 60,000 =
                // 5,400, divided by 1000 to give 5. The text is then "2:" followed by
                // padTwoDigits(5).
                val minutes = millisUntilFinished / (1000 * 60)
                val seconds = millisUntilFinished.mod(1000L * 60) / 1000

                val timeWithFormat: String = "$minutes:${padTwoDigits(seconds)}"

                binding.resendOtpActionText.setText(timeWithFormat)
                binding.resendOtpActionText.setTextColor(
                    ContextCompat.getColor(binding.resendOtpActionText.context, R.color.color_primary)
                )

                binding.resendOtpLabelText.setText(
                        resources.getString(R.string.register_otp_resent_count_label)
                )
            }catch (_:Exception){}
        }

    }
}
