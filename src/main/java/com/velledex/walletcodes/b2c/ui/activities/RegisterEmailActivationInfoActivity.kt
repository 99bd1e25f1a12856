/*
 * Shows the post-registration activation screen, where the user can resend the activation email or
 * go on to login. It reads a User from the launching intent into RegisterViewModel and observes
 * resendResult, swapping the root layout among three ConstraintSets: loading, verify, and message.
 * Success and both failure kinds show the message layout, then return to the verify layout after
 * 3000 ms. The companion start() stores the user under "new_user", the key loadUserFromIntent
 * reads back.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.ActivityRegisterEmailActivationInfoBinding
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.viewmodel.RegisterViewModel
import app.model.User
import app.resource.Resource
import app.transition.TransitionUtils
import app.main.setOnSafeClickListener as onClick
import app.main.withNewTaskFlags

class RegisterEmailActivationInfoActivity : RegisterEmailActivationInfoActivityBase() {

    val viewModel: RegisterViewModel by viewModels()

    lateinit var binding: ActivityRegisterEmailActivationInfoBinding

    /**
     * Each lazy set clones binding.root on first use, so it must not be touched before onCreate
     * assigns binding. The clone captures the layout as it is at that first access, with only the
     * three groups' visibility overridden.
     */
    private val loadingConstraints by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.loadingGroup.id, View.VISIBLE)
            setVisibility(binding.verifyGroup.id, View.GONE)
            setVisibility(binding.messageGroup.id, View.GONE)
        }
    }

    /**
     * Only verifyGroup is visible in this set, and it is the layout every message reverts to after
     * its delay.
     */
    private val errorConstraints by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.verifyGroup.id, View.VISIBLE)
            setVisibility(binding.messageGroup.id, View.GONE)
        }
    }

    private val successConstraints by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.verifyGroup.id, View.GONE)
            setVisibility(binding.messageGroup.id, View.VISIBLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterEmailActivationInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The user is pushed into the view model before click listeners exist, so a resend tap
        // always sees whatever user the intent carried.
        loadUserFromIntent()
        setupClickListeners()
        observeState()
    }

    private fun loadUserFromIntent() {
        intent.extras?.let { b ->
            val user = b.getSerializable("new_user") as? User
            // A missing extra or a value that is not a User leaves the view model without
            // setCurrentUser or selectUser calls.
            if (user != null) {
                viewModel.setCurrentUser(user)
                viewModel.selectUser()
            }
        }
    }

    private fun setupClickListeners() {
        binding.resendTv.onClick {
            viewModel.sendVerification()
        }
        binding.doneBtn.onClick {
            // Opens LoginActivity with the flags added by withNewTaskFlags, rather than going back
            // through the activity stack.
            Intent(this, LoginActivity::class.java)
                .withNewTaskFlags()
                .let {
                    startActivity(it)
                }
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun observeState() {
        viewModel.resendResult
            .observe(this) { state ->
                TransitionUtils.beginDelayedTransition(binding.root)
                when (state) {
                    is Resource.Loading -> {
                        loadingConstraints.applyTo(binding.root)
                    }

                    is Resource.Success -> {
                        successConstraints.applyTo(binding.root)
                        binding.messageIv.setImageResource(R.drawable.ic_success_120)
                        binding.messageTv.text =
                            getString(R.string.register_successful_resend_email)
                        binding.retryBtn.visibility = View.GONE
                        // Show the message briefly, then go back to the verification layout
                        Handler(Looper.getMainLooper()).postDelayed({
                            errorConstraints.applyTo(binding.root)
                        }, 3000)
                    }

                    is Resource.Failure.ApiError -> {
                        // Failures reuse the success message layout with the error icon and text.
                        successConstraints.applyTo(binding.root)
                        binding.messageIv.setImageResource(R.drawable.ic_error)
                        binding.messageTv.text = state.message
                        binding.retryBtn.visibility = View.GONE

                        // Posted callbacks are never removed, so each one fires 3000 ms after its
                        // own result, even if a newer state has been applied since.
                        Handler(Looper.getMainLooper()).postDelayed({
                            errorConstraints.applyTo(binding.root)
                        }, 3000)
                    }

                    is Resource.Failure.Error -> {
                        successConstraints.applyTo(binding.root)
                        binding.messageIv.setImageResource(R.drawable.ic_error)
                        // This failure carries a string resource id that is resolved here, whereas
                        // ApiError supplies ready text.
                        binding.messageTv.text = getString(state.messageRes)
                        binding.retryBtn.visibility = View.GONE

                        Handler(Looper.getMainLooper()).postDelayed({
                            errorConstraints.applyTo(binding.root)
                        }, 3000)
                    }

                    else -> Unit
                }
            }
    }

    companion object {
        /**
         * A null user is still put in the bundle, and loadUserFromIntent then skips the view model
         * setup.
         */
        fun start(activity: Activity, user: User?) {
            activity.startActivity(
                Intent(activity, RegisterEmailActivationInfoActivity::class.java).apply {
                    val b = Bundle()
                    b.putSerializable("new_user", user)
                    putExtras(b)
                },
            )
        }
    }
}
