/*
 * Runs the checkout screen for one product purchase: it sets up the views, wires clicks to the
 * CheckoutViewModel and renders whatever the view model's LiveData streams emit. Loading starts
 * with lookup and profile requests, and the first settled profile result triggers a one-time read
 * of the intent extras, which tells the view model the product, denomination, payment method or
 * reorder to work on. A payment request comes back as a transaction detail whose status picks the
 * next screen: OTP entry, a payment web page or offline payment details. Analytics events go to
 * AppsFlyer and Facebook along the way. The companion object builds the launch intents, and
 * readIntentExtras reads them back using the same bundle keys.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.Denomination
import com.velledex.walletcodes.b2c.domain.model.PaymentMethod
import com.velledex.walletcodes.b2c.ui.fragments.MessageFragment
import com.velledex.walletcodes.b2c.viewmodel.CheckoutViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.binding.CheckoutBinding
import app.product.Product
import auth.request.ReorderRequest
import app.resource.Resource
import app.sync.RemoteConfigSource
import app.model.TransactionDetail
import app.main.AppsFlyerTracker
import app.main.IdGenerator
import app.main.UiUtils
import java.text.NumberFormat
import java.util.HashMap
import javax.inject.Inject

/**
 * Activity that shows the selected denomination, its price for the chosen payment method, and the
 * login prompt, and hands payment off to other screens.
 */
class CheckoutActivity : HiltCheckoutActivity() {

    /**
     * Inflated in onCreate before any other method touches views, so it must not be read earlier.
     */
    lateinit var binding: CheckoutBinding
    private val viewModel: CheckoutViewModel by viewModels()
    /**
     * Whether the denomination description is shown; onToggleDescriptionClick flips it and uses it
     * to set the arrow rotation.
     */
    private var descriptionExpanded = false
    /**
     * One-shot guard for readIntentExtras. It lives on the activity instance, so a recreated
     * activity reads the extras again into the retained view model.
     */
    private var intentExtrasRead = false
    /**
     * Set and cleared only by the transitionSet listener below; beginTransition reads it.
     */
    private var transitionRunning = false

    // tracks whether the transition is running so beginTransition() does not start it again
    private val transitionSet = androidx.transition.AutoTransition().apply {
        // Only start and end change the flag; the other callbacks are left empty.
        addListener(object : androidx.transition.Transition.TransitionListener {
            override fun onTransitionStart(transition: androidx.transition.Transition) {
                transitionRunning = true
            }

            override fun onTransitionEnd(transition: androidx.transition.Transition) {
                transitionRunning = false
            }

            override fun onTransitionCancel(transition: androidx.transition.Transition) {}
            override fun onTransitionPause(transition: androidx.transition.Transition) {}
            override fun onTransitionResume(transition: androidx.transition.Transition) {}
        })
    }

    lateinit var crashlytics: FirebaseCrashlytics

    /**
     * Supplies the offline payment settings used to pick the offline payment template in
     * onPaymentResult.
     */
    @Inject
    lateinit var realtimeDatabaseManager: RemoteConfigSource

    /**
     * Observers are registered before the lookup and profile loads start, and the profile result
     * is what later triggers readIntentExtras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        setupListeners()
        observeViewModel()
        viewModel.loadLookUp()
        viewModel.loadProfile()
    }

    /**
     * Applies fixed visibility from constant string comparisons; with these values the payment
     * button and summary start hidden and the policy warning starts shown.
     */
    private fun setupViews() {
        binding.buttonRequestPayment.text = getString(R.string.checkout_button_continue_label)
        // the build flavor is "web": payment button and summary hidden, policy warning shown
        binding.buttonRequestPayment.isVisible = "web" == "app"
        binding.constraintSummary.isVisible = "web" == "app"
        binding.textViewWarningPaymentPolicyMessage.isVisible = "web" == "web"
        // Lets links in the policy warning text respond to taps.
        binding.textViewWarningPaymentPolicyMessage.movementMethod = LinkMovementMethod()
    }

    /**
     * The payment button does not open a screen itself: it asks the view model for a checkout
     * path, and the checkoutPathLiveData observer then opens the payment web page.
     */
    private fun setupListeners() {
        UiUtils.setOnSafeClickListener(binding.buttonRequestPayment) {
            viewModel.publishCheckoutPath()
            AppEventsLogger.newLogger(this@CheckoutActivity).logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT)
        }
        UiUtils.setOnSafeClickListener(binding.constraintLogin) {
            startActivity(Intent(this@CheckoutActivity, LandingPageActivity::class.java))
        }
        // The click arrives after the box has toggled, so isChecked is the new state: checked
        // saves the current payment key as default, unchecked clears it.
        UiUtils.setOnSafeClickListener(binding.checkBoxDefaultPaymentMethod) {
            if (binding.checkBoxDefaultPaymentMethod.isChecked) {
                viewModel.persistPaymentKey()
            } else {
                viewModel.clearSession()
            }
        }
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        binding.buttonGoToHome.setOnClickListener { onCloseClick(it) }
        binding.imageViewArrowDescription.setOnClickListener { onToggleDescriptionClick(it) }
    }

    /**
     * Maps each view model stream to one render method; refreshTrigger only drives the payment
     * button's enabled state.
     */
    private fun observeViewModel() {
        viewModel.checkoutPathLiveData.observe(this) { openPaymentWeb(itemPath = it) }
        viewModel.productResource.observe(this) { onProductChanged(product = it) }
        viewModel.profileResource.observe(this) { onLoginStateChanged(resource = it) }
        viewModel.verificationResource.observe(this) { onPaymentResult(resource = it) }
        viewModel.denominationsResource.observe(this) { onPaymentCheckResult(resource = it) }
        viewModel.paymentMethodsResource.observe(this) { updateDefaultPaymentVisibility(resource = it) }
        viewModel.selectedDenominationLiveData.observe(this) { showDenomination(denomination = it) }
        viewModel.selectedPaymentMethodLiveData.observe(this) { showPaymentMethod(method = it) }
        viewModel.refreshTrigger.observe(this) { setButtonEnabled(enabled = it) }
        viewModel.messageLiveData.observe(this) { onWarningMessageChanged(it = it) }
    }

    /**
     * Runs on every product emission, so the AppsFlyer content-view event is logged each time,
     * keyed by the product's urlSlug.
     */
    private fun onProductChanged(product: Product) {
        val imageLoader = coil.Coil.imageLoader(binding.imageLogoBanner.context)
        val imageRequest = coil.request.ImageRequest.Builder(binding.imageLogoBanner.context)
            .data(product.denominationImage)
            .target(binding.imageLogoBanner)
        imageRequest.placeholder(R.drawable.ic_default_image_productthumb)
        imageLoader.enqueue(imageRequest.build())

        // showDenomination also writes this text view, so whichever stream emits last sets the
        // name shown.
        binding.textDenominationName.text = product.name
        //Log AppsFlyer Content view event
        val eventValues = HashMap<String, Any>().apply {
            put("af_content", "product")
            put("af_content_id", product.urlSlug)
        }
        AppsFlyerTracker.logContentView(this@CheckoutActivity, eventValues)
    }

    private fun onLoginStateChanged(resource: Resource<*>) {
        // This runs on every profile emission, including loading and failure, but the intent
        // extras are applied to the view model only once, on the first settled result, so the
        // prices and payment methods are fetched for the known user.
        if (!intentExtrasRead && resource !is Resource.Loading) {
            intentExtrasRead = true
            readIntentExtras()
        }
        // The login prompt stays visible while loading and after a failure; only a successful
        // profile hides it.
        binding.groupLogin.isVisible = resource !is Resource.Success
    }

    /**
     * Renders the payment request result: Loading shows the spinner, Success routes by transaction
     * status, and failures restore the content and report the error.
     */
    private fun onPaymentResult(resource: Resource<TransactionDetail?>) {
        when (resource) {
            Resource.Loading -> showLoading(true)
            is Resource.Success -> {
                showLoading(false)
                // Only statuses 1, 2, 3 and 5 open a screen; any other status just hides the
                // loader and logs the checkout event.
                when (resource.data!!.status) {
                    1 -> {
                        resource.data?.let { item ->
                            val card = viewModel.reorderProvider.apply {
                                this.transactionId = item.transactionId
                                this.referenceNumber = item.referenceNumber
                            }

                            OtpFlowPaymentActivity.start(
                                activity = this@CheckoutActivity,
                                cardRequest = card
                            )
                        }
                    }

                    // Opens the web page at failureUrl, but only when a payment method with a key
                    // is selected; otherwise nothing opens.
                    2 -> viewModel.payment?.key?.let { key ->
                        resource.data?.let { item ->
                            PaymentWebActivity.start(
                                activity = this@CheckoutActivity,
                                transactionId = item.transactionId,
                                paymentMethodKey = key,
                                url = item.failureUrl.toString(),
                                actionCode = item.status
                            )
                        }
                    }

                    // Same as status 2 but with successUrl; the status itself is passed on as the
                    // action code.
                    3 -> viewModel.payment?.key?.let { key: String ->
                        resource.data?.let { item ->
                            PaymentWebActivity.start(
                                activity = this@CheckoutActivity,
                                transactionId = item.transactionId,
                                paymentMethodKey = key,
                                url = item.successUrl.toString(),
                                actionCode = item.status
                            )
                        }
                    }

                    5 -> {
                        // Payment delivery is offline !
                        // transaction id, merchant name, amount and payment logo are passed to the detail screen
                        val item = resource.data

                        if (item != null) {
                            // The screen opens only after the offline settings arrive in the
                            // callback. The template is MART when the payment key is in
                            // martPaymentKeys, else OTHER when it is in otherPaymentKeys, else VA,
                            // so a key in both lists gets MART.
                            realtimeDatabaseManager
                                .getOfflinePaymentSettings { setting ->
                                    TransactionDetailsActivity.startOfflinePayment(
                                        activity = this@CheckoutActivity,
                                        transactionId = item.transactionId,
                                        validUntil = item.merchantName,
                                        amount = item.amount,
                                        imageUrl = viewModel.payment?.logoUrl,
                                        templatePayment = if (setting.martPaymentKeys.contains(
                                                viewModel.payment?.key
                                            )
                                        ) {
                                            IdGenerator.PaymentAccountType.MART
                                        } else if (setting.otherPaymentKeys.contains(
                                                viewModel.payment?.key
                                            )
                                        ) {
                                            IdGenerator.PaymentAccountType.OTHER
                                        } else {
                                            IdGenerator.PaymentAccountType.VA
                                        }
                                    )
                                }
                        }
                    }
                }
                // Logged after the status branch for every successful result, whichever screen
                // opened.
                trackCheckoutEvent()
            }

            is Resource.Failure.ApiError -> {
                showLoading(false)
                when (resource.code) {
                    // These three API codes get a dialog tagged "product_purchase"; every other
                    // code gets a short snackbar with the server message, or an empty one if it is
                    // null.
                    4041, 4090, 4091 -> {
                        MessageFragment(resource.message.orEmpty())
                            .show(supportFragmentManager, "product_purchase")
                    }

                    else -> {
                        Snackbar.make(binding.root, resource.message.orEmpty(), Snackbar.LENGTH_SHORT)
                            .show()
                    }
                }
            }

            is Resource.Failure.Error -> {
                showLoading(false)
                // Every error is logged, but only the no-internet message resource produces a
                // snackbar; other errors show nothing to the user.
                Log.e(CheckoutActivity::class.java.name, resource.throwable.message.toString())
                if (resource.messageRes == R.string.error_no_internet) {
                    Snackbar.make(
                        binding.root,
                        getString(R.string.error_no_internet),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Only an API error with code 3018 switches to the empty state; success, loading and other
     * failures leave the screen as it is.
     */
    private fun onPaymentCheckResult(resource: Resource<*>) {
        if (resource is Resource.Failure.ApiError && resource.code == 3018) {
            showEmptyState()
        }
    }

    /**
     * Only Success changes the checkbox: a null or empty list hides it, and Loading or failure
     * keeps the current visibility.
     */
    private fun updateDefaultPaymentVisibility(resource: Resource<List<PaymentMethod>?>) {
        if (resource is Resource.Success) {
            binding.checkBoxDefaultPaymentMethod.isVisible =
                resource.data?.isNotEmpty() == true
        }
    }

    /**
     * Shows the arrow and fills the description even while it stays collapsed; the banner image
     * fills its view and uses the background placeholder, unlike the product image.
     */
    private fun showDenomination(denomination: Denomination) {
        binding.imageViewArrowDescription.visibility = View.VISIBLE
        binding.textDenominationName.text = denomination.name
        binding.textViewDescription.text = denomination.description
        val imageLoader = coil.Coil.imageLoader(binding.imageLogoBanner.context)
        val imageRequest = coil.request.ImageRequest.Builder(binding.imageLogoBanner.context)
            .data(denomination.denomImage)
            .target(binding.imageLogoBanner)
        imageRequest.scale(coil.size.Scale.FILL)
        imageRequest.placeholder(R.drawable.ic_default_image_background_placeholder)
        imageLoader.enqueue(imageRequest.build())
    }

    /**
     * A null method resets both price texts to "-" and the points hint to 0.
     */
    private fun showPaymentMethod(method: PaymentMethod?) {
        if (method == null) {
            binding.textPriceTotal.text = "-"
            binding.textTotalPayment.text = "-"
            updatePointsHint(points = 0)
        } else {
            val payment = StringBuilder().apply {
                // The "points" key gets the points title as prefix, every other key the view
                // model's country code, then a space and the number in the default locale format.
                if (method.key != "points") append(viewModel.countryCode)
                else append(getString(R.string.usp_points_title))
                append(" ")
                append(NumberFormat.getNumberInstance().format(method.discountPrice))
            }

            val original = StringBuilder().apply {
                if (method.key != "points") append(viewModel.countryCode)
                else append(getString(R.string.usp_points_title))
                append(" ")
                append(NumberFormat.getNumberInstance().format(method.originalPrice))
            }

            // A positive discount shows the discounted price as the total and the original price
            // beside it; a discount of 0 or less hides the original label and uses the original
            // price in both places. For example discountPrice 15000 and originalPrice 20000 give a
            // total of 15000 with 20000 shown beside it, while discountPrice 0 shows 20000 alone.
            if (method.discountPrice > 0.0) {
                binding.textPriceOriginal.visibility = View.VISIBLE
                binding.textPriceTotal.text = payment
                binding.textPriceOriginal.text = original
                binding.textTotalPayment.text = payment
            } else {
                binding.textPriceTotal.text = original
                binding.textPriceOriginal.visibility = View.GONE
                binding.textTotalPayment.text = original
            }
            // display point reward
            binding.textViewPointReward.text =
                getString(R.string.checkout_p_point_value, method.rewardPoint)

            // updated default payment flaq
            binding.checkBoxDefaultPaymentMethod.isChecked = viewModel.paymentKey == method.key

            // updated point hint
            updatePointsHint(points = method.rewardPoint)
        }
    }

    /**
     * Driven only by viewModel.refreshTrigger.
     */
    private fun setButtonEnabled(enabled: Boolean) {
        binding.buttonRequestPayment.isEnabled = enabled
    }

    /**
     * Null or empty messages are ignored; the message text itself is not shown here.
     */
    private fun onWarningMessageChanged(it: String?) {
        // a non-empty warning message switches to the empty state
        if (it.isNullOrEmpty().not()) showEmptyState()
    }

    /**
     * Called from checkoutPathLiveData with the path the view model published after the payment
     * button click.
     */
    private fun openPaymentWeb(itemPath: String) {
        PaymentWebActivity.startFromCheckout(this@CheckoutActivity, itemPath)
    }

    /**
     * Besides the empty-data view, hides the bottom card so the payment button can no longer be
     * reached.
     */
    private fun showEmptyState() {
        showEmptyData()
        binding.cardBottom.visibility = View.GONE
    }

    /**
     * Skips starting a new delayed transition while one from transitionSet is running.
     */
    fun beginTransition() {
        if (!transitionRunning) {
            androidx.transition.TransitionManager.beginDelayedTransition(binding.root, transitionSet)
        }
    }

    /**
     * Builds the login description followed by the points text and colours only that trailing
     * points text yellow.
     */
    private fun updatePointsHint(points: Int) {
        val message = StringBuilder()
            .append(getString(R.string.checkout_guest_login_description))
            .append(" ")
            .append(getString(R.string.checkout_p_point_value, points))

        // The span runs from the message length minus the points text length to the end, which
        // matches the points text only because it is appended last. For example a 30-character
        // description plus the space and an 8-character points text span from index 31 to 39.
        val span = SpannableString(message).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@CheckoutActivity, R.color.yellow)),
                this.length - getString(R.string.checkout_p_point_value, points).length,
                this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.textViewLoginDescriptionLabel.text = span
    }

    /**
     * Starts the guarded transition before swapping the main group for the empty view and hiding
     * the policy warning.
     */
    private fun showEmptyData() {
        beginTransition()
        binding.mainGroup.visibility = View.GONE
        binding.constraintEmptyData.visibility = View.VISIBLE
        binding.textViewWarningPaymentPolicyMessage.visibility = View.GONE
    }

    /**
     * Both the toolbar navigation and the home button go through onBackPressed, so both follow its
     * task-root handling.
     */
    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    private fun onCloseClick(view: View) {
        onBackPressed()
    }

    /**
     * Uses the default delayed transition rather than transitionSet, so it neither sets nor checks
     * transitionRunning.
     */
    private fun onToggleDescriptionClick(view: View) {
        androidx.transition.TransitionManager.beginDelayedTransition(binding.root)
        descriptionExpanded = !descriptionExpanded
        // The arrow is rotated 180 degrees while expanded and 0 while collapsed.
        binding.imageViewArrowDescription.rotation = if (descriptionExpanded) {
            180f
        } else {
            0f
        }
        binding.textViewDescription.visibility = if (descriptionExpanded) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // === Log Initiated Checkout event into AppsFlyer
    private fun trackCheckoutEvent() {
        // Missing payment or denomination values fall back to 0 for the price and to empty strings
        // for the rest, so every key is always present.
        val eventValues = HashMap<String, Any>().apply {
            put("af_price", viewModel.payment?.originalPrice ?: 0)
            put("af_denom_slug", viewModel.denomination?.urlSlug ?: "")
            put("af_denom_name", viewModel.denomination?.name ?: "")
            put("af_payment_key", viewModel.payment?.key ?: "")
            put("af_payment_name", viewModel.payment?.name ?: "")
        }

        AppsFlyerTracker.logInitiatedCheckout(this@CheckoutActivity, eventValues)
    }

    /**
     * Registered as a property initializer, which happens before the activity starts, as the
     * Activity Result API requires.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // On RESULT_OK reloads the profile, keeps the currently selected payment as the
            // preferred one, then reloads the payment methods; any other result code changes
            // nothing.
            viewModel.loadProfile()
            viewModel.preferredPaymentMethod = viewModel.payment
            viewModel.loadPaymentMethods()
        }
    }

    /**
     * When this screen is the task's only activity, back opens MainActivity with new-task flags
     * instead of calling the default back handling.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            val intent = UiUtils.withNewTaskFlags(Intent(this, MainActivity::class.java))
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Called once from onLoginStateChanged. Each extra is applied only if its key is present, in a
     * fixed order: payment key, payment id, product, denomination, then reorder.
     */
    private fun readIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("selected_payment_method_key")) {
                // The key may hold either a String or a serialized PaymentMethod: a String sets
                // selectedMethodKey and a PaymentMethod sets preferredPaymentMethod. createIntent
                // stores only the String form.
                if (extras.getSerializable("selected_payment_method_key") is String) {
                    viewModel.selectedMethodKey = extras.getString(
                            "selected_payment_method_key"
                        )
                }

                if (extras.getSerializable("selected_payment_method_key") is PaymentMethod) {
                    viewModel.preferredPaymentMethod = extras.getSerializable(
                            "selected_payment_method_key"
                        ) as PaymentMethod
                }
            }

            if (extras.containsKey("selected_payment_method_id")) {
                // Stored as a Long by createIntent, which converts the string id before putting
                // it.
                viewModel.selectedMethodId = extras.getLong(
                        "selected_payment_method_id"
                    )
            }

            // The value must be a Product, since the cast is not nullable; only its id is passed
            // and the product is loaded again through the view model.
            if (extras.containsKey("selected_product")) {
                viewModel.loadProduct(
                    id = (extras.getSerializable(
                        "selected_product"
                    ) as Product).id
                )
            }
            // The nullable cast lets a null value through to selectDenomination.
            if (extras.containsKey("selected_denomination")) {
                viewModel.selectDenomination(
                    result = extras.getSerializable(
                        "selected_denomination"
                    ) as Denomination?
                )
            }
            // Not nullable: a present key must hold a ReorderRequest.
            if (extras.containsKey("reorder_request")) {
                viewModel.reorder(
                    reorderRequest = extras.getSerializable(
                        "reorder_request"
                    ) as ReorderRequest
                )
            }
        }
    }

    /**
     * Shows the loading view and hides the scroll content and bottom card, or the reverse. Unlike
     * beginTransition, it starts the transition without checking transitionRunning.
     */
    private fun showLoading(value: Boolean) {
        androidx.transition.TransitionManager.beginDelayedTransition(binding.root, transitionSet)
        if (value) {
            binding.loadingState.root.visibility = View.VISIBLE
            binding.scrollContainer.visibility = View.GONE
            binding.cardBottom.visibility = View.GONE
        } else {
            binding.loadingState.root.visibility = View.GONE
            binding.scrollContainer.visibility = View.VISIBLE
            binding.cardBottom.visibility = View.VISIBLE
        }
    }

    /**
     * Builders for launch intents; the bundle keys here must match the ones readIntentExtras
     * reads.
     */
    companion object {
        /**
         * Puts only the non-null arguments into the bundle, so readIntentExtras sees only the keys
         * that were supplied.
         */
        fun createIntent(
            context: Context,
            product: Product? = null,
            denomination: Denomination? = null,
            selectedPaymentKey: String? = null,
            selectedPaymentMethodId: String? = null,
            reorderRequest: ReorderRequest? = null
        ): Intent {
            return Intent(context, CheckoutActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        if (product != null) putSerializable(
                            "selected_product",
                            product
                        )
                        if (denomination != null) putSerializable(
                            "selected_denomination",
                            denomination
                        )

                        // toLong throws NumberFormatException when the id string is not a whole
                        // number, so callers must pass a numeric id.
                        if (selectedPaymentMethodId != null) {
                            putLong(
                                "selected_payment_method_id",
                                selectedPaymentMethodId.toLong()
                            )
                        }

                        if (selectedPaymentKey != null)
                            putString(
                                "selected_payment_method_key",
                                selectedPaymentKey
                            )

                        if (reorderRequest != null) putSerializable(
                            "reorder_request",
                            reorderRequest
                        )
                    }
                )
            }
        }

        /**
         * Starts checkout in the current task; voucherName and affiliateCode are not put into the
         * intent.
         */
        fun start(
            activity: Activity,
            product: Product? = null,
            denomination: Denomination? = null,
            selectedPaymentKey: String? = null,
            selectedPaymentMethodId: String? = null,
            voucherName: String? = null,
            affiliateCode: String? = null,
        ) {
            // Passes no reorder request, so the reorder extra is absent.
            val intent = createIntent(
                context = activity,
                product = product,
                denomination = denomination,
                selectedPaymentMethodId = selectedPaymentMethodId,
                selectedPaymentKey = selectedPaymentKey,
            )
            activity.startActivity(intent)
        }

        /**
         * Same extras as start but launched with UiUtils new-task flags.
         */
        fun startWithAnimation(
            activity: Activity,
            product: Product? = null,
            denomination: Denomination? = null,
            selectedPaymentKey: String? = null,
            selectedPaymentMethodId: String? = null
        ) =
            activity.startActivity(
                UiUtils.withNewTaskFlags(
                    createIntent(
                        context = activity,
                        product = product,
                        denomination = denomination,
                        selectedPaymentMethodId = selectedPaymentMethodId,
                        selectedPaymentKey = selectedPaymentKey
                    )
                )
            )

        /**
         * Carries only the reorder request, so readIntentExtras calls viewModel.reorder and sets
         * no product or payment selection.
         */
        fun startForReorder(
            activity: Activity,
            reorderRequest: ReorderRequest
        ) =
            activity.startActivity(
                createIntent(
                    context = activity,
                    reorderRequest = reorderRequest
                )
            )
    }
}
