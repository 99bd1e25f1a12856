/*
 * Handles an account-confirmation deep link: the last path segment of the link is sent to the view
 * model as a token to look up the user. The lookup result switches the screen between loading,
 * success and error groups by applying one of three ConstraintSets with a transition. On success
 * it shows a points message and plays an animation, and when that animation ends the FCM token
 * fetch starts. A successful token fetch opens MainActivity, so the two view-model results always
 * run in that order.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.binding.ActivityCheckEmailBinding
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.viewmodel.RegisterViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.image.LottieAnimationUtils
import app.image.StringUtils
import app.image.TextViewLinks
import javax.inject.Inject
import app.main.AppsFlyerTracker
import app.main.IdGenerator
import app.main.SmartlookUserSync
import app.main.withNewTaskFlags
import app.model.User
import app.resource.Resource
import app.sync.RemoteConfigSource
import app.transition.TransitionUtils

@AndroidEntryPoint
class CheckEmailActivity : HiltCheckEmailActivity() {

    @Inject
    lateinit var firebaseRealtimeDatabaseManager: RemoteConfigSource

    private lateinit var viewBinding: ActivityCheckEmailBinding
    private val viewModel by viewModels<RegisterViewModel>()
    private var confirmationToken: String? = null
    /**
     * Each set is cloned from contentLayout in onCreate and differs only in which of the three
     * groups is visible, so they must be filled before any state is applied.
     */
    private val successConstraints = ConstraintSet()
    private val loadingConstraints = ConstraintSet()
    private val errorConstraints = ConstraintSet()
    /**
     * Guards the login event so it is sent once per screen, even across recreation.
     */
    private var loginLogged = false

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCheckEmailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // LiveData hands the last Success to the new observer after a rotation, so without the
        // restored flag the login event would be sent again.
        loginLogged = savedInstanceState?.getBoolean(KEY_LOGIN_LOGGED) ?: false

        successConstraints.clone(viewBinding.contentLayout)
        successConstraints.setVisibility(viewBinding.successGroup.id, View.VISIBLE)
        successConstraints.setVisibility(viewBinding.loadingGroup.id, View.GONE)
        successConstraints.setVisibility(viewBinding.errorGroup.id, View.GONE)

        loadingConstraints.clone(viewBinding.contentLayout)
        loadingConstraints.setVisibility(viewBinding.successGroup.id, View.GONE)
        loadingConstraints.setVisibility(viewBinding.loadingGroup.id, View.VISIBLE)
        loadingConstraints.setVisibility(viewBinding.errorGroup.id, View.GONE)


        errorConstraints.clone(viewBinding.contentLayout)
        errorConstraints.setVisibility(viewBinding.successGroup.id, View.GONE)
        errorConstraints.setVisibility(viewBinding.loadingGroup.id, View.GONE)
        errorConstraints.setVisibility(viewBinding.errorGroup.id, View.VISIBLE)

        // set error values and images
        viewBinding.errorLayout.errorImage.setImageResource(R.drawable.ic_error)
        viewBinding.errorLayout.errorText.text = getString(R.string.error_text)

        // This callback chains the second step: the FCM token is fetched only after the success
        // animation started below has finished.
        LottieAnimationUtils.onAnimationFinished(viewBinding.layoutCongrats.pPointIv) {
            viewModel.fetchFcmToken()
        }

        // The view model keeps the lookup across a rotation; the link is used up after one lookup.
        if (viewModel.lookupUserResult.value == null) readConfirmationLink()

        // Observers get the latest value once the activity starts, so a lookup result kept across
        // rotation is drawn again here.
        observeViewModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_LOGIN_LOGGED, loginLogged)
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // Both results apply sets to the same layout, so whichever emits last decides which group
        // is shown.
        viewModel.lookupUserResult.observe(this) { state ->
            handleRegisterState(state)
        }
        viewModel.fcmTokenResult.observe(this) {
            handleConfirmState(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleRegisterState(state: Resource<User?>) {
        when (state) {
            Resource.Loading -> {
                TransitionUtils.beginTransition(viewBinding.contentLayout)
                loadingConstraints.applyTo(viewBinding.contentLayout)
            }

            is Resource.Success -> {
                TransitionUtils.beginTransition(viewBinding.contentLayout)
                successConstraints.applyTo(viewBinding.contentLayout)

                // Null or zero points skip this block and keep the layout's own congratulation
                // texts.
                state.data?.points.let {
                    if (it != null && it > 0) {
                        val congrats2Text =
                            getString(R.string.register_congrats_2_point_label, StringUtils.formatNumber(it))
                        // The formatted label must contain a "+", since element 1 of the split is
                        // read. The span starts one character before the trimmed tail: for
                        // "ab+500" the length is 6, the tail is "500" and the start is 6-1-3=2, so
                        // "+500" is coloured.
                        val spaceIds = congrats2Text.split("+").map { it.trim() }
                        viewBinding.layoutCongrats.congrats2Tv.text = congrats2Text
                        TextViewLinks.setColorSpan(
                            viewBinding.layoutCongrats.congrats2Tv,
                            congrats2Text.length - 1 - spaceIds[1].length, congrats2Text.length,
                            ContextCompat.getColor(this, R.color.yellow)
                        )
                        viewBinding.layoutCongrats.congrats2Tv.visibility = View.VISIBLE
                        viewBinding.layoutCongrats.congrats1Tv.text =
                            getString(R.string.register_congrats_1_point_label)
                        viewBinding.layoutCongrats.congrats3Tv.text =
                            getString(R.string.register_congrats_3_point_label)
                    }
                }
                // Finishing this animation fires the fetchFcmToken callback set in onCreate.
                viewBinding.layoutCongrats.pPointIv.playAnimation()
                state.data?.let {
                    SmartlookUserSync.syncUserProperties(it, firebaseRealtimeDatabaseManager)
                }


                /** AppsFlyer login event tracking */
                if (!loginLogged) {
                    // The flag is set before logging and saved in onSaveInstanceState, which keeps
                    // the event to one send.
                    loginLogged = true
                    val loginData: HashMap<String, Any> = HashMap()
                    loginData["af_login_type"] = IdGenerator.AuthProvider.Password.name
                    AppsFlyerTracker.logLogin(
                        this,
                        loginData
                    )
                }
            }

            is Resource.Failure -> {
                TransitionUtils.beginTransition(viewBinding.contentLayout)
                errorConstraints.applyTo(viewBinding.contentLayout)
                // A failed lookup does not retry the token; the button starts RegisterActivity and
                // leaves this activity in place.
                viewBinding.errorLayout.retryButton.setOnClickListener {
                    val intent = Intent(this@CheckEmailActivity, RegisterActivity::class.java)
                    startActivity(intent)
                }
            }

            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleConfirmState(state: Resource<*>) {
        when (state) {
            Resource.Loading -> {
                TransitionUtils.beginTransition(viewBinding.contentLayout)
                loadingConstraints.applyTo(viewBinding.contentLayout)
            }

            is Resource.Success -> {
                // The intent gets its flags from withNewTaskFlags before MainActivity starts.
                startActivity(
                    Intent(this, MainActivity::class.java).withNewTaskFlags()
                )
            }

            is Resource.Failure -> {
                TransitionUtils.beginTransition(viewBinding.contentLayout)
                errorConstraints.applyTo(viewBinding.contentLayout)
                viewBinding.errorLayout.retryButton.setOnClickListener {
                    // Here a retry repeats only the token fetch, because the user lookup has
                    // already succeeded.
                    viewModel.fetchFcmToken()
                }
            }

            else -> {}
        }
    }

    private fun readConfirmationLink() {
        // Only links with a host are read; any other intent is just logged and leaves the layout
        // as inflated.
        if (intent.data?.host != null) {
            try {
                intent.data?.let { data ->
                    if (data.pathSegments!!.size > 0) {
                        // For a path such as /user/confirm/abc the token is "abc".
                        confirmationToken = data.lastPathSegment
                    }
                }
                val path = intent.data?.path
                // The match ignores case, and the lookup runs only for confirmation paths.
                if (path!!.contains("user/confirm", true)) {
                    /**  User account confirmation link was clicked */
                    viewModel.lookUpUser(confirmationToken!!)
                }
            } catch (e: Exception) {
                // Any exception here is only logged, so no state reaches the observers and the
                // screen keeps its inflated layout.
                Log.e(TAG, "onCreate: ${e.message}")
            }
        } else {
            Log.i(TAG, "onCreate: null intent")
        }
    }

    companion object {
        private const val TAG = "CheckEmailActivity"
        /**
         * This is the bundle key that carries loginLogged across recreation.
         */
        private const val KEY_LOGIN_LOGGED = "login_logged"
    }
}
