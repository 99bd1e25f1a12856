/*
 * Runs a checkout form with a denomination list, a payment method list and two dynamic field
 * sections, all driven by LiveData from the activity-scoped CheckoutViewModel. onViewReady must
 * call setupDynamicFields first, because it creates the two DynamicFormController instances that
 * the listeners and observers use later. setupListener then wires the header taps, and
 * setupObserver turns each Resource state into adapter modes and section visibility. A user's pick
 * goes from an adapter callback into the view model, which publishes new resources that the
 * observers draw back on screen. The expand and collapse helpers share boolean flags with the
 * header click handlers, so each flag must stay in step with its adapter mode.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.checkout.ui.DenominationAdapter
import app.checkout.ui.PaymentMethodAdapter
import com.velledex.walletcodes.b2c.R
import app.binding.CheckoutFormBinding
import com.velledex.walletcodes.b2c.domain.model.Denomination
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.domain.model.PaymentMethod
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity
import com.velledex.walletcodes.b2c.ui.activities.ContactUsActivity
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity
import com.velledex.walletcodes.b2c.viewmodel.CheckoutViewModel
import com.google.android.material.snackbar.Snackbar
import app.dynamicform.DynamicFormController
import com.google.gson.JsonObject
import app.resource.Resource
import app.main.UiUtils
import app.image.StringUtils

// Adapter modes: 0 loading, 1 selected item only, 2 selecting from list, 3 error, 4 empty
class CheckoutFormFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CheckoutFormBinding = CheckoutFormBinding::inflate
) : HiltCheckoutFormFragment<CheckoutFormBinding>(),
    DenominationAdapter.DenominationClickListener,
    DenominationAdapter.SelectedDenominationClickListener,
    PaymentMethodAdapter.RetryListener,
    PaymentMethodAdapter.PaymentMethodClickListener,
    PaymentMethodAdapter.SelectedPaymentMethodClickListener,
    DenominationAdapter.RetryPaymentListener {
    /**
     * Each flag records whether its section is open. The header click handlers read it to choose
     * between the expand and collapse helper, and only those helpers change it.
     */
    private var denominationExpanded = false
    private var paymentExpanded = false
    private var paymentMethodFieldsExpanded = false
    private var userInfoExpanded = false
    /**
     * Holds the geoRequest from the latest successful sourceResource result. It stays null until
     * then, and is set back to null by a success whose geoRequest is null.
     */
    private var verifiedInfo: JsonObject? = null

    /**
     * Both controllers are assigned in setupDynamicFields. Reading either one earlier, for example
     * through onDynamicFieldChanged before onViewReady, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dynamicFieldDenominationViewManager: DynamicFormController
    lateinit var dynamicFieldPaymentMethodViewManager: DynamicFormController
    /**
     * Scoped to the host activity, so the same view model instance and its state outlive this
     * fragment's view.
     */
    val viewModel: CheckoutViewModel by activityViewModels()

    /**
     * Cleared while a list is loading, has failed or has at most one entry, so a header tap then
     * neither expands nor collapses that list.
     */
    private var denominationSelectable = true
    private var paymentSelectable = true
    /**
     * The adapters are built with the fragment instance, so they persist across view recreation
     * and are attached to the recycler views again in setupDynamicFields.
     */
    private val denominationAdapter = DenominationAdapter(
        this,
        this, this
    )
    private val paymentMethodAdapter = PaymentMethodAdapter(
        this,
        this, this
    )


    /**
     * Only the denomination controller receives the value; the payment-method controller is not
     * touched here.
     */
    fun onDynamicFieldChanged(data: DynamicField, name: String) {
        dynamicFieldDenominationViewManager.setFieldValue(data, name)
    }

    /**
     * Tapping the already selected denomination opens the payment method list rather than the
     * denomination list.
     */
    override fun onSelectedDenominationClick() {
        expandPaymentMethodsView()
    }

    /**
     * The row position comes from indexOf on the adapter's list. If data is not in that list, -1
     * is stored as it is, with no fallback.
     */
    override fun onDenominationClick(data: Denomination) {
        viewModel.selectDenomination(data)
        denominationAdapter.selectedPosition = denominationAdapter.denominations.indexOf(data)
        collapseDenominationsView()
    }

    override fun onDenominationRetry() {
        viewModel.loadDenominations()
    }

    /**
     * Tapping the already selected payment method opens the denomination list.
     */
    override fun onSelectedPaymentMethodClick() {
        expandDenominationsView()
    }

    override fun onRetry() {
        viewModel.loadPaymentMethods()
    }

    override fun onPaymentMethodClick(data: PaymentMethod) {
        // The points check runs only when both the profile and its points are non-null. With 50
        // points and a "points" method whose originalPrice is 80, the snackbar shows and nothing
        // is selected. Any other key, or enough points, goes on to the selection below.
        viewModel.userProfile?.points?.let {
            if (data.key == "points" && it < data.originalPrice) {
                Snackbar.make(
                    binding.root,
                    getString(R.string.checkout_payment_insufficient_points, it),
                    Snackbar.LENGTH_SHORT
                ).show()
                return
            }
        }


        viewModel.selectPaymentMethod(data)
        // A missing method gives -1 from indexOf, which is replaced by 0, so the first row is
        // marked instead.
        paymentMethodAdapter.selectedPosition =
            paymentMethodAdapter.paymentMethods.indexOf(data).takeIf { it != -1 } ?: 0
        collapsePaymentMethodsView()
    }

    /**
     * Casts the host to CheckoutActivity and calls beginTransition. The cast throws
     * ClassCastException under any other host, and every expand and collapse helper calls this
     * before changing views.
     */
    private fun requireCheckoutActivity() {
        (requireActivity() as CheckoutActivity).beginTransition()
    }

    private fun collapseUserInfoView() {
        requireCheckoutActivity()
        binding.imageViewExpandUserInformation.setImageResource(R.drawable.ic_navigation_expand_more)
        userInfoExpanded = false
        binding.containerUserInfo.visibility = View.GONE
    }

    private fun expandUserInfoView() {
        requireCheckoutActivity()
        binding.imageViewExpandUserInformation.setImageResource(R.drawable.ic_navigation_expand_less)
        userInfoExpanded = true
        binding.containerUserInfo.visibility = View.VISIBLE
    }

    /**
     * This section uses the imageViewExpandGameId arrow and the payment-method dynamic field
     * container.
     */
    private fun collapsePaymentMethodFieldsView() {
        requireCheckoutActivity()
        binding.imageViewExpandGameId.setImageResource(R.drawable.ic_navigation_expand_more)
        paymentMethodFieldsExpanded = false
        binding.containerPaymentMethodDynamicField.visibility = View.GONE
    }

    private fun expandPaymentMethodFieldsView() {
        requireCheckoutActivity()
        binding.imageViewExpandGameId.setImageResource(R.drawable.ic_navigation_expand_less)
        paymentMethodFieldsExpanded = true
        binding.containerPaymentMethodDynamicField.visibility = View.VISIBLE
    }

    private fun collapseDenominationsView() {
        requireCheckoutActivity()
        binding.imageViewExpandDenomination.setImageResource(R.drawable.ic_navigation_expand_more)
        denominationExpanded = false
        // Mode 1 makes the list show only the selected row. expandDenominationsView switches to
        // mode 2 to show the full list for picking.
        denominationAdapter.mode = 1
    }

    private fun expandDenominationsView() {
        requireCheckoutActivity()
        binding.imageViewExpandDenomination.setImageResource(R.drawable.ic_navigation_expand_less)
        denominationExpanded = true
        denominationAdapter.mode = 2
    }

    private fun collapsePaymentMethodsView() {
        requireCheckoutActivity()
        binding.imageViewExpandPayment.setImageResource(R.drawable.ic_navigation_expand_more)
        paymentExpanded = false
        paymentMethodAdapter.mode = 1
    }

    private fun expandPaymentMethodsView() {
        requireCheckoutActivity()
        binding.imageViewExpandPayment.setImageResource(R.drawable.ic_navigation_expand_less)
        paymentExpanded = true
        paymentMethodAdapter.mode = 2
    }


    /**
     * Hides the arrow and blocks header toggling together, so a list with nothing to choose from
     * cannot be opened. The takeIf and let chain gives VISIBLE for true and GONE for false.
     */
    private fun setDenominationExpandVisible(visible: Boolean) {
        binding.imageViewExpandDenomination.visibility = visible.takeIf { it }?.let {
            View.VISIBLE
        } ?: View.GONE
        denominationSelectable = visible
    }

    private fun setPaymentExpandVisible(visible: Boolean) {
        binding.imageViewExpandPayment.visibility = visible.takeIf { it }?.let {
            View.VISIBLE
        } ?: View.GONE
        paymentSelectable = visible
    }

    private fun setupDynamicFields() {
        dynamicFieldDenominationViewManager = DynamicFormController(
            requireContext(),
            binding.containerDenominationDynamicField
        ).apply {
            setLayoutType(16)
            // An empty value is stored directly, while a non-empty one passes the regex check in
            // submitDynamicField. showMessage then clears the status text and stroke colors and
            // asks the view model to recompute validationRequired.
            setPlaceholderListener { field, enteredValue ->
                if (enteredValue.isEmpty()) {
                    viewModel.updateInformation(field.name, enteredValue, false)
                } else {
                    submitDynamicField(field, enteredValue, false)
                }
                showMessage(false, false, "")
            }
            // Opens DynamicFieldSelectFragment for the field. This requires the host to be an
            // AppCompatActivity.
            setRemoveListener { field ->
                DynamicFieldSelectFragment.show(
                    requireActivity() as AppCompatActivity,
                    field.name,
                    field
                )
            }
        }

        dynamicFieldPaymentMethodViewManager =
            DynamicFormController(requireContext(), binding.containerPaymentMethodDynamicField)
                .apply {
                    setLayoutType(16)
                    // Same handling as the denomination controller, but with payment set to true
                    // and without the showMessage reset.
                    setPlaceholderListener { field, enteredValue ->
                        if (enteredValue.isEmpty()) {
                            viewModel.updateInformation(field.name, enteredValue, true)
                        } else {
                            submitDynamicField(field, enteredValue, true)
                        }
                    }
                }

        binding.recyclerviewDenomination.adapter = denominationAdapter
        binding.recyclerviewPayment.adapter = paymentMethodAdapter
        // Seeds defaultKey from the view model's current paymentKey. The paymentKeyLiveData
        // observer replaces it on later emissions.
        paymentMethodAdapter.defaultKey = viewModel.paymentKey
    }

    /**
     * Opening shows the billing group and expands the payment-method field container. The step
     * label reads "4" when the user info group is visible and "3" when it is hidden, because that
     * earlier step may be skipped.
     */
    private fun setUserInfoExpanded(expanded: Boolean) {
        if (expanded) {
            expandPaymentMethodFieldsView()
            binding.groupBillingInformation.visibility = View.VISIBLE
            binding.textViewOrderFour.text =
                if (binding.groupUserInfo.visibility == View.VISIBLE) "4" else "3"
        } else {
            binding.groupBillingInformation.visibility = View.GONE
        }
    }

    /**
     * Opening shows the user info group and expands its container. Closing only hides the group
     * and leaves the expanded flag unchanged.
     */
    private fun setBillingExpanded(expanded: Boolean) {
        if (expanded) {
            expandUserInfoView()
            binding.groupUserInfo.visibility = View.VISIBLE
        } else {
            binding.groupUserInfo.visibility = View.GONE
        }
    }

    private fun setVerifyLoading(loading: Boolean) {
        binding.buttonVerifyUserInfo.visibility = if (loading) View.GONE else View.VISIBLE
        binding.verifyLoader.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Any call that is not a success uses color_error, even when isError is false. The reset call
     * from the placeholder listener passes empty text, so that color is not visible. Every call
     * ends by asking the view model to recompute validationRequired.
     */
    private fun showMessage(isError: Boolean, isSuccess: Boolean, message: String) {
        dynamicFieldDenominationViewManager.updateStrokeColors(isSuccess, isError)
        binding.textViewStatusMessageUserInfo.text = message
        binding.textViewStatusMessageUserInfo.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isSuccess) R.color.green else R.color.color_error
            )
        )
        viewModel.updateValidationRequired()
    }

    private fun submitDynamicField(field: DynamicField, input: String, payment: Boolean) {
        // If the field has a regex and the input fails it, an empty string is stored in place of
        // the input. For example, a digits-only regex and input "12a" gives "". A field without a
        // regex keeps its input unchanged.
        val valid = if (field.validationRegex != null) {
            if (field.validationRegex != null && StringUtils.matchesRegex(
                    input,
                    field.validationRegex!!
                )
            )
                input
            else
                ""
        } else {
            input
        }
        viewModel.updateInformation(field.name, valid, payment)
    }

    private fun setupListener() {
        // The section headers and most buttons use UiUtils.setOnSafeClickListener. The IP-blocking
        // contact button below uses a plain click listener.
        UiUtils.setOnSafeClickListener(binding.holderSelectDenomination) {
            if (denominationSelectable) {
                if (denominationExpanded) collapseDenominationsView() else expandDenominationsView()
            }

        }
        UiUtils.setOnSafeClickListener(binding.holderSelectPaymentMethod) {
            if (paymentSelectable) {
                if (paymentExpanded) collapsePaymentMethodsView() else expandPaymentMethodsView()
            }

        }
        UiUtils.setOnSafeClickListener(binding.holderInputUserInformation) {
            if (userInfoExpanded) collapseUserInfoView() else expandUserInfoView()
        }
        UiUtils.setOnSafeClickListener(binding.holderInputBillingInformation) {
            if (paymentMethodFieldsExpanded) collapsePaymentMethodFieldsView() else expandPaymentMethodFieldsView()
        }
        // Hands the current denomination and payment to LandingPageActivity as extras, so the
        // selection can be carried through login.
        UiUtils.setOnSafeClickListener(binding.buttonLogin) {
            val intent = Intent(requireActivity(), LandingPageActivity::class.java)
            val bundle = Bundle()
            intent.putExtra("selected_denomination", viewModel.denomination)
            intent.putExtra(
                "selected_payment_method_key",
                viewModel.payment
            )
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.buttonCsIpBlocking.setOnClickListener {
            startActivity(Intent(requireActivity(), ContactUsActivity::class.java))
        }

        // The verify result comes back through priceDetailsResource, which drives the loader and
        // the status message.
        UiUtils.setOnSafeClickListener(binding.buttonVerifyUserInfo) {
            viewModel.submitForm()
        }
    }

    private fun setDenominationFields(fields: List<DynamicField>?) {
        dynamicFieldDenominationViewManager.setFields(fields)
    }

    @SuppressLint("ResourceType")
    private fun setPaymentMethodFields(fields: List<DynamicField>?) {
        dynamicFieldPaymentMethodViewManager.setFields(fields)

        // A null list clears the controller and returns before any label is added.
        if (fields == null) {
            return
        }
        // The label is added only once the view model reports isDataReady. addView appends it after
        // the fields the controller has just built.
        if (viewModel.isDataReady) {
            val labelTextView = TextView(requireContext())
            // Copies the container's ConstraintLayout params, so the margin changes below alter
            // only the label's copy. The cast throws if the container's params are of another
            // type.
            labelTextView.layoutParams = ConstraintLayout.LayoutParams(
                binding.containerPaymentMethodDynamicField.layoutParams as ConstraintLayout.LayoutParams
            )
            labelTextView.setTextColor(
                ContextCompat.getColor(
                    labelTextView.context,
                    R.color.white
                )
            )
            // The single-argument setTextAppearance exists from API 23, but this branch runs only
            // on API 24 and above. API 23 and lower keep the TextView's default appearance.
            if (Build.VERSION.SDK_INT > 23) {
                labelTextView.setTextAppearance(R.attr.textAppearanceBody2)
            }
            labelTextView.text = getString(R.string.checkout_billing_information_title_tw)
            (labelTextView.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                UiUtils.dpToPx(10)
            (labelTextView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                UiUtils.dpToPx(10)
            binding.containerPaymentMethodDynamicField.addView(labelTextView)
        }
    }

    private fun setupObserver() {

        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and is registered again on each onViewReady.
        viewModel.profileResource.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                val user = resource.data
                // A missing user gives the adapter 0 points, and the adapter's points are changed
                // only on success.
                paymentMethodAdapter.points = user?.points ?: 0
            }
        }

        viewModel.paymentKeyLiveData.observe(viewLifecycleOwner) {
            paymentMethodAdapter.defaultKey = it
        }

        // The denomination holder is made visible on every state, including loading and failure.
        viewModel.denominationsResource.observe(viewLifecycleOwner) { resource ->

            binding.holderSelectDenomination.visibility = View.VISIBLE
            when (resource) {
                Resource.Loading -> {
                    denominationAdapter.mode = 0
                    setDenominationExpandVisible(false)

                }

                is Resource.Success -> {
                    requireCheckoutActivity()
                    // The !! throws if a success carries null data. find returns null when no
                    // entry matches the view model's denomination id, and indexOf(null) then gives
                    // -1. With 3 denominations and a match on the second one, selectedPosition is
                    // 1 and the arrow shows because 3 > 1.
                    denominationAdapter.denominations = resource.data!!
                    val selectedIndex = denominationAdapter.denominations.indexOf(
                        resource.data!!.find { it.id == viewModel.denomination?.id }
                    )
                    denominationAdapter.selectedPosition = selectedIndex
                    denominationAdapter.mode = 1
                    setDenominationExpandVisible(denominationAdapter.denominations.size > 1)
                }

                is Resource.Failure.ApiError -> {
                    // Code 3018 leaves the adapter in its previous mode; any other API error code
                    // switches it to mode 3. Both paths close the denomination fields and the user
                    // info group.
                    if (resource.code != 3018) {
                        denominationAdapter.mode = 3
                    }
                    setDenominationExpandVisible(false)
                    setDenominationFields(null)
                    setBillingExpanded(false)
                }

                is Resource.Failure.Error -> {
                    denominationAdapter.mode = 3
                    setDenominationExpandVisible(false)
                    setDenominationFields(null)
                    setBillingExpanded(false)
                }
            }
        }

        viewModel.paymentMethodsResource.observe(viewLifecycleOwner) { resource ->
            binding.holderSelectPaymentMethod.visibility = View.VISIBLE
            when (resource) {
                Resource.Loading -> {
                    paymentMethodAdapter.mode = 0
                    setPaymentExpandVisible(false)
                }

                is Resource.Success -> {
                    // A success with null data returns without any change. An empty list shows
                    // mode 4 with the arrow hidden.
                    val methods = resource.data ?: return@observe
                    if (methods.isEmpty()) {
                        paymentMethodAdapter.mode = 4
                        setPaymentExpandVisible(false)
                        return@observe
                    }

                    // The adapter's list is cleared and refilled in place. indexOf matches
                    // viewModel.payment by equals and falls back to 0, so with two methods and no
                    // match, row 0 is selected and the arrow shows because 2 > 1.
                    paymentMethodAdapter.paymentMethods.let {
                        it.clear()
                        it.addAll(methods)
                        val selectedIndex = it.indexOf(viewModel.payment)
                        paymentMethodAdapter.selectedPosition = selectedIndex.takeIf { it != -1 } ?: 0
                        paymentMethodAdapter.mode = 1
                        setPaymentExpandVisible(paymentMethodAdapter.paymentMethods.size > 1)
                    }
                }

                is Resource.Failure.ApiError -> {
                    // Code 3021 gives the empty mode 4, and any other API error code gives the
                    // error mode 3.
                    paymentMethodAdapter.mode =
                        if (resource.code == 3021) {
                            4
                        } else {
                            3
                        }
                    setPaymentExpandVisible(false)
                    setPaymentMethodFields(null)
                    setUserInfoExpanded(false)
                }

                is Resource.Failure.Error -> {
                    // An EmptyDataException shows the empty mode 4; any other exception shows the
                    // error mode 3.
                    paymentMethodAdapter.mode = if (resource.exception !is EmptyDataException)
                        3
                    else
                        4
                    setPaymentExpandVisible(false)
                    setPaymentMethodFields(null)
                    setUserInfoExpanded(false)
                }
            }
        }

        // Any emission enables the first step label, including a null one.
        viewModel.selectedDenominationLiveData.observe(viewLifecycleOwner) {
            binding.textViewOrderOne.isEnabled = true
        }

        viewModel.selectedPaymentMethodLiveData.observe(viewLifecycleOwner) {

            // A null selection disables the second step label, and any other value enables it.
            if (it == null) {
                binding.textViewOrderTwo.isEnabled = false
                return@observe
            }
            binding.textViewOrderTwo.isEnabled = true
        }

        viewModel.countryResource.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Failure.ApiError -> {

                }

                is Resource.Failure.Error -> {

                }

                Resource.Loading -> {

                }

                is Resource.Success -> {
                    // Only a success acts: the adapter takes the country's currency, and the !!
                    // throws if the data is null. The other states do nothing.
                    paymentMethodAdapter.currency = resource.data!!.currency
                }
            }
        }

        // Feeds the denomination dynamic fields. A failure or an empty or null list hides the user
        // info group.
        viewModel.dynamicFieldsResource.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Failure -> {
                    setBillingExpanded(false)
                }

                Resource.Loading -> {

                }

                is Resource.Success -> {
                    if (result.data.isNullOrEmpty()) {
                        setBillingExpanded(false)
                        return@observe
                    }
                    setDenominationFields(result.data)
                    setBillingExpanded(true)
                }
            }
        }
        viewModel.dynamicFieldsOutcome.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Failure.ApiError -> {
                    // Every API error closes the billing section first. The code then decides
                    // which holder shows: 4077 shows the login holder, 4098 shows the IP-blocking
                    // holder with a description naming the country, and any other code shows the
                    // IP-blocking holder without a description.
                    setUserInfoExpanded(false)
                    when (result.code) {
                        4077 -> {
                            binding.holderLoginPaymentMethod.visibility = View.VISIBLE
                            binding.holderIpBlocking.visibility = View.GONE
                        }

                        4098 -> {
                            binding.holderLoginPaymentMethod.visibility = View.GONE
                            binding.holderIpBlocking.visibility = View.VISIBLE
                            binding.textViewDescIpBlocking.visibility = View.VISIBLE
                            binding.textViewDescIpBlocking.text = getString(
                                R.string.checkout_ip_blocking_description,
                                viewModel.country.name
                            )
                        }

                        else -> {
                            binding.holderLoginPaymentMethod.visibility = View.GONE
                            binding.holderIpBlocking.visibility = View.VISIBLE
                            binding.textViewDescIpBlocking.visibility = View.GONE
                        }

                    }
                }

                is Resource.Failure.Error -> {
                    setUserInfoExpanded(false)
                }

                Resource.Loading -> {

                }

                is Resource.Success -> {
                    // Both holders are hidden before the data is checked, so an empty success also
                    // clears an earlier error display.
                    binding.holderLoginPaymentMethod.visibility = View.GONE
                    binding.holderIpBlocking.visibility = View.GONE
                    if (result.data.isNullOrEmpty()) {
                        setUserInfoExpanded(false)
                        return@observe
                    }
                    setPaymentMethodFields(result.data)
                    setUserInfoExpanded(true)
                }
            }
        }

        viewModel.priceDetailsResource.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Failure.ApiError -> {
                    // An API error shows the server message, or empty text when that message is
                    // null. Other errors show their string resource.
                    setVerifyLoading(false)
                    showMessage(true, false, resource.message.orEmpty())
                }

                is Resource.Failure.Error -> {
                    setVerifyLoading(false)
                    showMessage(true, false, getString(resource.uiMessage))
                }

                Resource.Loading -> {
                    setVerifyLoading(true)
                }

                is Resource.Success -> {

                    // Joins the userInfo entries as "name : value" separated by " | ". For
                    // example, two entries give "a : 1 | b : 2". An empty list gives empty text
                    // that is still shown in green.
                    val stringBuilder = StringBuilder()
                    resource.data!!.userInfo.forEach {
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append(" | ")
                        }
                        stringBuilder.append(it.name)
                        stringBuilder.append(" : ")
                        stringBuilder.append(it.value)
                    }
                    showMessage(false, true, stringBuilder.toString())
                    setVerifyLoading(false)
                }
            }
        }

        viewModel.sourceResource.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    // The lookup object is passed to both controllers only when it is non-null.
                    // verifiedInfo takes the value even when it is null.
                    verifiedInfo = result.data!!.geoRequest
                    result.data!!.geoRequest?.let { dynamicFieldDenominationViewManager.setLookUp(it) }
                    result.data!!.geoRequest?.let { dynamicFieldPaymentMethodViewManager.setLookUp(it) }
                }

                else -> {

                }
            }
        }

        // These three observers map boolean LiveData directly onto the enabled state of the fourth
        // and third step labels and the verify button.
        viewModel.allExtraFilledLiveData.observe(viewLifecycleOwner) {
            binding.textViewOrderFour.isEnabled = it
        }

        viewModel.canSubmitLiveData.observe(viewLifecycleOwner) {
            binding.textViewOrderThree.isEnabled = it
        }

        viewModel.missingFieldsLiveData.observe(viewLifecycleOwner) {
            binding.buttonVerifyUserInfo.isEnabled = it
        }

        // Hides or shows the verify button outright, independent of the enabled state set from
        // missingFieldsLiveData.
        viewModel.validationRequiredLiveData.observe(viewLifecycleOwner) {
            binding.buttonVerifyUserInfo.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Every emission is logged. Only true opens a new CheckoutFragment dialog under the
        // "verify phone number" tag, so each true emission shows another one.
        viewModel.formResetLiveData.observe(viewLifecycleOwner) { reset ->
            Log.e(CheckoutActivity::class.java.simpleName, "popup $reset");
            if (reset) {
                CheckoutFragment().show(requireActivity().supportFragmentManager, "verify phone number")
            }
        }

        // Loading disables the payment-method fields. A false value does not enable them again
        // here.
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                dynamicFieldPaymentMethodViewManager.setEnabled(false)
            }
        }
    }

    /**
     * The order matters: the controllers and adapters must exist before the listeners and
     * observers that use them.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupDynamicFields()
        setupListener()
        setupObserver()
    }
}
