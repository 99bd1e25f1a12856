/*
 * Runs an email and password login screen: the login button is enabled only while both fields hold
 * non-blank text, and a tap either logs in through LoginViewModel right away or first fetches a
 * SafetyNet reCAPTCHA token. Two LiveData streams from the view model drive the screen:
 * facebookResult carries the login outcome, and fcmTokenResult carries token registration, which
 * ends by opening CheckoutActivity or MainActivity. Each screen state is shown by applying one of
 * several lazily built ConstraintSets to loginRoot, which switch the loading, main, error and
 * reward groups on or off. The order of calls is login success, then registerFcmToken (held back
 * until the reward animation ends when the user has a reward), then navigation.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.viewmodel.LoginViewModel
import com.google.android.gms.common.api.ApiException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.sync.RemoteConfigSource
import app.binding.LoginBinding
import app.image.ActivityUtils
import app.image.StringUtils
import app.image.TextViewLinks
import app.image.onAnimationFinished
import javax.inject.Inject
import app.model.User
import com.pandulapeter.beagle.common.contracts.module.Module
import app.report.RecaptchaErrors as RecaptchaErrorCodes
import app.resource.Resource
import app.main.AppsFlyerTracker
import app.main.IdGenerator
import app.main.SmartlookUserSync
import app.main.errorMessageRes
import app.main.withNewTaskFlags

class LoginActivity : HiltLoginActivity() {

    val viewModel: LoginViewModel by viewModels()

    /**
     * Lazy so that clone reads binding only after onCreate has inflated it; reading any of these
     * sets before setContentView would hit the uninitialized lateinit binding. The clone takes the
     * layout as it is at first use.
     */
    private val idleConstraints by lazy {
        ConstraintSet().apply {
            clone(binding.loginRoot)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.mainGroup.id, View.VISIBLE)
            setVisibility(binding.errorGroup.id, View.GONE)
        }
    }

    /**
     * Loading layout: only the loading group is visible. Both state handlers use it for
     * Resource.Loading.
     */
    private val contentConstraints by lazy {
        ConstraintSet().apply {
            clone(binding.loginRoot)
            setVisibility(binding.loadingGroup.id, View.VISIBLE)
            setVisibility(binding.mainGroup.id, View.GONE)
            setVisibility(binding.errorGroup.id, View.GONE)
        }
    }

    /**
     * Used for general failures; callers set the message text and the ic_error icon on
     * errorLayout.
     */
    private val errorConstraints by lazy {
        ConstraintSet().apply {
            clone(binding.loginRoot)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.mainGroup.id, View.GONE)
            setVisibility(binding.errorGroup.id, View.VISIBLE)
        }
    }

    /**
     * Same visibilities as errorConstraints; callers pair it with the ic_no_internet icon, both
     * for the no-internet string error and for any captcha failure.
     */
    private val noInternetConstraints by lazy {
        ConstraintSet().apply {
            clone(binding.loginRoot)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.mainGroup.id, View.GONE)
            setVisibility(binding.errorGroup.id, View.VISIBLE)
        }
    }

    /**
     * Reward layout also hides the toolbar, so back navigation through the toolbar is not
     * reachable while the reward animation plays.
     */
    private val rewardConstraints by lazy {
        ConstraintSet().apply {
            clone(binding.loginRoot)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.mainGroup.id, View.GONE)
            setVisibility(binding.errorGroup.id, View.GONE)
            setVisibility(binding.toolbar.id, View.GONE)
            setVisibility(binding.rewardGroup.id, View.VISIBLE)
        }
    }

    /**
     * Assigned in onCreate before any of the lazy ConstraintSets or listeners can read it.
     */
    lateinit var binding: LoginBinding

    /**
     * Injected, and read only when a login succeeds, where it is passed to SmartlookUserSync with
     * the user.
     */
    @Inject
    lateinit var firebaseRealtimeDatabaseManager: RemoteConfigSource

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Empty list, so this screen adds no debug modules.
     */
    override val debugActions: ArrayList<Module<*>> = ArrayList()

    /**
     * When this activity is the task root, it starts MainActivity with new-task flags instead of
     * calling super, so backing out of login lands on the main screen rather than leaving the
     * app's task empty.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .withNewTaskFlags()
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        firebaseAnalytics = com.google.firebase.Firebase.analytics

        // The "log" extra is forwarded as the "action" parameter of a notification_retention
        // event; nothing is logged when the extra is absent.
        if (intent.getStringExtra("log") != null) {
            firebaseAnalytics.logEvent("notification_retention", Bundle().apply {
                putString("action", intent.getStringExtra("log"))
            })
        }

        // The toolbar navigation goes through onBackPressed, so it follows the same task-root
        // rule.
        binding.toolbar.setNavigationOnClickListener(this::onNavigateUpClick)

        setupInputs()

        viewModel.facebookResult.observe(this) {
            handleLoginState(this, it)
        }

        viewModel.fcmTokenResult.observe(this) {
            handleNavigationState(this, it)
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////// Handlers /////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun onNavigateUpClick(view: View) {
        onBackPressed()
    }

    private fun onRegisterClick(view: View) {
        ActivityUtils.launchActivity(
            this,
            TwRegisterActivity::class.java
        )
    }

    /**
     * Retry only returns to the idle layout with an animated change; it does not repeat the failed
     * request.
     */
    private fun onErrorRetryClick(view: View) {
        androidx.transition.TransitionManager.beginDelayedTransition(binding.loginRoot)
        idleConstraints.applyTo(binding.loginRoot)
    }

    /**
     * With stored credentials the captcha is shown first, and the login call is made later in
     * onCaptchaVerified with the token. Otherwise the login is sent at once with a null token.
     */
    private fun onLoginClick(view: View) {
        if (viewModel.hasStoredCredentials()) {
            showCaptcha()
        } else {
            viewModel.loginWithEmail(
                binding.emailInput.text.toString(),
                binding.passwordInput.text.toString(),
                null,
            )
        }
    }

    /**
     * Opens ForgetPasswordActivity with the "state" extra set to "email_state".
     */
    private fun onForgotPasswordClick(view: View) {
        startActivity(
            Intent(
                this,
                ForgetPasswordActivity::class.java
            ).putExtra("state", "email_state")
        )
    }

    private fun onInputChanged() {
        updateLoginButtonState()
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////// Functions ////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun updateLoginButtonState() {
        // Both fields must hold non-whitespace text; for example, email "a" with password "  "
        // leaves the button disabled.
        binding.loginButton.isEnabled = binding.emailInput.text.isNullOrBlank().not() &&
                binding.passwordInput.text.isNullOrBlank().not()
    }

    /**
     * The success listener is not tied to the activity, while the failure listener is registered
     * with this activity, so Play Services removes it once the activity stops.
     */
    private fun showCaptcha(): com.google.android.gms.tasks.Task<com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse> {
        return com.google.android.gms.safetynet.SafetyNet
            .getClient(this)
            .verifyWithRecaptcha(getString(R.string.g_captcha_key))
            .addOnSuccessListener {
                onCaptchaVerified(it)
            }
            .addOnFailureListener(this) {
                onCaptchaFailed(it)
            }
    }

    private fun setupInputs() {
        // Autofill is switched off for the email and password fields on this Cherry device
        if (Build.DEVICE == "A890" && (Build.BRAND.contains("Cherry") || Build.HARDWARE.contains("Cherry"))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.emailInput.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
                binding.passwordInput.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
            }
        }
        // Both fields share one handler, so the button state is worked out again after every edit
        // to either field.
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                onInputChanged()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                onInputChanged()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.loginButton.setOnClickListener(this::onLoginClick)
        // When the reward animation finishes, token registration continues the login flow that
        // showRewardCongrats paused.
        binding.rewardIv.onAnimationFinished {
            viewModel.registerFcmToken()
        }

        binding.forgetPasswordButton.setOnClickListener(this::onForgotPasswordClick)
        binding.registerTv.setOnClickListener(this::onRegisterClick)
        binding.errorLayout.retryButton.setOnClickListener(this::onErrorRetryClick)
    }

    /**
     * Linear scan for the first '+'; for "ab+cd" it returns 2. With no '+' it returns 0, the same
     * as a '+' at the start, so the whole text is then coloured.
     */
    private fun indexOfPlusSign(string: String): Int {
        for (it in string.indices) {
            if (string[it] == '+') {
                return it
            }
        }
        return 0
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////// State Handlers /////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun handleLoginState(activity: LoginActivity, state: Resource<User>) {
        // The delayed transition is started before a new constraint set is applied, so the layout
        // change animates.
        androidx.transition.TransitionManager.beginDelayedTransition(activity.binding.loginRoot)
        when (state) {
            Resource.Loading -> {
                activity.contentConstraints.applyTo(activity.binding.loginRoot)
            }
            is Resource.Success -> {
                // A Success with null data does nothing, leaving the loading layout in place.
                state.data?.let { user ->

                    SmartlookUserSync.syncUserProperties(user, firebaseRealtimeDatabaseManager)
                    AppsFlyerTracker.logLogin(
                        activity,
                        hashMapOf<String, Any>(
                            "af_login_type" to IdGenerator.AuthProvider.Password.name
                        )
                    )

                    // A non-null, non-empty reward shows the congratulations screen and defers
                    // registerFcmToken until the animation ends; otherwise registration starts at
                    // once.
                    if (user.reward.isNullOrEmpty().not()) {

                        activity.showRewardCongrats(user)

                    } else {
                        activity.viewModel.registerFcmToken()
                    }
                }
            }
            is Resource.Failure.ApiError -> {
                handleLoginError(activity, state)
            }
            is Resource.Failure.Error -> {
                handleStringError(activity, state)
            }
        }
    }

    /**
     * No delayed transition is started here, so these layout changes apply without animation.
     */
    private fun handleNavigationState(activity: LoginActivity, state: Resource<*>) {
        when (state) {
            Resource.Loading -> {
                activity.contentConstraints.applyTo(activity.binding.loginRoot)
            }
            is Resource.Success -> {

                // When the launching intent carries "selected_denomination", all of its extras are
                // copied to CheckoutActivity. Without it, the user goes to MainActivity. Both
                // launches use new-task flags.
                if (activity.intent.getExtras() != null && activity.intent.getExtras()!!.containsKey("selected_denomination")) {
                    val intent = Intent(
                        activity,
                        CheckoutActivity::class.java
                    ).withNewTaskFlags()

                    if (activity.intent.getExtras() != null) {
                        intent.putExtras(activity.intent.getExtras()!!)
                    }

                    activity.startActivity(intent)
                } else {
                    activity.startActivity(
                        Intent(activity, MainActivity::class.java)
                            .withNewTaskFlags()
                    )
                }


            }
            is Resource.Failure -> {
                // Covers every Failure subtype through its messageRes and always shows the general
                // error icon.
                activity.binding.errorLayout.message.text = activity.getString(state.messageRes)
                activity.errorConstraints.applyTo(activity.binding.loginRoot)
                activity.binding.errorLayout.icon
                    .setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_error))
            }
        }
    }

    /**
     * Maps API error codes to feedback: 1002 and 1003 put the message on the email field, 1015 on
     * the password field, and 1027 marks both fields. 1031 opens VerifyActivity with the typed
     * email. Any other code shows the full error group with the server message.
     */
    private fun handleLoginError(activity: LoginActivity, error: Resource.Failure.ApiError) {
        when (error.code) {
            1002, 1003 -> {
                activity.binding.emailInputLayout.error = error.message
                activity.idleConstraints.applyTo(activity.binding.root)
            }
            1015 -> {
                activity.binding.passwordInputLayout.error = error.message
                activity.idleConstraints.applyTo(activity.binding.root)
            }
            1027 -> {
                // A single-space error puts the email field into its error state while the
                // password field carries the message; when the layout has exactly two children,
                // the second one is hidden.
                activity.binding.emailInputLayout.error = " "
                if (activity.binding.emailInputLayout.childCount == 2) {
                    activity.binding.emailInputLayout.getChildAt(1).visibility = View.GONE
                }
                activity.binding.passwordInputLayout.error = error.message
                activity.idleConstraints.applyTo(activity.binding.root)
            }
            1031 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        VerifyActivity::class.java
                    ).putExtra(
                        "email",
                        activity.binding.emailInput.text.toString()
                    ).withNewTaskFlags()
                )
            }
            else -> {
                activity.binding.errorLayout.message.text = error.message
                activity.errorConstraints.applyTo(activity.binding.loginRoot)
                activity.binding.errorLayout.icon
                    .setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_error))
            }
        }
    }

    private fun handleStringError(activity: LoginActivity, error: Resource.Failure.Error) {
        activity.binding.errorLayout.message.text = activity.getString(error.messageRes)
        // Only the error_no_internet resource gets the no-internet icon; any other string error
        // uses the general error layout and icon.
        if (error.messageRes == R.string.error_no_internet) {
            activity.noInternetConstraints.applyTo(activity.binding.loginRoot)
            activity.binding.errorLayout.icon
                .setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_no_internet))
        } else {
            activity.errorConstraints.applyTo(activity.binding.loginRoot)
            activity.binding.errorLayout.icon
                .setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_error))
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////// Callbacks ////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun onCaptchaVerified(response: com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse) {
        // A null or empty token makes no login call and leaves the layout unchanged.
        response.tokenResult?.let {
            if (it.isNotEmpty()) {
                viewModel.loginWithEmail(
                    binding.emailInput.text.toString(),
                    binding.passwordInput.text.toString(),
                    it
                )
            }
        }
    }

    private fun onCaptchaFailed(exception: Exception) {
        androidx.transition.TransitionManager.beginDelayedTransition(binding.loginRoot)
        // For an ApiException, the status code selects a message resource through errorMessageRes
        // and is also formatted into it. Codes listed in RecaptchaErrorCodes are also reported to
        // Crashlytics under the key recaptcha_err_code.
        if (exception is ApiException) {
            val code = exception.statusCode
            binding.errorLayout.message.text = getString(
                errorMessageRes(code),
                code
            )
            if (RecaptchaErrorCodes.codes().contains(code)) {
                FirebaseCrashlytics.getInstance().apply {
                    setCustomKey("recaptcha_err_code", code)
                    recordException(Throwable("RECAPTCHA ERROR"))
                }
            }
        } else {
            // Any other exception shows its own message, which may be null.
            binding.errorLayout.message.text = exception.message
        }
        // Every captcha failure uses the no-internet layout and icon, whatever the cause.
        noInternetConstraints.applyTo(binding.loginRoot)
        binding.errorLayout.icon
            .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_no_internet))
    }

    private fun showRewardCongrats(user: User) {
        androidx.transition.TransitionManager.beginDelayedTransition(binding.loginRoot)
        rewardConstraints.applyTo(binding.loginRoot)
        binding.rewardSubtitle.text = getString(
            R.string.register_congrats_2_point_label,
            StringUtils.formatNumber(user.reward!!.toInt())
        )
        // Colours the subtitle yellow from the first '+' to the end of the text, using the same
        // string that was just set.
        TextViewLinks.setColorSpan(
            binding.rewardSubtitle,
            indexOfPlusSign(binding.rewardSubtitle.text.toString()),
            binding.rewardSubtitle.text.toString().length,
            ContextCompat.getColor(this, R.color.yellow)
        )
        // The finish callback that continues to token registration was attached in setupInputs.
        binding.rewardIv.playAnimation()
    }

}
