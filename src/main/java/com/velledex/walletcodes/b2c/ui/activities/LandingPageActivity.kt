/*
 * Runs the landing screen, which offers email login, registration, and sign-in through Facebook,
 * Google and Steam. Facebook and Google sign-in each produce a token that goes to
 * LoginViewModel.loginWithAccessToken with provider id 2 or 1. loginType records which of the two
 * flows is running, so the matching spinner is shown. The view model's facebookResult drives the
 * spinners, analytics and the reward screen, and the reward path ends in registerFcmToken.
 * fcmTokenResult then decides whether the user goes to checkout or to the main screen. Two
 * ConstraintSets cloned from one layout switch between the main group and the reward group.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.LandingPageBinding
import app.resource.Resource
import app.image.makeLinks
import app.image.onAnimationFinished
import app.image.setColorSpan
import app.main.AppsFlyerTracker
import app.main.setOnSafeClickListener
import app.main.withNewTaskFlags
import app.model.User
import app.main.IdGenerator.AuthProvider as LoginProvider
import app.settings.SettingsStore
import com.facebook.FacebookException
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.fragments.UserExistsFragment
import com.velledex.walletcodes.b2c.viewmodel.LoginViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.facebook.AccessToken
import com.facebook.LoginStatusCallback
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import java.text.NumberFormat
import javax.inject.Inject

class LandingPageActivity : HiltLandingPageActivity() {

    @Inject
    lateinit var prefManager: SettingsStore
    private val viewModel: LoginViewModel by viewModels()
    /**
     * 0 means no social login is running, 1 means Google and 2 means Facebook. handleLoginState
     * reads it on Loading to choose a spinner, and every failure branch resets it to 0.
     */
    private var loginType = 0

    /**
     * The same instance must be passed to registerCallback, logInWithReadPermissions and
     * unregisterCallback so that login results reach the callback registered here and are released
     * in onDestroy.
     */
    private val callbackManager by lazy { CallbackManager.Factory.create() }
    // facebook
    private fun registerFacebookCallback() {
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {

                    // When the access token is expired nothing happens: no provider is set and no
                    // spinner is shown.
                    if (!result.accessToken.isExpired) {
                        setLoginType(2)

                        // The provider is set before the call because handleLoginState reads its
                        // name for the login analytics event on success.
                        viewModel.loginProvider = LoginProvider.Facebook
                        // Provider id 2 matches loginType 2, the Facebook spinner.
                        viewModel.loginWithAccessToken(
                            2,
                            accessToken = result.accessToken.token
                        )

                    }
                }

                override fun onCancel() {

                }

                override fun onError(error: FacebookException) {

                    // After an error, this clears the SDK's current login state.
                    LoginManager.getInstance().logOut()

                }

            })
    }

    /**
     * The Facebook callback uses this setter, while the Google path writes loginType directly.
     */
    fun setLoginType(type: Int) {
        this.loginType = type
    }
    /**
     * The id token is requested with default_web_client_id because onGoogleSignInResult sends
     * account.idToken as the access token. The requested email is passed as deviceName.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(
            this,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        )
    }

    private val binding by lazy { LandingPageBinding.inflate(layoutInflater) }
    /**
     * Both sets clone layoutParent when first accessed and differ only in which of groupMain and
     * groupReward is visible. They are applied after beginDelayedTransition, so the swap is
     * animated.
     */
    private val primaryStateConstraints by lazy {
        ConstraintSet().apply {
            clone(binding.layoutParent)
            setVisibility(binding.groupMain.id, View.VISIBLE)
            setVisibility(binding.groupReward.id, View.GONE)
        }
    }
    private val secondaryStateConstraints by lazy {
        ConstraintSet().apply {
            clone(binding.layoutParent)
            setVisibility(binding.groupMain.id, View.GONE)
            setVisibility(binding.groupReward.id, View.VISIBLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel.checkSession()

        // Register callbacks
        registerFacebookTokenListener()
        registerFacebookCallback()

        // Bind UI

        binding.toolbar.setNavigationOnClickListener { onBackClick(this, it) }
        // This forwards the launching intent's extras, such as the selected_denomination key that
        // handleNavigationEvent checks, so they are kept on the login screen.
        binding.buttonLogin.setOnSafeClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            if (this.intent.extras != null)
                intent.putExtras(this.intent.extras!!)
            this.startActivity(intent)
        }
        binding.buttonRegister.setOnSafeClickListener {
            this.startActivity(Intent(this, RegisterFormActivity::class.java))
        }


        binding.buttonFacebook.setOnSafeClickListener { loginWithFacebook() }
        binding.buttonGoogle.setOnSafeClickListener { launchGoogleSignIn() }
        binding.buttonSteam.setOnSafeClickListener { startSteamLogin() }

        // When the congratulation animation ends, registerFcmToken runs. The no-reward path in
        // handleLoginState makes the same call at once, and both results arrive through
        // fcmTokenResult.
        binding.layoutCongrats.pPointIv.onAnimationFinished {
            viewModel.registerFcmToken()
        }

        binding.tncTv.text = getString(
            R.string.landing_tnc,
            getString(R.string.tnc_label),
            getString(R.string.pnp_label)
        )
        // Each label must appear word for word in the text formatted just above from the same
        // strings, or no link can be attached to it.
        binding.tncTv.makeLinks(
            getString(R.string.tnc_label) to View.OnClickListener { onLabelClick(this, it) },
            getString(R.string.pnp_label) to View.OnClickListener { onPrivacyPageClick(this, it) }
        )

        // Observe ViewModel state
        viewModel.loginResult.observe(this) {
            // Only Success opens UserExistsFragment, and a null user name is passed through
            // unchanged.
            showRewardFragment(this, it)
        }
        viewModel.facebookResult.observe(this) {
            handleLoginState(this, it)
        }
        viewModel.fcmTokenResult.observe(this) {
            handleNavigationEvent(this, it)
        }

        // Both providers are signed out each time the screen is created, so no earlier session
        // from either one carries into this screen.
        googleSignInClient.signOut()

        LoginManager.getInstance().logOut()

    }

    private fun loginWithFacebook() {
        // Only the email read permission is requested, and the outcome is delivered to the
        // callback registered on callbackManager.
        LoginManager.getInstance()
            .logInWithReadPermissions(
                this,
                callbackManager,
                listOf("email")
            )

    }

    /**
     * This is registered in a property initializer, during construction and before onCreate. The
     * Activity Result API requires registration before the activity is started.
     */
    private val googleSignInLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { activityResult ->
            onGoogleSignInResult(

                this,
                activityResult
            )
        }

    private fun launchGoogleSignIn() {
        val signInIntent = googleSignInClient.signInIntent
        googleSignInLauncher.launch(signInIntent)
    }

    /**
     * The Facebook callback is unregistered before super.onDestroy so that LoginManager stops
     * pointing at this activity.
     */
    override fun onDestroy() {
        LoginManager.getInstance()
            .unregisterCallback(callbackManager)
        super.onDestroy()
    }

    /**
     * Incoming extras are forwarded here just as they are for LoginActivity.
     */
    private fun startSteamLogin() {
        val intent = Intent(this, SteamLoginActivity::class.java)
        if (this.intent.extras != null)
            intent.putExtras(this.intent.extras!!)
        this.startActivity(intent)
    }

    class FacebookAuthCallback : LoginStatusCallback {
        override fun onFailure() {}
        override fun onCompleted(accessToken: AccessToken) {
        }

        override fun onError(exception: Exception) {
        }
    }

    private fun registerFacebookTokenListener() {
        LoginManager.getInstance()
            .retrieveLoginStatus(
                this,
                FacebookAuthCallback()
            )
    }

    private fun onGoogleSignInResult(
        activity: LandingPageActivity,
        result: androidx.activity.result.ActivityResult
    ) {
        // Results other than RESULT_OK, such as a cancelled chooser, are ignored, and no spinner
        // or loginType changes.
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                // getResult throws ApiException when sign-in failed. The catch below records it to
                // Crashlytics and signs the client out.
                val completedTask = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(result.data)
                val account =
                    completedTask.getResult(
                        ApiException::class.java
                    )
                // loginType is set before loginWithAccessToken, so the Loading state shows the
                // Google spinner.
                activity.loginType = 1
                activity.viewModel.loginProvider = LoginProvider.Google

                if (account != null) {
                    // account.idToken is the credential, and the Google account id and email are
                    // sent as deviceId and deviceName.
                    activity.viewModel.loginWithAccessToken(
                        providerId = 1,
                        accessToken = account.idToken!!,
                        deviceId = account.id,
                        deviceName = account.email
                    )
                }

            } catch (e: ApiException) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                activity.googleSignInClient.signOut()
            }
        }
    }

    private fun onBackClick(activity: LandingPageActivity, view: View) {
       activity.onBackPressed()
    }

    /**
     * This handles fcmTokenResult. Success goes to CheckoutActivity with all extras when
     * selected_denomination is present, and otherwise to MainActivity. Both failure branches
     * animate back to the main group, show a Snackbar and hide both spinners.
     */
    private fun handleNavigationEvent(activity: LandingPageActivity, user: Resource<*>) {
        when (user) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                // If there are no extras, the safe call gives null, the comparison is false, and
                // MainActivity is chosen.
                if (activity.intent.extras?.containsKey("selected_denomination") == true) {
                    val intent = Intent(activity, CheckoutActivity::class.java).withNewTaskFlags()
                    if (activity.intent.extras != null)
                        intent.putExtras(activity.intent.extras!!)
                    activity.startActivity(intent)
                } else {
                    activity.startActivity(
                        Intent(
                            activity,
                            MainActivity::class.java
                        ).withNewTaskFlags()
                    )
                }
            }

            is Resource.Failure.ApiError -> {
                androidx.transition.TransitionManager.beginDelayedTransition(activity.binding.layoutParent)
                activity.primaryStateConstraints.applyTo(activity.binding.layoutParent)
                // A null message becomes an empty Snackbar text instead of throwing.
                Snackbar.make(activity.binding.root, user.message.orEmpty(), Snackbar.LENGTH_SHORT).show()

                activity.loginType = 0
                activity.binding.loadingButtonFacebook.visibility = View.GONE
                activity.binding.loadingButtonGoogle.visibility = View.GONE

                // A token is requested only when prefManager.getFCMToken() returns null. onTokenGenerated
                // passes a non-null result to prefManager.x.
                if (activity.prefManager.getFCMToken() == null)
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> onTokenGenerated(activity, task) }
            }

            is Resource.Failure.Error -> {
                androidx.transition.TransitionManager.beginDelayedTransition(activity.binding.layoutParent)
                activity.primaryStateConstraints.applyTo(activity.binding.layoutParent)
                Log.e(LandingPageActivity::class.java.name, user.throwable.message.toString())
                // Error carries a string resource id rather than text, so the message is resolved
                // here.
                Snackbar.make(activity.binding.root, activity.getString(user.messageRes), Snackbar.LENGTH_SHORT).show()
                activity.loginType = 0
                activity.binding.loadingButtonFacebook.visibility = View.GONE
                activity.binding.loadingButtonGoogle.visibility = View.GONE
            }
        }
    }

    /**
     * Failed tasks are dropped without storing anything, and a null result is logged but not
     * stored.
     */
    private fun onTokenGenerated(activity: LandingPageActivity, task: com.google.android.gms.tasks.Task<String>) {
        if (!task.isSuccessful)
            return

        val token = task.result
        if (token != null)
            activity.prefManager.setFCMToken(token)

        Log.d(activity::class.simpleName, "++> fcm: ${task.result}")
    }

    private fun onLabelClick(activity: LandingPageActivity, view: View) {
        activity.startActivity(
            Intent(activity, PageActivity::class.java)
                .putExtra("page", "tnc")
        )
    }

    private fun onPrivacyPageClick(activity: LandingPageActivity, view: View) {
        activity.startActivity(
            Intent(activity, PageActivity::class.java)
                .putExtra("page", "pnp")
        )
    }

    private fun showRewardFragment(activity: LandingPageActivity, user: Resource<User>) {
        if (user is Resource.Success)
             UserExistsFragment.show(
                 activity.supportFragmentManager,
                         user.data?.name
             )
    }

    /**
     * This handles facebookResult. On Loading, loginType 0 shows no spinner. A Success with null
     * data does nothing. ApiError also signs out of Google, but Error does not.
     */
    private fun handleLoginState(activity: LandingPageActivity, user: Resource<User>) {
        if (user == Resource.Loading) {
            when (activity.loginType) {
                1 -> {
                    activity.binding.loadingButtonGoogle.visibility = View.VISIBLE
                }

                2 -> {
                    activity.binding.loadingButtonFacebook.visibility = View.VISIBLE
                }
            }
            return
        }else if (user is Resource.Success) {
            user.data?.let {
                val params = HashMap<String, Any>()
                params["af_login_type"]  = activity.viewModel.loginProvider.name
                AppsFlyerTracker.logLogin(activity,params )

                val reward = it.reward
                // An empty reward string is treated the same as a null one: the reward screen is
                // skipped and the flow goes straight to FCM registration.
                if (reward.isNullOrEmpty()) {
                    Log.i("reward", "Reward is null")
                    activity.viewModel.registerFcmToken()
                } else {
                    Log.i("reward_on success", "Reward is ${it.reward}")
                    androidx.transition.TransitionManager.beginDelayedTransition(activity.binding.layoutParent)
                    // The switch to the reward group happens before the text is filled in and the
                    // animation is played. The animation's end then triggers registerFcmToken
                    // through the listener set in onCreate.
                    activity.secondaryStateConstraints.applyTo(activity.binding.layoutParent)
                    activity.showCongratsPoints(user)
                    activity.binding.layoutCongrats.pPointIv.playAnimation()

                }
            }
            return
        }else if (user is Resource.Failure.ApiError) {
            Snackbar.make(activity.binding.root, user.message.orEmpty(), Snackbar.LENGTH_SHORT).show()
            activity.binding.loadingButtonFacebook.visibility = View.GONE
            activity.binding.loadingButtonGoogle.visibility = View.GONE
            activity.loginType = 0
            activity.googleSignInClient.signOut()
        }else if (user is Resource.Failure.Error) {
            Log.e(activity::class.java.name, user.throwable.message.toString())
            activity.binding.loadingButtonFacebook.visibility = View.GONE
            activity.binding.loadingButtonGoogle.visibility = View.GONE
            activity.loginType = 0
        }
    }

    /**
     * When points are null or zero, nothing is changed, so the congratulation views keep the text
     * and visibility they already had.
     */
    private fun showCongratsPoints(user: Resource.Success<User>) {
        val u = user.data
        val total = u?.points
        if (total != null && total > 0) {
            // Dots in the formatted number become commas. For example, a locale that gives "1.500"
            // produces "1,500", while "1,500" stays as it is.
            val points = NumberFormat
                .getNumberInstance()
                .format(total)
                .replace(".", ",")
            val congText = getString(R.string.register_congrats_2_point_label, points)
            // The resource text must contain a "+", because content[1] is read below and would
            // throw without one.
            val content = congText
                .split("+")
                .map { it.trim() }

            binding.layoutCongrats.congrats2Tv.text = congText
            // The span starts one character before the trimmed text after "+". For example, with
            // "You got +1,500" (length 14), content[1] is "1,500" (length 5), so the start is
            // 14-1-5=8, the index of "+". The whole "+1,500" is then colored yellow.
            binding.layoutCongrats.congrats2Tv.setColorSpan(
                congText.length - 1 - content[1].length,
                congText.length,
                androidx.core.content.ContextCompat.getColor(
                    this,
                    R.color.yellow
                )
            )

            binding.layoutCongrats.congrats2Tv.visibility = View.VISIBLE
            binding.layoutCongrats.congrats1Tv.text =
                getString(R.string.register_congrats_1_point_label)
            binding.layoutCongrats.congrats3Tv.text =
                getString(R.string.register_congrats_3_point_label)
        }
    }

    companion object

}
