/*
 * Drives the screen shown after email registration, where the user can ask for the verification
 * mail again. Tapping the resend text calls sendVerification on the activity-scoped
 * RegisterViewModel. The fragment observes resendResult and switches among three ConstraintSets: a
 * loading state, a message state and the verify state with its actions. Success and both failure
 * kinds show an icon and text for 3000 ms, then a main-looper callback returns the layout to the
 * verify state. Each switch is wrapped in a delayed transition so the visibility changes animate.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.activities.LoginActivity
import com.velledex.walletcodes.b2c.viewmodel.RegisterViewModel
import app.binding.RegisterEmailBinding
import androidx.transition.TransitionManager
import app.resource.Resource
import app.main.setOnSafeClickListener

class RegisterEmailFragment : HiltRegisterEmailFragment() {
    val viewModel: RegisterViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; the lazy ConstraintSets below read it, so they must not be touched
     * before the view exists.
     */
    lateinit var binding: RegisterEmailBinding

    /**
     * Built on first use by cloning the root's current constraints and then changing only which of
     * the three groups is visible; here only loadingGroup shows.
     */
    private val loadingSet: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.loadingGroup.id, View.VISIBLE)
            setVisibility(binding.messageGroup.id, View.GONE)
            setVisibility(binding.verifyGroup.id, View.GONE)
        }
    }

    private val verifySet: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.verifyGroup.id, View.VISIBLE)
            setVisibility(binding.messageGroup.id, View.GONE)
        }
    }

    /**
     * Also applied on success, because success and failures share the same message group and
     * differ only in icon and text.
     */
    private val errorSet: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.loadingGroup.id, View.GONE)
            setVisibility(binding.messageGroup.id, View.VISIBLE)
            setVisibility(binding.verifyGroup.id, View.GONE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RegisterEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
        setupObserver()
    }

    private fun setupListener() {
        binding.resendTv.setOnSafeClickListener { viewModel.sendVerification() }
        binding.doneBtn.setOnSafeClickListener {
            // Starts LoginActivity; the current activity is not finished here.
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun setupObserver() {
        viewModel.resendResult.observe(viewLifecycleOwner) {
            onVerifyStateChanged(it)
        }
    }

    private fun onVerifyStateChanged(resource: Resource<*>) {
        // Must run before applyTo so that the visibility changes made by the chosen set are
        // animated.
        TransitionManager.beginDelayedTransition(binding.root)
        when (resource) {
            is Resource.Loading -> {
                loadingSet.applyTo(binding.root)
            }

            is Resource.Success -> {
                errorSet.applyTo(binding.root)
                binding.messageLayout.messageImage.setImageResource(R.drawable.ic_success_120)
                binding.messageLayout.messageText.text =
                    getString(R.string.register_successful_resend_email)

                // After three seconds the message is replaced by the verify state, so the user can
                // resend again.
                Handler(Looper.getMainLooper()).postDelayed({ onResendDelayDone() }, 3000)
            }

            is Resource.Failure.ApiError -> {
                errorSet.applyTo(binding.root)
                binding.messageLayout.messageImage.setImageResource(R.drawable.ic_error)
                // ApiError carries a ready message string, while Failure.Error below carries a
                // string resource id that getString resolves.
                binding.messageLayout.messageText.text = resource.message
                Handler(Looper.getMainLooper()).postDelayed({ onErrorDelayDone() }, 3000)
            }

            is Resource.Failure.Error -> {
                errorSet.applyTo(binding.root)
                binding.messageLayout.messageImage.setImageResource(R.drawable.ic_error)
                binding.messageLayout.messageText.text = getString(resource.messageRes)
                Handler(Looper.getMainLooper()).postDelayed({ onVerifyErrorDelayDone() }, 3000)
            }
        }
    }


    /**
     * All three delayed callbacks restore the same verify layout; they differ only in which
     * outcome scheduled them.
     */
    private fun onResendDelayDone() {
        verifySet.applyTo(binding.root)
    }

    private fun onErrorDelayDone() {
        verifySet.applyTo(binding.root)
    }

    private fun onVerifyErrorDelayDone() {
        verifySet.applyTo(binding.root)
    }
}
