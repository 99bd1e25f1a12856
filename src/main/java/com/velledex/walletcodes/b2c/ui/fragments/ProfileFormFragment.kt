/*
 * Shows a server-driven profile form, submits it, and switches among four view groups (form,
 * loading, error, success) by applying one of four cached ConstraintSets to the form container.
 * Each screen change is driven by ProfileViewModel LiveData: the field list builds the form,
 * lookup results feed the form controller, field validity toggles the submit button, and the
 * submit result leads to OTP navigation, the success screen or an error. Edits in the form flow
 * back to the view model through the controller's listeners. setupForm must run before
 * setupObserver, because the observers use the lateinit dynamicFieldViewManager that only
 * setupForm assigns.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.binding.FragmentProfileFormBinding
import app.dynamicform.DynamicFormController
import app.main.setOnSafeClickListener
import app.main.withNewTaskFlags
import app.wallet.model.AppVersion
import app.wallet.model.AccountRecord
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.ui.activities.MainActivity
import com.velledex.walletcodes.b2c.ui.activities.ProfileActivity2
import com.velledex.walletcodes.b2c.viewmodel.ProfileViewModel
import app.resource.Resource
import app.transition.TransitionUtils

class ProfileFormFragment: BaseProfileFormFragment(), DatePickerFragment.DateSelectedListener {
    private lateinit var binding:FragmentProfileFormBinding

    /**
     * Scoped to the host activity, so values such as fieldNames and accountLiveData outlive this
     * fragment's view and are shared with anything else using that activity's ProfileViewModel.
     */
    private val viewModel by activityViewModels<ProfileViewModel>()
    /**
     * Assigned only in setupForm; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dynamicFieldViewManager: DynamicFormController
    /**
     * Used as the retry action when loading the field list fails.
     */
    private fun reload(){
        viewModel.subscribeFields()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileFormBinding.inflate(inflater,container,false)
        return binding.root
    }
    /**
     * Each set clones the container on first use, so it can only be touched after onCreateView has
     * inflated binding; each of the four sets makes exactly one group visible.
     */
    private val successSet  by lazy {
            ConstraintSet().apply {
                clone(binding.formContainer)
                setVisibility(binding.mainGroup.id, View.GONE)
                setVisibility(binding.successGroup.id, View.VISIBLE)
                setVisibility(binding.errorGroup.id, View.GONE)
                setVisibility(binding.loadingGroup.id, View.GONE)
            }
        }

    private val errorSet  by lazy {
            ConstraintSet().apply {
                clone(binding.formContainer)
                setVisibility(binding.mainGroup.id, View.GONE)
                setVisibility(binding.successGroup.id, View.GONE)
                setVisibility(binding.errorGroup.id, View.VISIBLE)
                setVisibility(binding.loadingGroup.id, View.GONE)
            }
        }
    private val loadingSet  by lazy {
            ConstraintSet().apply {
                clone(binding.formContainer)
                setVisibility(binding.mainGroup.id, View.GONE)
                setVisibility(binding.successGroup.id, View.GONE)
                setVisibility(binding.errorGroup.id, View.GONE)
                setVisibility(binding.loadingGroup.id, View.VISIBLE)
            }
        }
    private val formSet by lazy {
        ConstraintSet().apply {
            clone(binding.formContainer)
            setVisibility(binding.mainGroup.id, View.VISIBLE)
            setVisibility(binding.successGroup.id, View.GONE)
            setVisibility(binding.errorGroup.id, View.GONE)
            setVisibility(binding.loadingGroup.id, View.GONE)
        }
    }
    private fun onNavigateUp(view: View){
        this.activity?.onBackPressed()
    }
    private fun onSubmitClick(view: View){
        viewModel.createTransfer()
    }
    private fun onRetryClick(view: View){
        formSet.applyTo(binding.formContainer)
    }
    private fun onContinueClick(view: View){
        viewModel.deleteCurrentTransaction()
    }
    private fun showSuccess(){
        val message = getString(R.string.profile_msg_success)
        successSet.applyTo(binding.formContainer)
        binding.successLayout.updateMessageTv.text = message
        // Finish or return to the form after a short delay.
        binding.root.postDelayed({ finishAfterSuccess() }, AutoDismissDelayMs)
    }

    private fun finishAfterSuccess() {
        // The delay means the fragment may already be detached, in which case nothing happens.
        val activity = this.activity ?: return
        // Requires the host to be ProfileActivity2; with verification extras the activity finishes
        // with RESULT_OK, otherwise the form is shown again.
        val hasVerificationExtras = (activity as ProfileActivity2).hasVerificationExtras()
        if (hasVerificationExtras) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            formSet.applyTo(binding.formContainer)
        }
    }
    private fun setSubmitEnabled(enabled:Boolean){
        binding.buttonUpdate.isEnabled = enabled
    }
    /**
     * Driven by viewModel.loading: a true value logs in as guest and opens MainActivity, while
     * false is ignored.
     */
    private fun navigateOnSuccess(success:Boolean){
        if (success){
            viewModel.logAsGuest()
            startActivity(Intent(context,MainActivity::class.java).withNewTaskFlags())
        }
    }
    private fun applyFieldResult(result: Resource<AppVersion>){
        when(result){
            is Resource.Failure,Resource.Loading ->{

            }
            is Resource.Success -> {
                val data = result.data
                // Only Success acts, and it requires non-null data because of the !!.
                val version = data!!.version
                dynamicFieldViewManager.setLookUp(version)


            }
        }
    }

    private fun applySubmitState(action: Resource<AccountRecord>?) {
        when (action) {
            Resource.Loading -> {
                loadingSet.applyTo(binding.formContainer)
            }
            is Resource.Success -> {
                // Clearing the value means a re-attached observer does not handle the same result
                // twice; that later null reaches the else branch.
                viewModel.accountLiveData.postValue(null)
                val code = action.data?.code
                // Only two codes act: 1087 opens the OTP screen and 1023 shows the success screen.
                // Any other code leaves the loading layout in place.
                when {
                    code == 1087 -> {
                        findNavController().navigate(OtpDirections.createOtpAction())
                    }

                    code == 1023 -> {
                        showSuccess()
                    }
                }
            }
            is Resource.Failure.ApiError -> {
                errorSet.applyTo(binding.formContainer)
                val message = action.message
                binding.messageTv.text = message
                // Retry after a failed submit only returns to the form and does not resend;
                // compare applyFormState, where retry reloads the fields.
                binding.retryBtn.setOnSafeClickListener {
                    formSet.applyTo(binding.formContainer)
                }
            }
            is Resource.Failure.Error -> {
                errorSet.applyTo(binding.formContainer)
                binding.messageTv.setText(getString(action.messageRes))
                binding.retryBtn.setOnSafeClickListener {
                    formSet.applyTo(binding.formContainer)
                }
            }
            else -> {} // the null that clears a handled result
        }



    }

    private fun applyFormState(action: Resource<List<DynamicField>>) {
        TransitionUtils.change(binding.formContainer)
        when (action) {
            is Resource.Loading -> {
                loadingSet.applyTo(binding.formContainer)
            }
            is Resource.Success -> {
                formSet.applyTo(binding.formContainer)
                action.data?.let { fields ->
                    for (field in fields){
                        // Only fields with a validation regex, other than the one named
                        // "password", are recorded. For example, with name, email and password all
                        // having a regex, only name and email are added. fieldNames is not cleared
                        // first, so whether a reload duplicates names depends on that collection's
                        // type.
                        if ((field.validationRegex !=null) &&(field.name != "password") ){
                            viewModel.fieldNames.add(field.name)
                        }
                    }

                    // The field names are recorded before the controller builds the views.
                    dynamicFieldViewManager.setFields(fields)
                }
            }
            is Resource.Failure.ApiError -> {
                errorSet.applyTo(binding.formContainer)
                val message = action.message
                binding.messageTv.text = message
                binding.retryBtn.setOnSafeClickListener {
                    reload()
                }
            }
            is Resource.Failure.Error -> {
                errorSet.applyTo(binding.formContainer)
                binding.messageTv.setText(getString(action.messageRes))
                binding.retryBtn.setOnSafeClickListener {
                    reload()
                }
            }




        }



    }

    private fun setupForm(){
        dynamicFieldViewManager = DynamicFormController(requireActivity(), binding.formContainerLayout)
            .apply {
                setShowLabels(true)
                // Each edit is forwarded to the view model together with its field.
                setPlaceholderListener { field: DynamicField, text: String ->
                    viewModel.updateField(field, text)
                }
                setNameListener { field: DynamicField,text:String->
                    if (text.isEmpty()) return@setNameListener
                    viewModel.updateStringValue(text)
                    setFieldValue(field,text)
                }
            }
        binding.apply {
            // By default, retry returns to the form and the logout button deletes the current
            // transaction; applySubmitState and applyFormState later attach their own retry
            // actions.
            toolbar.setNavigationOnClickListener(::onNavigateUp)
            buttonUpdate.setOnClickListener(::onSubmitClick)
            retryBtn.setOnClickListener(::onRetryClick)
            buttonLogout.setOnClickListener(::onContinueClick)
        }

    }
    private fun setupObserver(){
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; LiveData delivers
        // its latest value again when the view is recreated, which is why accountLiveData is
        // cleared after a success.
        viewModel.loading.observe(viewLifecycleOwner,::navigateOnSuccess)
        viewModel.accountLiveData.observe(viewLifecycleOwner,::applySubmitState)
        viewModel.resourceListLiveData.observe(viewLifecycleOwner,::applyFormState)
        viewModel.lookupLiveData.observe(viewLifecycleOwner,::applyFieldResult)
        viewModel.fieldsValid.observe(viewLifecycleOwner,::setSubmitEnabled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupForm()
        setupObserver()
    }



    /**
     * The chosen date is stored the same way as name input, but without the empty check or
     * setFieldValue.
     */
    override fun onDateSelected(date: String) {
        viewModel.updateStringValue(date)
    }


    companion object {
        /**
         * Delay in milliseconds before the success screen closes the activity or returns to the
         * form.
         */
        private const val AutoDismissDelayMs = 2_000L
    }





}
