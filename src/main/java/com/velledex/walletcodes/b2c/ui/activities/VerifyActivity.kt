/*
 * Lets the user resend a verification email and then move on to MainActivity. onCreate puts the
 * "email" extra into RegisterViewModel, sets up the click handlers and observes resendResult. Each
 * Resource that arrives goes to handleState, which applies one of three ConstraintSets so that
 * exactly one of the main, loading and message groups shows. After three seconds a success opens
 * MainActivity and a failure brings back the form, both through one Handler that is cleared when
 * the screen is left.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.viewmodel.RegisterViewModel
import app.binding.ActivityVerifyBinding
import app.main.withNewTaskFlags as prepareIntent
import app.resource.Resource
import app.transition.TransitionUtils

class VerifyActivity : HiltVerifyActivity(){
    companion object{}

    lateinit var binding: ActivityVerifyBinding

    /**
     * Each set is built lazily by cloning contentLayout the first time it is used, so it must not
     * be touched before onCreate assigns binding. The three sets differ only in which group is
     * VISIBLE.
     */
    private val formConstraints by lazy { ConstraintSet().apply { clone(binding.contentLayout)
        setVisibility(binding.mainGroup.id, View.VISIBLE)
        setVisibility(binding.loadingGroup.id, View.GONE)
        setVisibility(binding.messageGroup.id, View.GONE) } }
    private val progressConstraints by lazy { ConstraintSet().apply { clone(binding.contentLayout)
        setVisibility(binding.mainGroup.id, View.GONE)
        setVisibility(binding.loadingGroup.id, View.VISIBLE)
        setVisibility(binding.messageGroup.id, View.GONE) } }
    private val resultConstraints by lazy { ConstraintSet().apply { clone(binding.contentLayout)
        setVisibility(binding.mainGroup.id, View.GONE)
        setVisibility(binding.loadingGroup.id, View.GONE)
        setVisibility(binding.messageGroup.id, View.VISIBLE) } }

    private val registerViewModel: RegisterViewModel by viewModels()

    /**
     * Main-looper Handler for the 3000 ms follow-ups that handleState posts. openMain and
     * onDestroy drop every pending callback on it.
     */
    private val resultHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //Bundle
        val extras = intent.extras
        if (extras != null){
            if(extras.containsKey("email")){
                registerViewModel.registrationId = extras.getString("email").toString()
            }
        }
        setupClickListeners()
        registerViewModel.resendResult.observe(this) {
            next -> next.let{handleState(next)}
        }
    }

    private fun handleState(state: Resource<out Any>){
        // Called before any ConstraintSet is applied, so the visibility change that follows falls
        // inside the transition.
        TransitionUtils.beginTransition(binding.root)
        when(state){
            is Resource.Loading -> progressConstraints.applyTo(binding.contentLayout)
            is Resource.Failure.ApiError -> {
                resultConstraints.applyTo(binding.root)
                binding.messageLayout.icon.setImageResource(R.drawable.ic_error)
                binding.messageLayout.messageText.text = state.message
                // After 3000 ms the form comes back so the user can try the resend again.
                resultHandler.postDelayed({
                    resetFormAfterError()
                }, 3000)
            }
            is Resource.Failure.Error -> {
                resultConstraints.applyTo(binding.root)
                binding.messageLayout.icon.setImageResource(R.drawable.ic_error)
                binding.messageLayout.messageText.text = getString(state.messageResId)
                resultHandler.postDelayed({
                    resetFormAfterResourceError()
                }, 3000)
            }
            is Resource.Success -> {
                resultConstraints.applyTo(binding.root)
                binding.messageLayout.icon.setImageResource(R.drawable.ic_success_120)
                binding.messageLayout.messageText.text = getString(R.string.register_successful_resend_email)
                // On success, MainActivity opens after 3000 ms unless okayBtn is pressed first,
                // which cancels this callback and navigates at once.
                resultHandler.postDelayed({
                    openMainAfterDelay()
                }, 3000)
            }
            else -> {}
        }
    }

    private fun openMainAfterDelay() {
        startActivity(prepareIntent(Intent(this, MainActivity::class.java)))
    }

    private fun resetFormAfterError(){
        formConstraints.applyTo(binding.root)
    }

    private fun resetFormAfterResourceError(){
        formConstraints.applyTo(binding.root)
    }

    private fun setupClickListeners(){
        binding.okayBtn.setOnClickListener { v -> openMain(v) }
        binding.resendTv.setOnClickListener{v -> resendEmail(v)}
    }

    private fun openMain(v: View){
        // Clears any pending delayed navigation or reset, so MainActivity is not started a second
        // time when the 3000 ms delay ends.
        resultHandler.removeCallbacksAndMessages(null)
        startActivity(prepareIntent(Intent(this, MainActivity::class.java)))
    }

    private fun resendEmail(v: View){
        registerViewModel.sendVerification()
    }

    /**
     * Left empty and super is not called, so the back button does nothing on this screen.
     */
    override fun onBackPressed(){
    }

    override fun onDestroy() {
        // Dropping pending callbacks here stops a delayed reset or navigation from running against
        // a destroyed activity.
        resultHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
