/*
 * Drives the daily rewards screen by observing seven LiveData streams from DailyRewardsViewModel
 * and turning each Resource state into one of eleven lazily built ConstraintSets. These sets
 * switch visibility groups in three layouts: dailyRewardsRoot, contentRoot and
 * pointTimelineLayout. A claim runs as a loop: the Get Points button calls updatePendingReward,
 * pendingRewardLiveData then either starts a SafetyNet reCAPTCHA or claims directly, and a
 * successful claim reloads the reward list and denominations. Between onStart and onStop a
 * broadcast receiver refreshes rewards when an alarm broadcast carries a true result. Each
 * successful reward list load passes currentTimestamp to the alarm scheduler.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import app.binding.DailyRewardsBinding
import coil.load
import coil.size.Scale
import com.velledex.walletcodes.b2c.R
import app.resource.Resource
import app.main.DailyRewardAlarmScheduler
import app.main.errorMessageRes
import app.model.User
import app.product.Country
import app.product.RewardState
import app.report.RecaptchaErrors as RecaptchaErrorCodes
import app.ui.rewards.DailyPointsAdapter
import app.ui.rewards.DenominationAdapter
import com.velledex.walletcodes.b2c.domain.model.Denomination
import com.velledex.walletcodes.b2c.domain.model.PaymentMethod
import com.velledex.walletcodes.b2c.ui.fragments.TransparentSheetFragment as PointBenefitDialog
import com.velledex.walletcodes.b2c.viewmodel.DailyRewardsViewModel
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.NumberFormat

/**
 * Implements DenominationAdapter.ItemClickListener so that denominationAdapter, which is built
 * with this activity, routes denomination taps to onItemClick.
 */
class DailyRewardsActivity : HiltDailyRewardsActivity(), DenominationAdapter.ItemClickListener {

    /**
     * Inflated on first access, which happens in setContentView in onCreate. Every ConstraintSet
     * below clones from this binding, so none of them may be read before that point.
     */
    private val viewBinding: DailyRewardsBinding by lazy { DailyRewardsBinding.inflate(layoutInflater) }

    private val viewModel: DailyRewardsViewModel by viewModels()

    private val denominationAdapter by lazy { DenominationAdapter(this) }
    private val rewardsAdapter by lazy { DailyPointsAdapter() }

    /**
     * Sets A, B and C cover contentRoot and each makes exactly one group visible: A loading, B
     * empty (used on ApiError) and C available rewards. Each clones contentRoot's constraints at
     * the moment it is first read, and applyTo later restores that snapshot with the chosen
     * visibilities.
     */
    private val constraintsStateA by lazy {
        ConstraintSet().apply {
            clone(viewBinding.contentRoot)
            setVisibility(viewBinding.loadingRewardsGroup.id, View.VISIBLE)
            setVisibility(viewBinding.availableRewardsGroup.id, View.GONE)
            setVisibility(viewBinding.emptyRewardsGroup.id, View.GONE)
        }
    }
    private val constraintsStateB by lazy {
        ConstraintSet().apply {
            clone(viewBinding.contentRoot)
            setVisibility(viewBinding.loadingRewardsGroup.id, View.GONE)
            setVisibility(viewBinding.availableRewardsGroup.id, View.GONE)
            setVisibility(viewBinding.emptyRewardsGroup.id, View.VISIBLE)
        }
    }
    private val constraintsStateC by lazy {
        ConstraintSet().apply {
            clone(viewBinding.contentRoot)
            setVisibility(viewBinding.loadingRewardsGroup.id, View.GONE)
            setVisibility(viewBinding.availableRewardsGroup.id, View.VISIBLE)
            setVisibility(viewBinding.emptyRewardsGroup.id, View.GONE)
        }
    }
    /**
     * Sets D, E and F cover pointTimelineLayout: D shows the main group, E the error group and F
     * the loading group. All three keep pointRewardErrorRegionTv hidden.
     */
    private val constraintsStateD by lazy {
        ConstraintSet().apply {
            clone(viewBinding.pointTimelineLayout)
            setVisibility(viewBinding.pointRewardMainGroup.id, View.VISIBLE)
            setVisibility(viewBinding.pointRewardErrorGroup.id, View.GONE)
            setVisibility(viewBinding.pointRewardLoadingGroup.id, View.GONE)
            setVisibility(viewBinding.pointRewardErrorRegionTv.id, View.GONE)
        }
    }
    private val constraintsStateE by lazy {
        ConstraintSet().apply {
            clone(viewBinding.pointTimelineLayout)
            setVisibility(viewBinding.pointRewardMainGroup.id, View.GONE)
            setVisibility(viewBinding.pointRewardErrorGroup.id, View.VISIBLE)
            setVisibility(viewBinding.pointRewardLoadingGroup.id, View.GONE)
            setVisibility(viewBinding.pointRewardErrorRegionTv.id, View.GONE)
        }
    }
    private val constraintsStateF by lazy {
        ConstraintSet().apply {
            clone(viewBinding.pointTimelineLayout)
            setVisibility(viewBinding.pointRewardMainGroup.id, View.GONE)
            setVisibility(viewBinding.pointRewardErrorGroup.id, View.GONE)
            setVisibility(viewBinding.pointRewardLoadingGroup.id, View.VISIBLE)
            setVisibility(viewBinding.pointRewardErrorRegionTv.id, View.GONE)
        }
    }
    private val constraintsStateG by lazy {
        ConstraintSet().apply {
            clone(viewBinding.dailyRewardsRoot)
            setVisibility(viewBinding.mainGroup.id, View.VISIBLE)
            setVisibility(viewBinding.errorCountryGroup.id, View.GONE)
            setVisibility(viewBinding.errorNoCountryGroup.id, View.GONE)
            setVisibility(viewBinding.errorUnverifiedGroup.id, View.GONE)
            setVisibility(viewBinding.mainLoadingGroup.id, View.GONE)
        }
    }

    /**
     * H is applied in onCreate, so the screen shows main loading until the first reward list
     * result picks another set.
     */
    private val constraintsStateH by lazy {
        ConstraintSet().apply {
            clone(viewBinding.dailyRewardsRoot)
            setVisibility(viewBinding.mainLoadingGroup.id, View.VISIBLE)
            setVisibility(viewBinding.mainGroup.id, View.GONE)
            setVisibility(viewBinding.errorCountryGroup.id, View.GONE)
            setVisibility(viewBinding.errorNoCountryGroup.id, View.GONE)
            setVisibility(viewBinding.errorUnverifiedGroup.id, View.GONE)
        }
    }

    private val constraintsStateI by lazy {
        ConstraintSet().apply {
            clone(viewBinding.dailyRewardsRoot)
            setVisibility(viewBinding.mainLoadingGroup.id, View.GONE)
            setVisibility(viewBinding.mainGroup.id, View.GONE)
            setVisibility(viewBinding.errorCountryGroup.id, View.VISIBLE)
            setVisibility(viewBinding.errorNoCountryGroup.id, View.GONE)
            setVisibility(viewBinding.errorUnverifiedGroup.id, View.GONE)
        }
    }
    private val constraintsStateJ by lazy {
        ConstraintSet().apply {
            clone(viewBinding.dailyRewardsRoot)
            setVisibility(viewBinding.mainLoadingGroup.id, View.GONE)
            setVisibility(viewBinding.mainGroup.id, View.GONE)
            setVisibility(viewBinding.errorCountryGroup.id, View.GONE)
            setVisibility(viewBinding.errorNoCountryGroup.id, View.VISIBLE)
            setVisibility(viewBinding.errorUnverifiedGroup.id, View.GONE)
        }
    }
    private val constraintsStateK by lazy {
        ConstraintSet().apply {
            clone(viewBinding.dailyRewardsRoot)
            setVisibility(viewBinding.mainLoadingGroup.id, View.GONE)
            setVisibility(viewBinding.mainGroup.id, View.GONE)
            setVisibility(viewBinding.errorCountryGroup.id, View.GONE)
            setVisibility(viewBinding.errorNoCountryGroup.id, View.GONE)
            setVisibility(viewBinding.errorUnverifiedGroup.id, View.VISIBLE)
        }
    }

    /**
     * Set to true by handleClaimResult after a successful claim. The next handleClaimState call
     * then skips its delayed transition once and clears the flag, so the reload that follows a
     * claim is not animated.
     */
    private var pendingRefresh = false

    /**
     * Only RESULT_OK from the profile screen reloads both lists. Any other result leaves the
     * current error layout as it is.
     */
    private val verifyAccountLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            viewModel.loadRewardList()
            viewModel.loadDenominations()
        }
    }

    /**
     * Assigned in onCreate. handleClaimState calls it on every Success, so a read before onCreate
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var dailyRewardAlarmService: DailyRewardAlarmScheduler

    /**
     * Acts only on the "ACTION_BROADCAST_ALARM" action. A missing RESULT_EXACT_ALARM extra
     * defaults to false, so no refresh happens.
     */
    private val alarmReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Check the action of the received message.
            if (intent.action == "ACTION_BROADCAST_ALARM") {
                val result = intent.getBooleanExtra("RESULT_EXACT_ALARM", false)

                if (result) viewModel.refreshRewards()
            }
        }
    }

    /**
     * Called once from onCreate. Each observer is bound to this activity's lifecycle and forwards
     * its stream to one handler; captchaLiveData goes to handleClaimResult and rewardListLiveData
     * goes to handleClaimState.
     */
    private fun observeViewModel() {
        viewModel.dailyRewardLiveData.observe(this) { state ->
            updatePointsText(state)
        }
        viewModel.countryLiveData.observe(this) { state ->
            updatePointsIcon(state)
        }

        viewModel.denominationsLiveData.observe(this) { state ->
            handleRewardsState(state)
        }

        viewModel.rewardListLiveData.observe(this) { state ->
            handleClaimState(state)
        }

        viewModel.captchaLiveData.observe(this) { state ->
            handleClaimResult(state)
        }

        viewModel.rewardStateLiveData.observe(this) { rewardState ->
            updateGetPointsButton(rewardState)
        }

        viewModel.pendingRewardLiveData.observe(this) { punchCard ->
            handleCaptchaToggle(punchCard)
        }
    }

    /**
     * Only Success writes the balance. Loading and failures keep whatever text is already shown.
     * The number is grouped by the default locale, so 12345 becomes "12,345" in an English locale.
     */
    private fun updatePointsText(state: Resource<User>?) {
        when (state) {
            is Resource.Failure.ApiError -> {

            }

            is Resource.Failure.Error -> {

            }

            Resource.Loading -> {

            }

            is Resource.Success -> {
                viewBinding.pointBalanceValue.text = NumberFormat.getNumberInstance()
                    .format(state.data?.points)
            }

            else -> {}
        }
    }

    /**
     * The code "tw" loads the tw drawable with FIT scaling. Any other code loads the default
     * drawable with FILL. Null data loads nothing. Each placeholder is the same drawable as its
     * image.
     */
    private fun updatePointsIcon(state: Resource<Country>?) {
        when (state) {
            is Resource.Failure.ApiError -> {

            }

            is Resource.Failure.Error -> {

            }

            Resource.Loading -> {

            }

            is Resource.Success -> {
                state.data?.let {
                    if (it.code == "tw")
                        viewBinding.pointTitleIv.load(R.drawable.ic_daily_rewards_points_tw) {
                            scale(Scale.FIT)
                            placeholder(R.drawable.ic_daily_rewards_points_tw)
                        }
                    else
                        viewBinding.pointTitleIv.load(R.drawable.ic_daily_rewards_points_new) {
                            scale(Scale.FILL)
                            placeholder(R.drawable.ic_daily_rewards_points_new)
                        }
                }
            }

            else -> {}
        }
    }

    /**
     * Stops the swipe spinner on every emission, including Loading, and starts a delayed
     * transition so the visibility change animates. Failure.Error only logs and leaves the current
     * contentRoot state in place.
     */
    private fun handleRewardsState(state: Resource<List<Denomination>>?) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        TransitionManager.beginDelayedTransition(viewBinding.contentRoot)
        when (state) {
            Resource.Loading -> {
                constraintsStateA.applyTo(viewBinding.contentRoot)
            }

            is Resource.Failure.ApiError -> {
                constraintsStateB.applyTo(viewBinding.contentRoot)
            }

            is Resource.Failure.Error -> {
                Log.e(DailyRewardsActivity::class.java.name, state.error.message.toString())
            }

            is Resource.Success -> {
                constraintsStateC.applyTo(viewBinding.contentRoot)
                // The adapter receives the data as is, including null.
                denominationAdapter.submitList(state.data)
            }

            else -> {}
        }

    }

    /**
     * Handles the reward list, which controls both the outer layout (dailyRewardsRoot) and the
     * timeline. Loading changes only the timeline, to F. Success applies G and D, reschedules the
     * alarm, fills the list and rebinds the layout manager. ApiError picks an outer error set by
     * its code and hides the Get Points button.
     */
    private fun handleClaimState(state: Resource<List<app.product.DailyPoint>>?) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        if (pendingRefresh) {
            pendingRefresh = false
        } else {
            TransitionManager.beginDelayedTransition(viewBinding.dailyRewardsRoot)
        }
        when (state) {
            Resource.Loading -> {
                constraintsStateF.applyTo(viewBinding.pointTimelineLayout)
            }

            is Resource.Success -> {
                constraintsStateG.applyTo(viewBinding.dailyRewardsRoot)
                constraintsStateD.applyTo(viewBinding.pointTimelineLayout)
                dailyRewardAlarmService.scheduleDailyReward(viewModel.currentTimestamp)
                // The adapter is updated only when data is non-null. A null list keeps the
                // previous items.
                state.data?.run { rewardsAdapter.submitList(this) }
                // Deferred by 10 ms, so this balance from currentReward is written after the
                // current pass. It replaces the value written by updatePointsText.
                viewBinding.pointBalanceValue.postDelayed({
                    refreshPointsText()
                }, 10)
                // Builds a new FlexboxLayoutManager on each Success, in addition to the one set up
                // in setupListeners.
                setupRewardsList()
            }

            is Resource.Failure.ApiError -> {
                when (state.code) {
                    1011 -> {
                        constraintsStateI.applyTo(viewBinding.dailyRewardsRoot)
                    }

                    1012 -> {
                        constraintsStateI.applyTo(viewBinding.dailyRewardsRoot)
                        viewBinding.errorCountryBody.visibility = View.GONE
                    }

                    1020 -> {
                        constraintsStateJ.applyTo(viewBinding.dailyRewardsRoot)
                    }

                    1021 -> {
                        constraintsStateK.applyTo(viewBinding.dailyRewardsRoot)
                    }

                    else -> {
                        constraintsStateI.applyTo(viewBinding.dailyRewardsRoot)
                        viewBinding.errorCountryBody.visibility = View.GONE
                    }
                }
                // Every ApiError branch hides the button. bindGetPointsButton never changes
                // visibility.
                viewBinding.buttonGetPoints.visibility = View.GONE
            }

            is Resource.Failure.Error -> {
                // Failure.Error leaves dailyRewardsRoot unchanged and switches only the timeline
                // to its error group.
                constraintsStateE.applyTo(viewBinding.pointTimelineLayout)
                viewBinding.buttonGetPoints.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * Formats viewModel.currentReward with the default locale, so 1500 becomes "1,500" in an
     * English locale.
     */
    private fun refreshPointsText() {
        viewBinding.pointBalanceValue.text = NumberFormat.getNumberInstance()
            .format(viewModel.currentReward)
    }

    /**
     * Receives captchaLiveData. Both failure types show the timeline error group. Success sets
     * pendingRefresh before reloading, so the resulting reward list update is applied without a
     * transition.
     */
    private fun handleClaimResult(output: Resource<*>?) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        when (output) {
            Resource.Loading -> {

            }

            is Resource.Failure.ApiError -> {
                constraintsStateE.applyTo(viewBinding.pointTimelineLayout)
            }

            is Resource.Failure.Error -> {
                constraintsStateE.applyTo(viewBinding.pointTimelineLayout)
            }

            is Resource.Success -> {
                pendingRefresh = true
                viewModel.loadRewardList()
                viewModel.loadDenominations()
            }

            else -> {}
        }
    }

    /**
     * The button's enabled look comes from rewardState.claimable, and its label uses
     * rewardState.points.
     */
    private fun updateGetPointsButton(rewardState: RewardState) {
        bindGetPointsButton(
            viewBinding.buttonGetPoints,
            rewardState.claimable,
            rewardState
        )
    }

    /**
     * True starts the reCAPTCHA flow, and the claim then waits for onCaptchaSuccess. False calls
     * claimReward at once with an empty token, without running the captcha.
     */
    private fun handleCaptchaToggle(pendingReward: Boolean) {
        if (pendingReward) {
            requestCaptcha()
        } else {
            viewModel.claimReward("")
        }
    }

    /**
     * Runs from setupListeners and again after each successful reward list load. setHasFixedSize
     * tells the RecyclerView that item changes do not resize it.
     */
    private fun setupRewardsList() {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.justifyContent = 2
        layoutManager.flexWrap = 0
        viewBinding.pointRv.apply {
            setHasFixedSize(true)
            adapter = rewardsAdapter
            this.layoutManager = layoutManager
        }
    }

    /**
     * The toolbar navigation, browseProductBtn and errorCountryBrowseProductBtn all end in
     * onBackPressed. refreshBtn reloads only the reward list, while swipe-to-refresh reloads both
     * lists.
     */
    private fun setupListeners() {
        viewBinding.toolbar.setNavigationOnClickListener(::onNavigateBack)
        viewBinding.availableRewardsRv.adapter = denominationAdapter
        viewBinding.availableRewardsRv.setHasFixedSize(true)
        setupRewardsList()

        viewBinding.refreshBtn.setOnClickListener(::onRefreshClick)

        viewBinding.browseProductBtn.setOnClickListener(::onBackClick)

        viewBinding.whatTheBenefitTitle.setOnClickListener(::showPointBenefit)

        viewBinding.errorCountryBrowseProductBtn.setOnClickListener(::onCloseClick)

        viewBinding.swipeRefreshLayout.setOnRefreshListener(::onRefreshAll)

        viewBinding.errorNoCountryBtn.setOnClickListener(::openContactUs)
        viewBinding.errorUnverifiedBtn.setOnClickListener(::openProfile)
    }

    private fun onNavigateBack(view: View) {
        onBackPressed()
    }

    /**
     * Opens ProfileActivity2 with the "verify_account" extra. Its result comes back to
     * verifyAccountLauncher, which reloads the lists on RESULT_OK.
     */
    private fun openProfile(view: View) {
        val intent = Intent(this, ProfileActivity2::class.java)
        val bundle = Bundle()
        intent.putExtra("verify_account", "verify_account_daily_reward")
        intent.putExtras(bundle)
        verifyAccountLauncher.launch(intent)
    }

    private fun onRefreshClick(view: View) {
        viewModel.loadRewardList()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * The dialog cannot be dismissed by the back button or an outside touch, so it closes only
     * through its own controls.
     */
    private fun showPointBenefit(view: View) {
        val pointBenefitDialog = PointBenefitDialog()
        pointBenefitDialog.show(supportFragmentManager, "show_point_benefit")
        pointBenefitDialog.isCancelable = false
    }

    private fun onCloseClick(view: View) {
        onBackPressed()
    }

    private fun onRefreshAll() {
        viewModel.loadRewardList()
        viewModel.loadDenominations()
    }

    private fun openContactUs(view: View) {
        startActivity(Intent(this, ContactUsActivity::class.java))
    }

    /**
     * setContentView must run first because the lazy binding and every ConstraintSet depend on the
     * inflated views. The scheduler is assigned before observers are registered, so it exists by
     * the time any reward list Success reaches handleClaimState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        dailyRewardAlarmService = DailyRewardAlarmScheduler(this)

        constraintsStateH.applyTo(viewBinding.dailyRewardsRoot)

        observeViewModel()
        setupListeners()
    }

    /**
     * Registered in onStart and removed in onStop, so alarm broadcasts refresh rewards only while
     * the screen is visible.
     */
    private fun registerAlarmReceiver() {
        val intentFilter = IntentFilter()
        // Add actions to the intent filter.
        intentFilter.addAction("ACTION_BROADCAST_ALARM")
        registerReceiver(alarmReceiver, intentFilter)
    }

    private fun unregisterAlarmReceiver() {
        unregisterReceiver(alarmReceiver)
    }

    override fun onStart() {
        super.onStart()
        registerAlarmReceiver()
    }

    /**
     * Unregisters before super.onStop, mirroring the registration after super.onStart.
     */
    override fun onStop() {
        unregisterAlarmReceiver()
        super.onStop()
    }

    /**
     * When enabled, the button shows daily_rewards_get_points with the point count, white text and
     * a color_primary background. Otherwise it shows daily_rewards_played_get_points with red_500
     * text and a white background. Each call replaces the click listener, so it always carries the
     * latest enabled value.
     */
    private fun bindGetPointsButton(
        button: MaterialButton,
        enabled: Boolean,
        punchCard: RewardState
    ) {
        button.text = if (enabled) getString(
            R.string.daily_rewards_get_points,
            punchCard.points
        )
        else getString(R.string.daily_rewards_played_get_points, punchCard.points)

        button.setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    button.context,
                    if (enabled) R.color.white else R.color.red_500
                )
            )
        )
        button.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                button.context,
                if (enabled) R.color.color_primary else R.color.white
            )
        )

        button.setOnClickListener { view -> onGetPointsClick(enabled, view) }
    }

    /**
     * A tap when the reward is not claimable does nothing. A tap when it is claimable asks the
     * view model to update the pending reward, which comes back through pendingRewardLiveData.
     */
    private fun onGetPointsClick(pendingReward: Boolean, view: View) {
        if (pendingReward) viewModel.updatePendingReward()
    }

    /**
     * The failure listener is tied to this activity, so the Tasks API removes it when the activity
     * stops. The success listener has no such scope.
     */
    private fun requestCaptcha() = SafetyNet.getClient(this)
        .verifyWithRecaptcha(getString(R.string.g_captcha_key))
        .addOnSuccessListener(::onCaptchaSuccess)
        .addOnFailureListener(this, ::onCaptchaError)

    /**
     * A null or empty token ends the flow silently, and the timeline keeps its current state.
     */
    private fun onCaptchaSuccess(response: SafetyNetApi.RecaptchaTokenResponse) {
        val userResponseToken = response.tokenResult
        if (userResponseToken?.isNotEmpty() == true) {
            viewModel.claimReward(userResponseToken)
        }
    }

    /**
     * Always switches the timeline to its error group. For an ApiException, the message resource
     * comes from errorMessageRes and is formatted with the status code. Only codes listed in
     * RE_CAPTCHA_NEED_FIX_CODE are also reported to Crashlytics, with the code as a custom key.
     * Any other exception shows its own message.
     */
    private fun onCaptchaError(exception: Exception) {
        constraintsStateE.applyTo(viewBinding.pointTimelineLayout)
        if (exception is ApiException) {
            viewBinding.pointRewardErrorTv.text =
                getString(errorMessageRes(exception.statusCode), exception.statusCode)
            if (RecaptchaErrorCodes.RE_CAPTCHA_NEED_FIX_CODE.contains(exception.statusCode)) {
                FirebaseCrashlytics.getInstance().let {
                    it.setCustomKey("recaptcha_err_code", exception.statusCode)
                    it.recordException(Throwable("RECAPTCHA ERROR"))
                }
            }
        } else viewBinding.pointRewardErrorTv.text = exception.message
    }

    /**
     * Relies on prices holding at least one element whose first entry is a PaymentMethod. Checkout
     * opens with that first price's key as the preselected payment.
     */
    override fun onItemClick(data: Denomination) {
        val price = data.prices[0] as PaymentMethod
        CheckoutActivity.start(this, denomination = data, selectedPaymentKey = price.key)
    }

}
