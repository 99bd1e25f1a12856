/*
 * Shows the details of one purchase and switches the screen among loading, success, pending,
 * failed and reward layouts. The transaction comes from intent extras, either as a JSON object or
 * as an id that the view model fetches. The view model's LiveData drives the screen, so every
 * fetch, poll, swipe refresh or retry ends in applyTransaction or in a layout switch. A
 * remote-config interval can start a periodic refresh, which onDestroy stops. The binding must be
 * inflated before listeners, observers or intent handling run, because all of them read it.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.size.Scale
import com.facebook.appevents.AppEventsLogger
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.fragments.RateAppFragment
import com.velledex.walletcodes.b2c.ui.fragments.PointsInfoFragment
import com.velledex.walletcodes.b2c.viewmodel.SuccessTransactionViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityTransactionDetailsBinding
import debugstate.TransactionStateOption
import com.pandulapeter.beagle.modules.SingleSelectionListModule
import com.pandulapeter.beagle.common.contracts.module.Module
import app.image.formatNumber
import app.image.launchActivity
import app.image.loadImage
import app.image.onAnimationFinished
import app.image.setColorSpan
import extensions.showToast
import app.model.Transaction
import app.product.Product
import app.settings.SettingsStore
import app.resource.Resource
import app.sync.RemoteConfigSource
import app.main.AppsFlyerTracker
import app.main.IdGenerator
import app.main.PeriodicTimer
import app.main.dpToPx
import app.main.setOnSafeClickListener
import app.main.withNewTaskFlags
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class TransactionDetailsActivity : HiltTransactionDetailsActivity() {

    /**
     * Assigned in onCreate; every other method reads it, so none of them may run before onCreate.
     */
    private lateinit var binding: ActivityTransactionDetailsBinding

    /**
     * Supplies two values through callbacks: the detail refresh interval in seconds and the
     * app-review interval in days.
     */
    @Inject
    lateinit var realtimeDatabaseManager: RemoteConfigSource

    /**
     * Keeps the id of the last transaction sent to purchase tracking and the time of the last
     * review prompt, so both survive restarts.
     */
    @Inject
    lateinit var prefManager: SettingsStore

    /**
     * Created only when the remote interval is non-zero. It is stopped and cleared in onDestroy so
     * its refresh callback does not outlive the screen.
     */
    private var pollTimer: PeriodicTimer? = null

    /**
     * Holds the current transaction, order id and display values. It outlives configuration
     * changes, so after a rotation getTransaction is already set and no new fetch starts.
     */
    private val successViewModel: SuccessTransactionViewModel by viewModels()
    /**
     * A single lazily created instance, so the isAdded check in scheduleAppReview can stop it
     * being shown twice.
     */
    private val appReviewFragment by lazy { RateAppFragment() }

    /**
     * Debug-menu entries map onto the status codes used by applyTransaction: 0 success, 1 pending,
     * 2 failed. "Normal" refetches the real state instead of forcing one.
     */
    override val debugActions: ArrayList<Module<*>> = arrayListOf(
        SingleSelectionListModule(
            "Change transaction state dummy",
            listOf(
                TransactionStateOption("Normal"),
                TransactionStateOption("Success"),
                TransactionStateOption("Pending"),
                TransactionStateOption("Failed"),
            ),
            true
        ) { option ->
            when (option?.value) {
                "Normal" -> successViewModel.refreshTransaction()
                "Success" -> successViewModel.updateStatus(0)
                "Pending" -> successViewModel.updateStatus(1)
                "Failed" -> successViewModel.updateStatus(2)
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setupClickListeners runs before bindActionButtons can run, so the buttonPointHelp
        // handler set there is the default that failed transactions later replace.
        setupClickListeners()
        observeViewModel()
        handleIntentExtras()
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy so no refresh fires into a view model and views that are
        // being torn down.
        pollTimer?.stop()
        pollTimer = null
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        // On first launch both onCreate and onResume apply the JSON transaction, so the layout is
        // built twice. trackPurchase compares ids, so the purchase is still logged only once.
        intent.getStringExtra("transaction_object")?.let { json ->
            val transaction = Gson().fromJson(json, Transaction::class.java)
            applyTransaction(transaction)
            successViewModel.getTransaction()?.productId?.let {
                successViewModel.loadProduct(it)
            }
        }
        // Fetches by id only when the view model has no transaction yet, so resuming does not
        // refetch one that is already loaded.
        loadTransactionFromId()
        handleOfflinePayment()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
        return
    }

    /**
     * The extra keys written here are the ones handleIntentExtras, onResume and the
     * payment-account copy handler read back, so a renamed key must change in both places.
     */
    companion object LAUNCHER {
        fun createIntent(context: Context, transactionId: String): Intent {
            return Intent(context, TransactionDetailsActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putString("transaction_id", transactionId)
                }
                putExtras(bundle)
            }
        }

        fun startFromId(activity: Activity, transactionId: String?) {
            // A null id starts nothing, so callers can pass an optional id unchecked.
            transactionId ?: return
            activity.startActivity(createIntent(activity, transactionId).withNewTaskFlags())
        }

        /**
         * Opens the screen in offline-payment mode. The amount goes under the payment-account key
         * and becomes the first argument of setDisplayInfo. The template is read again when the
         * payment account is copied.
         */
        fun startOfflinePayment(
            activity: Activity,
            transactionId: String,
            validUntil: String?,
            amount: String?,
            imageUrl: String?,
            templatePayment: IdGenerator.PaymentAccountType
        ) {
            activity.startActivity(Intent(activity, TransactionDetailsActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putString("transaction_id", transactionId)
                    putString("transaction_payment_account", amount)
                    putString("transaction_valid_until", validUntil)
                    putBoolean("transaction_offline_payment", true)
                    putString("transaction_payment_Image", imageUrl)
                    putSerializable("transaction_template", templatePayment)
                }
                putExtras(bundle)
            }.withNewTaskFlags())
        }
    }

    /**
     * Copies the text the view shows at that moment, not a stored value. The label becomes the
     * clip's description, and the toast confirms the copy.
     */
    private fun copyToClipboard(
        textView: TextView,
        clipLabel: String,
        toastMessage: String
    ) {
        val clipboard =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clip = ClipData.newPlainText(clipLabel, textView.text)
        clipboard.setPrimaryClip(clip)

        this.showToast { toastMessage }
    }
    /**
     * Returns the index of the first '+' or 0 if there is none, so with no '+' the color span
     * covers the whole text. For "You got +50 points" it returns 8, and the span runs from 8 to
     * the end.
     */
    private fun indexOfPlus(str: String): Int {
        str.forEachIndexed { index, c ->
            if (c == '+') return index
        }
        return 0
    }
    /**
     * Each state builder clones constraintRoot and changes only group visibilities in the returned
     * set; the caller must call applyTo for them to show. The text and image assignments inside
     * happen at once, when the set is built. beginDelayedTransition makes the later applyTo
     * animate.
     */
    private fun applyFailedLayout() = ConstraintSet().apply {
        clone(binding.constraintRoot)
        TransitionManager.beginDelayedTransition(binding.root)
        setVisibility(binding.groupMain.id, View.GONE)
        setVisibility(binding.groupError.id, View.VISIBLE)
        setVisibility(binding.groupPending.id, View.GONE)
        setVisibility(binding.groupLoading.id, View.GONE)

        setVisibility(binding.groupReward.id, View.GONE)
        setVisibility(binding.groupInformation.id, View.VISIBLE)
        setVisibility(binding.groupStateTitle.id, View.VISIBLE)

        // The toolbar and subtitle formats take the localized status label, so the four state
        // layouts differ only in that argument and the icon.
        binding.toolbarTitle.text =
            getString(
                R.string.transaction_details_title,
                getString(R.string.transaction_failed_status_label)
            )
        binding.stateImage.setImageResource(R.drawable.ic_failed)
        binding.stateTitle.text = getString(
            R.string.transaction_details_subtitle,
            getString(R.string.transaction_failed_status_label)
        )

    }
    /**
     * Hides the information and title groups as well, so nothing from a previous state shows while
     * a fetch runs.
     */
    private fun applyLoadingLayout() = ConstraintSet().apply {
        clone(binding.constraintRoot)
        TransitionManager.beginDelayedTransition(binding.root)
        setVisibility(binding.groupPending.id, View.GONE)
        setVisibility(binding.groupError.id, View.GONE)
        setVisibility(binding.groupMain.id, View.GONE)
        setVisibility(binding.groupLoading.id, View.VISIBLE)
        setVisibility(binding.groupReward.id, View.GONE)
        setVisibility(binding.groupInformation.id, View.GONE)
        setVisibility(binding.groupStateTitle.id, View.GONE)

    }
    private fun applySuccessLayout() = ConstraintSet().apply {
        clone(binding.constraintRoot)
        TransitionManager.beginDelayedTransition(binding.root)
        setVisibility(binding.groupMain.id, View.VISIBLE)
        setVisibility(binding.groupPending.id, View.GONE)
        setVisibility(binding.groupError.id, View.GONE)
        setVisibility(binding.groupLoading.id, View.GONE)

        setVisibility(binding.groupReward.id, View.GONE)
        setVisibility(binding.groupInformation.id, View.VISIBLE)
        setVisibility(binding.groupStateTitle.id, View.VISIBLE)

        binding.toolbarTitle.text =
            getString(
                R.string.transaction_details_title,
                getString(R.string.transaction_success_status_label)
            )
        binding.stateImage.setImageResource(R.drawable.ic_successful)
        binding.stateTitle.text =
            getString(
                R.string.transaction_details_subtitle,
                getString(R.string.transaction_success_status_label)
            )
        // Building the success layout also refreshes the user, so a poll or resume that reapplies
        // success refreshes the user again.
        successViewModel.refreshUser()

    }
    private fun applyPendingLayout() = ConstraintSet().apply {
        clone(binding.constraintRoot)
        TransitionManager.beginDelayedTransition(binding.root)
        setVisibility(binding.groupPending.id, View.VISIBLE)
        setVisibility(binding.groupError.id, View.GONE)
        setVisibility(binding.groupMain.id, View.GONE)
        setVisibility(binding.groupLoading.id, View.GONE)
        setVisibility(binding.groupReward.id, View.GONE)
        setVisibility(binding.groupInformation.id, View.VISIBLE)
        setVisibility(binding.groupStateTitle.id, View.VISIBLE)

        binding.toolbarTitle.text =
            getString(
                R.string.transaction_details_title,
                getString(R.string.transaction_pending_status_label)
            )
        binding.stateImage.setImageResource(R.drawable.ic_pending)
        binding.stateTitle.text =
            getString(
                R.string.transaction_details_subtitle,
                getString(R.string.transaction_pending_status_label)
            )


    }
    /**
     * Clones and is applied to binding.root rather than constraintRoot, hiding the whole content
     * layout. The animation played here ends in onAnimationFinished, which opens MainActivity.
     */
    private fun applyRewardLayout() = ConstraintSet().apply {
        clone(binding.root)
        TransitionManager.beginDelayedTransition(binding.root)
        setVisibility(binding.layoutTransactionContent.id, View.GONE)
        setVisibility(binding.groupReward.id, View.VISIBLE)

        binding.lottieRewardPoint.playAnimation()
    }
    /**
     * Status 0 shows success and tracks the purchase, 1 shows pending, and any other value,
     * including 2, shows failed. The transaction is stored in the view model before binding
     * because the binders and click handlers read it back from there.
     */
    private fun applyTransaction(transaction: Transaction) {
        when (transaction.status) {
            0 -> {
                applySuccessLayout().applyTo(binding.constraintRoot)
                trackPurchase(transaction)
            }

            1 -> applyPendingLayout().applyTo(binding.constraintRoot)
            else -> applyFailedLayout().applyTo(binding.constraintRoot)
        }
        successViewModel.setTransaction(transaction)
        bindTransactionDetails(transaction)

        // Setting the order id also feeds the order-id observer, which loads an image into the
        // product logo.
        if (!transaction.voucherCode.isNullOrEmpty()) {
            successViewModel.setOrderId(transaction.voucherCode)
            binding.textViewCode.text = transaction.voucherCode
        }
    }
    /**
     * Same id fallback as in handleIntentExtras, run on each resume and skipped once the view
     * model holds a transaction.
     */
    private fun loadTransactionFromId() {
        if (successViewModel.getTransaction() == null) {
            val transactionId = intent.getStringExtra("transaction_id")
            if (transactionId != null) {
                successViewModel.loadTransaction(transactionId)
            }
        }
    }

    /**
     * The offline extras are pushed into the view model on each resume. Its LiveData then fills
     * the payment account, validity label and related views.
     */
    private fun handleOfflinePayment() {
        val isOfflinePayment = intent.getBooleanExtra("transaction_offline_payment", false)
        if (isOfflinePayment) {
            intent.extras?.let { extras ->
                successViewModel.setDisplayInfo(
                    extras.getString("transaction_payment_account"),
                    extras.getString("transaction_valid_until"),
                    extras.getString("transaction_payment_Image"),
                    extras.getSerializable("transaction_template") as IdGenerator.PaymentAccountType?
                )
            }
        }
    }


    /**
     * For any status other than pending, when the view model reports no transactions, it calls
     * invalidateTransactions.
     */
    private fun maybeRequestAppReview(transaction: Transaction) {
        if (transaction.status != 1 && !successViewModel.hasTransactions()) {
            successViewModel.invalidateTransactions()
        }
    }

    /**
     * Branches first on hasTransactions, then on status. Registered users see a support link for
     * failed status, no points row for 0 points, or the earned-points caption. Other users get a
     * caption that opens the landing page.
     */
    private fun bindActionButtons(transaction: Transaction) {
        val hasTransactions = successViewModel.hasTransactions()

        if (hasTransactions) {
            if (transaction.status == 2) {
                binding.layoutPointEarned.visibility = View.VISIBLE
                // The caption and icon above the help button are hidden in this case, so its top
                // is reattached 5 dp below the divider to close the gap.
                ConstraintSet().apply {
                    clone(binding.constraintRoot)
                    connect(
                        binding.buttonPointHelp.id,
                        ConstraintSet.TOP,
                        binding.viewPointDivider.id,
                        ConstraintSet.BOTTOM,
                        5.dpToPx()
                    )
                    applyTo(binding.constraintRoot)
                }
                binding.textCaptionPointEarned.visibility = View.GONE
                binding.lottieRewardPointIcon.visibility = View.GONE
                binding.buttonPointHelp.text = getString(R.string.transaction_failed_support)
                // Replaces the points-info handler from setupClickListeners, so for failed
                // transactions this button opens support instead.
                binding.buttonPointHelp.setOnClickListener { SupportActivity.start(this, "failed-transactions") }
            } else if (transaction.points == 0) {
                binding.layoutPointEarned.visibility = View.GONE
            } else {
                binding.textCaptionPointEarned.text = getString(
                    R.string.transaction_success_earn_point_label_message,
                    transaction.points.formatNumber()
                )
            }
        } else {
            if (transaction.status == 2) {
                binding.buttonPointHelp.text = getString(R.string.transaction_failed_support)
                binding.buttonPointHelp.setOnClickListener {
                    SupportActivity.start(this, "failed-transactions")
                }
            }
            binding.textCaptionPointEarned.text =
                getString(R.string.transaction_success_earn_point_guest_label_message)
            binding.textCaptionPointEarned.setOnClickListener {
                launchActivity(LandingPageActivity::class.java)
            }
        }
    }
    /**
     * Joins the prefix and the formatted points with a space, then colors the part from the first
     * '+' to the end yellow.
     */
    private fun bindRewardPoints(transaction: Transaction) {
        val rewardPrefix =
            getString(R.string.transaction_success_you_got_label_message)
        val rewardMain = getString(
            R.string.transaction_success_point_reward_label_message,
            transaction.points.formatNumber()
        )

        binding.rewardSubtitle.apply {
            // The text is set before the span because indexOfPlus and the length are computed from
            // the text as it is now.
            text = "$rewardPrefix $rewardMain"

            setColorSpan(
                indexOfPlus(text.toString()),
                text.toString().length,
                ContextCompat.getColor(this@TransactionDetailsActivity, R.color.yellow)
            )
        }
    }
    /**
     * The label is always uppercased. The redeem button is shown only for successful transactions
     * that carry an external redemption URL; other statuses leave its visibility unchanged.
     */
    private fun bindStatusLabel(transaction: Transaction) {
        when (transaction.status) {
            0 -> setStatusLabel(
                binding.transactionLabel,
                getString(R.string.transaction_success_status_label),
                R.color.green,
                true
            ).also {
                binding.buttonRedeem.visibility =
                        if (transaction.redemptionUrl?.externalUrl == null) View.GONE else View.VISIBLE
            }

            1 -> setStatusLabel(
                binding.transactionLabel,
                getString(R.string.transaction_pending_status_label),
                R.color.yellow,
                true
            )

            else -> setStatusLabel(
                binding.transactionLabel,
                getString(R.string.transaction_failed_status_label),
                R.color.color_error,
                true
            )
        }
    }
    private fun setStatusLabel(
        view: TextView,
        text: String,
        textColor: Int,
        uppercase: Boolean = false
    ) {
        // Uppercasing uses Kotlin's locale-independent uppercase(). The color argument is a
        // resource id and is resolved here.
        view.text = if (uppercase) text.uppercase() else text
        view.setTextColor(
            ContextCompat.getColor(this, textColor)
        )
    }
    /**
     * A voucher starting with "http" is treated as a link: the card is shown at once and the
     * view-code button hidden. Other vouchers stay behind the view-code button. Only in that case
     * is the activation code also passed to setReceiptEmail.
     */
    private fun bindVoucherCode(transaction: Transaction) {
        if (transaction.voucherCode.isNullOrEmpty()) return

        successViewModel.setOrderId(transaction.voucherCode)

        val voucher = transaction.voucherCode
        if (voucher?.startsWith("http") == true) {
            binding.buttonViewCode.visibility = View.INVISIBLE
            binding.groupCard.visibility = View.VISIBLE

            setStatusLabel(
                binding.textViewCode,
                transaction.voucherCode.toString(),
                R.color.color_secondary
            )

            if (!transaction.activationCode.isNullOrEmpty()) {
                binding.activationCodeLayout.visibility = View.VISIBLE
                binding.activationCodeText.text = transaction.activationCode
            }
        } else {
            binding.buttonViewCode.visibility = View.VISIBLE
            binding.textViewCode.text = transaction.voucherCode

            if (!transaction.activationCode.isNullOrEmpty()) {
                successViewModel.setReceiptEmail(transaction.activationCode)
                binding.activationCodeText.text = transaction.activationCode
            }
        }
    }
    /**
     * Three independent steps: apply the JSON transaction if present, fetch by id only if no
     * transaction is set, then load offline display info if flagged. The JSON object therefore
     * takes priority over the id.
     */
    private fun handleIntentExtras() {
        intent.getStringExtra("transaction_object")?.let { json ->
            val transaction = Gson().fromJson(json, Transaction::class.java)
            applyTransaction(transaction)
            successViewModel.getTransaction()?.productId?.let {
                successViewModel.loadProduct(it)
            }
        }

        if (successViewModel.getTransaction() == null) {
            intent.getStringExtra("transaction_id")?.let {
                successViewModel.loadTransaction(it)
            }
        }

        if (intent.getBooleanExtra("transaction_offline_payment", false)) {
            intent.extras?.let { extras ->
                successViewModel.setDisplayInfo(
                    extras.getString("transaction_payment_account"),
                    extras.getString("transaction_valid_until"),
                    extras.getString("transaction_payment_Image"),
                    extras.getSerializable("transaction_template") as IdGenerator.PaymentAccountType?
                )
            }
        }
    }

    /**
     * Every transaction result, including Loading, stops the swipe-refresh spinner. A Success with
     * null data changes nothing, and other Resource types are ignored.
     */
    private fun observeViewModel() {
        successViewModel.getTransactionResultLive().observe(this) {
            if (binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
            }

            when (it) {
                Resource.Loading -> {
                    applyLoadingLayout().applyTo(binding.constraintRoot)
                }

                is Resource.Success -> it.data?.let { transaction ->
                    applyTransaction(transaction)
                }

                is Resource.Failure -> {
                    applyFailedLayout().applyTo(binding.constraintRoot)
                }

                else -> Unit
            }
        }

        successViewModel.getPaymentResultLive().observe(this) { result ->
            if (result is Resource.Success) {
                // The payment result is cast to Product without a check. Its thumbnail, the
                // order-id image and the transaction imageUrl all load into imageLogoProduct, so
                // whichever finishes last stays on screen.
                binding.imageLogoProduct.load((result.data as Product).thumbnailImage) {
                    scale(Scale.FILL)
                    placeholder(R.drawable.ic_image_thumbnail_70x45)
                }
            }
        }
        // Any amount, even null, makes the payment-account row visible.
        successViewModel.getAmountLive().observe(this) { amount ->
            binding.layoutPaymentAccount.visibility = View.VISIBLE
            binding.textViewPaymentAccountLabel.visibility = View.VISIBLE
            binding.textViewPaymentAccount.text = amount
        }
        successViewModel.getSubtitleLive().observe(this) { subtitle ->
            binding.textViewSubtitle.text = subtitle
        }
        successViewModel.getLabelLive().observe(this) { label ->
            binding.textViewValidUntil.visibility = View.VISIBLE
            binding.textViewValidUntil.text = label
        }
        // Pending descriptions animate in and stay visible once shown.
        successViewModel.getStatusLive().observe(this) { status ->
            TransitionManager.beginDelayedTransition(binding.root)
            binding.textViewDescriptionPending.visibility = View.VISIBLE
            binding.textViewDescriptionPending.text = status
        }
        successViewModel.getOrderIdLive().observe(this) { orderId ->
            binding.imageLogoProduct.loadImage(orderId)

        }
        // Any error shows the failed layout briefly, toasts the message (empty text if null) and
        // moves to MainActivity as a new task.
        successViewModel.getErrorLive().observe(this) { message ->
            applyFailedLayout().applyTo(binding.constraintRoot)
            showToast { message.orEmpty() }
            startActivity(Intent(this, MainActivity::class.java).withNewTaskFlags())
        }

        // A denomination from the view model goes straight to checkout, for example after a
        // reorder.
        successViewModel.getDenominationLive().observe(this) { denomination ->
            CheckoutActivity.startWithAnimation(
                this,
                denomination = denomination
            )
        }
    }
    private fun setupClickListeners() {
        // The interval is in seconds: 30 gives a 30000 ms period, and 0 returns without starting a
        // timer, which turns polling off.
        realtimeDatabaseManager.getTransactionDetailRefreshDuration { interval ->
            if (interval == 0) return@getTransactionDetailRefreshDuration
            pollTimer = PeriodicTimer(
                this,
                interval * 1000L
            ) {
                successViewModel.refreshTransaction()
            }.also { it.start() }
        }

        // Reveals the code card. The activation row shows only if the stored transaction has a
        // non-empty activation code, so a missing transaction hides it too.
        binding.buttonViewCode.setOnClickListener {
            it.visibility = View.INVISIBLE
            binding.groupCard.visibility = View.VISIBLE
            successViewModel.getTransaction()?.activationCode
                .let { binding.activationCodeLayout.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE }
        }

        binding.voucherCodeCopyIv.setOnClickListener {
            copyToClipboard(
                binding.textViewCode,
                "Voucher Code",
                getString(R.string.transaction_view_code_clipped_message)
            )
        }

        // Uses the view model's order id, not the shown text. Links open in a browser, with a
        // toast if no app can handle them; anything else is copied.
        binding.textViewCode.setOnClickListener {
            successViewModel.getOrderId()?.let { voucher ->
                if (voucher.startsWith("http")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(voucher)
                        })
                    } catch (_: ActivityNotFoundException) {
                        showToast { getString(R.string.error_unexpected) }
                    }
                } else {
                    val clipboard =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Voucher Code", voucher)
                    clipboard.setPrimaryClip(clip)
                    showToast { getString(R.string.transaction_view_code_clipped_message) }
                }
            }
        }

        binding.activationCodeText.setOnClickListener {
            copyToClipboard(
                binding.activationCodeText,
                "Activation Code",
                getString(R.string.activation_code_clipped_message)
            )
        }

        binding.buttonSupport.setOnClickListener {
            startActivity(Intent(this, ContactUsActivity::class.java))
        }

        binding.buttonSupportPending.setOnClickListener {
            startActivity(Intent(this, ContactUsActivity::class.java))
        }

        // Registered users with more than 0 points see the reward animation first, which then
        // opens MainActivity. Everyone else goes there directly.
        binding.buttonShopMore.setOnClickListener {
            if (successViewModel.hasTransactions() && (successViewModel.getTransaction()?.points ?: 0) > 0) {
                applyRewardLayout().applyTo(binding.root)
                return@setOnClickListener
            }
            startActivity(Intent(this, MainActivity::class.java).withNewTaskFlags())
        }

        binding.buttonRedeem.setOnClickListener {
            successViewModel.getTransaction()
                ?.redemptionUrl
                ?.externalUrl
                ?.let { url ->
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
                    } catch (_: ActivityNotFoundException) {
                        showToast { getString(R.string.error_unexpected) }
                    }
                }
        }

        binding.buttonShopMorePending.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java).withNewTaskFlags())
        }

        // Default handler that shows the points explanation. bindActionButtons replaces it when
        // the transaction failed.
        binding.buttonPointHelp.setOnClickListener {
            PointsInfoFragment.show(
                supportFragmentManager,
                successViewModel.hasTransactions()
            )
        }

        // Shows the loading layout at once. The outcome of reorder reaches the screen only through
        // the observers above.
        binding.buttonRetry.setOnClickListener {
            applyLoadingLayout().applyTo(binding.constraintRoot)
            successViewModel.reorder()
        }

        binding.lottieRewardPoint.onAnimationFinished {
            startActivity(Intent(this, MainActivity::class.java).withNewTaskFlags())
        }

        // The safe-click listener is used here. The template extra is cast to a non-null type
        // before it names the account kind in the toast.
        binding.imageViewCopyPaymentAccount.setOnSafeClickListener {
            val paymentTemplate =
                intent?.extras?.getSerializable("transaction_template") as IdGenerator.PaymentAccountType
            copyToClipboard(
                binding.textViewPaymentAccount,
                "copy payment account",
                getString(
                    R.string.transaction_payment_account_clipped_message,
                    paymentTemplate.getTitle(resources)
                )
            )
        }

        // The spinner is cleared by the transaction observer when the refreshed result arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = true
            successViewModel.refreshTransaction()
        }
    }

    /**
     * Logs each transaction id once: the stored id is compared and updated before logging, so
     * reapplying the same success through resume, polling or refresh sends nothing more. A missing
     * price omits the tracker's revenue and price keys but logs 0.0 to the app events logger.
     */
    private fun trackPurchase(transaction: Transaction) {
        if (prefManager.getLastTrackedTransactionId() != transaction.id) {
            prefManager.setLastTrackedTransactionId(transaction.id)
            AppsFlyerTracker.logPurchase(
                this,
                HashMap<String, Any>().apply {
                    transaction.price?.let {
                        put("af_revenue", it.toDouble())
                    }
                    transaction.price?.let {
                        put("af_price", it.toDouble())
                    }
                    transaction.productName?.let {
                        put("af_content", it)
                    }
                    transaction.currency?.let {
                        put("af_currency", it)
                    }
                }
            )

            val logger = AppEventsLogger.newLogger(this)
            logger.logEvent(
                "fb_mobile_purchase",
                transaction.price?.toDouble() ?: 0.0,
                Bundle().apply {
                    putString(
                        "fb_currency",
                        transaction.currency
                    )
                    putString(
                        "fb_content_type",
                        transaction.productName
                    )
                }
            )
        }
    }

    /**
     * Only successful transactions can prompt. With a 7-day schedule and the last prompt 10 days
     * ago, 10 < 7 is false, so it shows. A stored 0 means never prompted and always shows. The
     * time is saved before showing so later calls are throttled.
     */
    private fun scheduleAppReview(transaction: Transaction) {
        if (transaction.status != 0) return
        val lastReview = prefManager.getLastUpdate()
        val elapsedDays = TimeUnit.DAYS.convert(
            System.currentTimeMillis() - lastReview,
            TimeUnit.MILLISECONDS
        )

        realtimeDatabaseManager.getAppReviewScheduleDuration {
            if (lastReview != 0L && elapsedDays < it) return@getAppReviewScheduleDuration
            prefManager.setLastUpdate(System.currentTimeMillis())
            // Waits until the screen is resumed, so the dialog is not committed while it is in the
            // background.
            lifecycleScope.launchWhenResumed {
                if (!appReviewFragment.isAdded) {
                    appReviewFragment.showNow(supportFragmentManager, "app_review")
                }
            }
        }
    }

    /**
     * Fills the header, then runs the sub-binders in a fixed order. The voucher, button and review
     * steps read view-model state that applyTransaction has just set.
     */
    @SuppressLint("SetTextI18n")
    private fun bindTransactionDetails(transaction: Transaction) {
        // Header
        binding.textTransactionId.text = "ID: ${transaction.id}"
        binding.textDate.text = transaction.date
        binding.textTransactionName.text = transaction.productName
        binding.textTransactionDescription.text = transaction.description
        binding.textPaymentMethod.text = transaction.paymentMethod

        // Product image
        binding.imageLogoProduct.load(transaction.imageUrl)

        bindStatusLabel(transaction)
        maybeRequestAppReview(transaction)
        bindRewardPoints(transaction)
        bindVoucherCode(transaction)
        bindActionButtons(transaction)
        scheduleAppReview(transaction)

    }


}
