/*
 * Runs a Steam sign-in screen: a WebView loads the URL delivered on the view model's stringResult,
 * and the web client's callback either logs in straight away with the token or switches to an
 * e-mail form that sends the same token later. The login result on facebookResult either starts
 * FCM token registration at once or first shows a congratulations view whose animation triggers
 * it. The registration result on fcmTokenResult then opens CheckoutActivity or MainActivity.
 * userId and token are the state shared between the web callback and the e-mail button.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.binding.SteamLoginBinding
import app.image.StringUtils
import app.image.onAnimationFinished
import app.image.setColorSpan
import app.main.AppsFlyerTracker
import app.main.IdGenerator
import app.main.SmartlookUserSync
import app.main.UiUtils
import app.resource.Resource
import app.sync.RemoteConfigSource
import app.model.User
import webview.LoginWebViewClient
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.viewmodel.LoginViewModel
import com.google.android.material.snackbar.Snackbar
import java.text.NumberFormat

class SteamLoginActivity : SteamLoginActivityBase() {
    /**
     * Must be set before a rewarded login succeeds, because handleCongratsState passes it to
     * SmartlookUserSync.
     */
    lateinit var firebaseRealtimeDatabaseManager: RemoteConfigSource

    private val viewModel: LoginViewModel by viewModels()

    private val binding: SteamLoginBinding by lazy { SteamLoginBinding.inflate(layoutInflater) }

    /**
     * Both stay empty until the web client reports an already logged-on account; onLoginClick
     * sends whatever they hold, so the e-mail form relies on the callback having filled them.
     */
    private var userId: String = ""
    private var token: String = ""

    /**
     * Each callback pauses the web view, since either branch moves the screen away from it.
     */
    private val webViewClient = LoginWebViewClient { userId: String, token: String, isAlreadyLoggedOnAccount: Boolean ->
        binding.steamLoginWebView.onPause()

        if (isAlreadyLoggedOnAccount) {
            // Keep the credentials and ask for an e-mail address first
            this.userId = userId
            this.token = token

            buildFormConstraints().applyTo(binding.root)
        } else {
            // Log in right away with the access token
            (viewModel.loginWithAccessToken(0, token, userId))
        }
    }

    //CHANGE CONSTRAINTS
    private fun buildFormConstraints(): ConstraintSet {
        // Cloning the root's current constraints means only the three visibilities below change
        // when the set is applied.
        val anyChangeSet = ConstraintSet()
        anyChangeSet.clone(binding.root)

        // Start an automatic transition (animation)
        TransitionManager.beginDelayedTransition(binding.root)

        anyChangeSet.setVisibility(binding.steamLoginWebView.id, ConstraintSet.GONE)
        anyChangeSet.setVisibility(binding.emailGroup.id, ConstraintSet.VISIBLE)
        anyChangeSet.setVisibility(binding.rewardGroup.id, ConstraintSet.GONE)
        return anyChangeSet
    }

    //CHANGE CONSTRAINTS
    private fun buildWebConstraints(): ConstraintSet {
        val anyChangeSet = ConstraintSet()
        anyChangeSet.clone(binding.root)

        // Start an automatic transition (animation)
        TransitionManager.beginDelayedTransition(binding.root)

        anyChangeSet.setVisibility(binding.steamLoginWebView.id, ConstraintSet.GONE)
        anyChangeSet.setVisibility(binding.emailGroup.id, ConstraintSet.GONE)
        anyChangeSet.setVisibility(binding.rewardGroup.id, ConstraintSet.VISIBLE)
        return anyChangeSet
    }

    private fun onLoginClick(view: View) {
        val email = binding.emailInputLayout.editText?.text.toString()
        // Same call as the immediate login path, with the typed e-mail added.
        viewModel.loginWithAccessToken(0, token, userId, email)
    }


    private fun observeViewModel() {
        viewModel.stringResult.observe(this) { handleWebUrlState(it) }
        viewModel.facebookResult.observe(this) { handleCongratsState(it) }
        viewModel.fcmTokenResult.observe(this) { handleNavigationState(it) }
    }

    /**
     * Loading is ignored; an ApiError shows its message, and any other error is only logged.
     */
    private fun handleCongratsState(state: Resource<User>) {
        if (state == Resource.Loading) {
            return
        } else if (state is Resource.Success) {
            // A success with no reward skips the congratulations view and goes straight to
            // FCM registration, which leads on to navigation.
            if (state.data?.reward.isNullOrEmpty()) {
                viewModel.registerFcmToken()
            } else {
                // Show the congratulations view
                buildWebConstraints().applyTo(binding.root)
                // The labels are only rewritten for a positive point count; missing points count
                // as 0. For example, 1500 formats as "1.500" in a locale that groups with dots and
                // is rewritten to "1,500".
                if ((state.data?.points ?: 0L) > 0L) {
                    val points =
                        NumberFormat.getNumberInstance().format(state.data?.points).replace(".", ",")
                    val congrats2_1_label = getString(R.string.register_congrats_2_point_label, points)
                    // The label must contain a "+", otherwise index 1 below is out of range. For a
                    // label "A + 1,500" (length 9), the trimmed second part has length 5, so the
                    // yellow span runs from 9-1-5 = 3 to 9, covering " 1,500".
                    val congrats2_label = congrats2_1_label.split("+").map { it.trim() }

                    binding.layoutCongrats.congrats2Tv.text = congrats2_1_label
                    binding.layoutCongrats.congrats2Tv.setColorSpan(
                        congrats2_1_label.length - 1 - congrats2_label[1].length,
                        congrats2_1_label.length,
                        ContextCompat.getColor(this, R.color.yellow)
                    )
                    binding.layoutCongrats.congrats2Tv.visibility = View.VISIBLE
                    binding.layoutCongrats.congrats1Tv.text = getString(R.string.register_congrats_1_point_label)
                    binding.layoutCongrats.congrats3Tv.text = getString(R.string.register_congrats_3_point_label)
                }

                // When this animation finishes, the listener set in onCreate registers the FCM
                // token, so the rewarded path reaches navigation only after the animation ends.
                binding.layoutCongrats.pPointIv.playAnimation()
                state.data?.let {
                    SmartlookUserSync.syncUserProperties(
                        it, firebaseRealtimeDatabaseManager
                    )
                }
                AppsFlyerTracker.logLogin(
                    this, hashMapOf<String, Any>(
                        "af_login_type" to IdGenerator.AuthProvider.Steam.name
                    )
                )
            }
        } else if (state is Resource.Failure.ApiError) {
            Snackbar.make(binding.root, state.message.orEmpty(), Snackbar.LENGTH_SHORT).show()
        } else if (state is Resource.Failure.Error) {
            Log.e(javaClass.name, state.throwable.message.toString())
        }
    }

    /**
     * Only the state type matters here, so the payload type is left open.
     */
    private fun handleNavigationState(state: Resource<*>) {
        if (state is Resource.Loading) {
            return
        } else if (state is Resource.Success) {
            val intent = intent
            // The selected_denomination extra decides the target: with it, CheckoutActivity gets
            // every extra of this activity's intent; without it, MainActivity opens.
            if (intent.extras?.containsKey("selected_denomination") == true) {
                val intent = UiUtils.withNewTaskFlags(
                    Intent(
                        this, CheckoutActivity::class.java
                    )
                )
                if (getIntent().extras != null) {
                    intent.putExtras(getIntent().extras!!)
                }
                startActivity(intent)
            } else {
                startActivity(
                    UiUtils.withNewTaskFlags(
                        Intent(
                            this, MainActivity::class.java
                        )
                    )
                )
            }
        } else if (state is Resource.Failure.ApiError) {
            Snackbar.make(binding.root, state.message.orEmpty(), Snackbar.LENGTH_SHORT).show()
        } else if (state is Resource.Failure.Error) {
            Log.e(javaClass.name, state.throwable.message.toString())
        }
    }

    private fun handleWebUrlState(state: Resource<String>) {
        if (state == Resource.Loading) {
            return
        } else if (state is Resource.Success) {
            // A Success with null data throws here.
            binding.steamLoginWebView.loadUrl(state.data!!)
        }
    }

    /**
     * JavaScript is on for the login pages; autofill is turned off only on API 26 and later, where
     * importantForAutofill exists.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.steamLoginWebView.webViewClient = webViewClient
        binding.steamLoginWebView.settings.javaScriptEnabled = true
        binding.steamLoginWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.steamLoginWebView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupWebView()
        observeViewModel()

        // The register button is enabled only while the text passes StringUtils.isEmailAddress;
        // otherwise a helper message is shown.
        binding.editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (StringUtils.isEmailAddress(p0.toString())) {
                    binding.emailInputLayout.helperText = null
                    binding.registerButton.isEnabled = true
                } else {
                    binding.emailInputLayout.helperText = " Email not valid"
                    binding.registerButton.isEnabled = false
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        binding.registerButton.setOnClickListener { onLoginClick(it) }

        // Runs after the observers are registered, so the states it triggers reach the handlers
        // above.
        viewModel.checkLoginState()

        binding.layoutCongrats.pPointIv.onAnimationFinished {
            viewModel.registerFcmToken()
        }

    }

    override fun onDestroy() {
        // The web view is destroyed before the activity's own teardown.
        binding.steamLoginWebView.destroy()
        super.onDestroy()
    }

}
