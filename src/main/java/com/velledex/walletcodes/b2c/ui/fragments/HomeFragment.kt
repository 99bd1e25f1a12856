/*
 * Drives the home screen: it inflates the view binding, then wires tooltips, click listeners and
 * LiveData observers against a MainViewModel shared with the host activity. Each of the banner,
 * product and category sections has three precomputed ConstraintSets (loading, error, success),
 * and the observers apply one of them whenever a Resource arrives. A single coroutine job
 * auto-advances the banner pager, and each page change restarts it. Tooltip steps come back
 * through the TooltipTour listener callbacks, and product taps come back through onValue, which
 * logs an analytics event and opens checkout. onViewCreated must run setupAdapters before
 * setupListener and setupObserver, because the listeners read balloon and the adapters.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.facebook.appevents.AppEventsLogger
import app.ui.BannerPagerAdapter
import app.dynamicform.ValueCallback
import category.CategoryAdapter
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.Banner
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity
import com.velledex.walletcodes.b2c.ui.activities.DailyRewardsActivity
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity
import com.velledex.walletcodes.b2c.ui.activities.PointHistoryActivity
import com.velledex.walletcodes.b2c.ui.activities.RedeemPointActivity
import com.velledex.walletcodes.b2c.viewmodel.MainViewModel
import com.skydoves.balloon.Balloon
import app.binding.HomeFragmentBinding
import extension.showTooltip
import app.image.formatNumber
import app.product.Product
import product.ProductAdapter
import app.resource.Resource
import app.main.TooltipTour
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : HiltHomeFragment(), ValueCallback<Product>, TooltipTour.TooltipListener {
    /**
     * tooltipTitles and tooltipSubtitles go to createTooltips together, so entry i of each
     * describes tooltip i; both arrays need the same length and order, five entries each here.
     */
    private val tooltipTitles = arrayOf(
        R.string.tooltip_ppoint_1_title,
        R.string.tooltip_ppoint_2_title,
        R.string.tooltip_ppoint_3_title,
        R.string.tooltip_ppoint_4_title,
        R.string.tooltip_ppoint_5_title,
    )

    private val tooltipSubtitles = arrayOf(
        R.string.tooltip_ppoint_1_subtitle,
        R.string.tooltip_ppoint_2_subtitle,
        R.string.tooltip_ppoint_3_subtitle,
        R.string.tooltip_ppoint_4_subtitle,
        R.string.tooltip_ppoint_5_subtitle,
    )

    /**
     * Assigned in onCreateView. Every lazy ConstraintSet below reads it on first access, so none
     * of them may be touched before the view exists.
     */
    private lateinit var binding: HomeFragmentBinding
    /**
     * activityViewModels scopes the MainViewModel to the host activity, so other fragments of that
     * activity that request it see the same results.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private val categoryAdapter by lazy { CategoryAdapter(this) }
    private val productAdapter by lazy { ProductAdapter(this) }
    /**
     * Filled in setupAdapters with one Balloon per tooltip index. Because it is lateinit, reading
     * it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var balloon: List<Balloon>

    private val guestTypeSet by lazy {
        // Cloned once, on first use, from constraintPoint. The userResult observer applies
        // guestTypeSet on Failure and memberTypeSet on Success, so only one of the guest or login
        // menus is visible at a time.
        ConstraintSet().apply {
            clone(binding.constraintPoint)
            setVisibility(binding.guestMenuLayout.id, View.VISIBLE)
            setVisibility(binding.loginMenuLayout.id, View.GONE)
        }
    }

    private val memberTypeSet by lazy {
        ConstraintSet().apply {
            clone(binding.constraintPoint)
            setVisibility(binding.guestMenuLayout.id, View.GONE)
            setVisibility(binding.loginMenuLayout.id, View.VISIBLE)
        }
    }

    // Category
    private val categoryFetchSuccessSet by lazy {
        // The category sets drive the groupRecentPurchase groups and are fed by productsResult.
        // While loading or failing, the main group becomes INVISIBLE instead of GONE, so it keeps
        // its layout space and the section does not collapse.
        ConstraintSet().apply {
            clone(binding.constraintDenomination)
            setVisibility(binding.groupRecentPurchaseMain.id, View.VISIBLE)
            setVisibility(binding.groupRecentPurchaseError.id, View.GONE)
            setVisibility(binding.groupRecentPurchaseLoading.id, View.GONE)
        }
    }

    private val categoryFetchLoadingSet by lazy {
        ConstraintSet().apply {
            clone(binding.constraintDenomination)
            setVisibility(binding.groupRecentPurchaseMain.id, View.INVISIBLE)
            setVisibility(binding.groupRecentPurchaseError.id, View.GONE)
            setVisibility(binding.groupRecentPurchaseLoading.id, View.VISIBLE)
        }
    }

    private val categoryFetchErrorSet by lazy {
        ConstraintSet().apply {
            clone(binding.constraintDenomination)
            setVisibility(binding.groupRecentPurchaseMain.id, View.INVISIBLE)
            setVisibility(binding.groupRecentPurchaseError.id, View.VISIBLE)
            setVisibility(binding.groupRecentPurchaseLoading.id, View.GONE)
        }
    }

    // Banner
    private val bannerFetchSuccessSet by lazy {
        // The same three-state pattern, applied to the banner section.
        ConstraintSet().apply {
            clone(binding.constraintBanner)
            setVisibility(binding.groupBannerMain.id, View.VISIBLE)
            setVisibility(binding.groupBannerError.id, View.GONE)
            setVisibility(binding.groupBannerLoading.id, View.GONE)
        }
    }

    private val bannerFetchLoadingSet by lazy {
        ConstraintSet().apply {
            clone(binding.constraintBanner)
            setVisibility(binding.groupBannerMain.id, View.INVISIBLE)
            setVisibility(binding.groupBannerError.id, View.GONE)
            setVisibility(binding.groupBannerLoading.id, View.VISIBLE)
        }
    }

    private val bannerFetchErrorSet by lazy {
        ConstraintSet().apply {
            clone(binding.constraintBanner)
            setVisibility(binding.groupBannerMain.id, View.INVISIBLE)
            setVisibility(binding.groupBannerError.id, View.VISIBLE)
            setVisibility(binding.groupBannerLoading.id, View.GONE)
        }
    }

    // Product
    private val productFetchSuccessSet by lazy {
        // The product section states are applied from the countriesResult observer, not from
        // productsResult.
        ConstraintSet().apply {
            clone(binding.constraintProduct)
            setVisibility(binding.groupProductMain.id, View.VISIBLE)
            setVisibility(binding.groupProductError.id, View.GONE)
            setVisibility(binding.groupProductLoading.id, View.GONE)
        }
    }

    private val productFetchLoadingSet by lazy {
        ConstraintSet().apply {
            clone(binding.constraintProduct)
            setVisibility(binding.groupProductMain.id, View.INVISIBLE)
            setVisibility(binding.groupProductError.id, View.GONE)
            setVisibility(binding.groupProductLoading.id, View.VISIBLE)
        }
    }

    private val productFetchErrorSet by lazy {
        ConstraintSet().apply {
            clone(binding.constraintProduct)
            setVisibility(binding.groupProductMain.id, View.INVISIBLE)
            setVisibility(binding.groupProductError.id, View.VISIBLE)
            setVisibility(binding.groupProductLoading.id, View.GONE)
        }
    }

    private fun showBanner() {
        binding.constraintBanner.visibility = View.VISIBLE
    }

    /**
     * Hiding also removes the separator line viewLine3, while showBanner only restores the section
     * itself.
     */
    private fun hideBanner() {
        binding.constraintBanner.visibility = View.GONE
        binding.viewLine3.visibility = View.GONE
    }

    /**
     * launchWhenStarted holds the block until the fragment reaches STARTED. The popup banner is
     * requested only when isSyncDue returns true, and its observer is attached only inside that
     * check.
     */
    private fun loadData() {
        lifecycleScope.launchWhenStarted {
            if (viewModel.isSyncDue()) {
                viewModel.loadPromoBanners()

                viewModel.promoBannersResult.observe(viewLifecycleOwner) {
                    if (it is Resource.Success) {
                        // Only the first banner is shown. Null or empty data returns without saving
                        // the sync, so the dialog is tried again on the next emission.
                        val banner = it.data?.firstOrNull() ?: return@observe

                        // With no attached activity, nothing is shown, the sync is not saved and
                        // the observer stays registered for later emissions. Otherwise, removing
                        // the observer after saving keeps the popup to one showing per load.
                        activity?.let { activity ->
                            BannerPopupFragment.show(banner, activity.supportFragmentManager)
                            viewModel.saveLastSync()
                            viewModel.promoBannersResult.removeObservers(viewLifecycleOwner)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each successful banner result builds a fresh adapter. The success set is applied first so
     * the pager is visible, and the auto-advance timer starts from the pager's current item.
     */
    private fun setupBannerPager(banners: List<Banner>) {
        bannerFetchSuccessSet.applyTo(binding.constraintBanner)

        val adapter = BannerPagerAdapter(requireContext(), banners)
        binding.pagerBanner.adapter = adapter

        binding.tabIndicatorBanner.setupWithViewPager(binding.pagerBanner, true)

        createDelay(binding.pagerBanner.currentItem)
    }

    private var bannerJob: Job? = null
    /**
     * Only one auto-advance timer may run: any active job is cancelled before a new one starts.
     * After 3 s the pager moves one page on and wraps to 0 when position + 1 equals the adapter
     * count (for example, count 3 and position 2 gives 0). onPageSelected calls this again, so
     * every page change, manual or automatic, restarts the 3 s countdown.
     */
    private fun createDelay(position: Int) {
        bannerJob?.let {
            if (it.isActive) {
                it.cancel()
                bannerJob = null
            }
        }

        // The job runs in the fragment's lifecycleScope rather than the view's, which outlives the
        // view, so onDestroyView cancels it explicitly.
        bannerJob = lifecycleScope.launch {
            delay(3_000)
            // If the adapter is null, the comparison with null is false and the pager simply moves
            // to position + 1.
            val newPosition = if (position + 1 == binding.pagerBanner.adapter?.count) {
                0
            } else {
                position + 1
            }
            binding.pagerBanner.setCurrentItem(newPosition, true)
        }
    }

    private fun setupListener() {
        binding.pagerBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                createDelay(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.pointBalanceValue.setOnClickListener {
            // A blank balance means user data never arrived, so tapping it asks the view model to
            // observe the user state again.
            if (binding.pointBalanceValue.text.isNullOrBlank()) {
                viewModel.observeUserState()
            }

            // The balance tooltip is only offered to users who are not signed in.
            if (viewModel.isSignedIn().not()) {
                binding.pointBalanceValue.showTooltip(balloon[0])
            }
        }

        binding.buttonErrorBannerRefresh.setOnClickListener {
            // Each refresh button reloads only the source that feeds its own section.
            viewModel.loadBanners()
        }

        binding.buttonErrorProductRefresh.setOnClickListener {
            // The product section is filled from countriesResult, so its retry reloads countries.
            viewModel.loadCountries()
        }

        binding.buttonErrorRecentPurchaseRefresh.setOnClickListener {
            // The recent-purchase (category) section retries with loadUserBanners for signed-in
            // users and loadProducts for guests.
            if (viewModel.isSignedIn()) {
                viewModel.loadUserBanners()
            } else {
                viewModel.loadProducts()
            }
        }

        binding.pointBalanceLabel.setOnClickListener {
            PointsInfoFragment.show(
                requireActivity().supportFragmentManager,
                viewModel.isSignedIn()
            )
        }

        binding.loginRedeemLayout.setOnClickListener {
            startActivity(
                Intent(activity, RedeemPointActivity::class.java)
            )
        }

        binding.loginDailyRewardsLayout.setOnClickListener {
            startActivity(
                Intent(requireContext(), DailyRewardsActivity::class.java)
            )
        }

        binding.loginHistoryLayout.setOnClickListener {
            // History opens only when both balance and name are shown, and their displayed text is
            // passed as extras. A guest after a user Failure has the guest name but a null
            // balance, so nothing opens.
            val isPointEmpty =
                binding.pointBalanceValue.text.isNullOrBlank()
            val isNameEmpty =
                binding.textViewUserName.text.isNullOrBlank()

            if (isPointEmpty.not() && isNameEmpty.not()) {
                startActivity(
                    Intent(
                        requireContext(), PointHistoryActivity::class.java
                    ).putExtra("point_history_user_name", binding.textViewUserName.text)
                        .putExtra("point_history_balance", binding.pointBalanceValue.text)
                )
            }
        }

        binding.dailyRewardLayout.setOnClickListener {
            // Guests get the points info sheet instead of the rewards screen.
            if (viewModel.isSignedIn()) {
                startActivity(
                    Intent(context, DailyRewardsActivity::class.java)
                )
            } else {
                PointsInfoFragment.show(
                    requireActivity().supportFragmentManager,
                    viewModel.isSignedIn()
                )
            }
        }

        binding.loginRegisterLayout.setOnClickListener {
            startActivity(
                Intent(activity, LandingPageActivity::class.java)
            )
        }

        // setOnClickListener replaces the listener attached to this layout earlier in this method,
        // so this Intent, built from activity, is the one that runs.
        binding.loginDailyRewardsLayout.setOnClickListener {
            startActivity(
                Intent(activity, DailyRewardsActivity::class.java)
            )
        }

        // binding.root is the swipe-refresh container. The spinner is turned off again by the
        // userResult and bannersResult observers.
        binding.root.setOnRefreshListener {
            binding.root.isRefreshing = true
            viewModel.reloadAll()
        }
    }

    private fun setupObserver() {
        viewModel.userResult.observe(viewLifecycleOwner) {
            // Every user emission clears the refresh spinner, Loading included.
            if (binding.root.isRefreshing) {
                binding.root.isRefreshing = false
            }

            when (it) {
                Resource.Loading -> {}
                is Resource.Success -> {
                    // points may be null here because formatNumber is called on a nullable value.
                    // The name on the next line, though, requires Success to carry non-null data.
                    binding.pointBalanceValue.text = getString(
                        R.string.format_balance_point,
                        it.data?.points.formatNumber()
                    )

                    binding.textViewUserName.text = it.data!!.name

                    memberTypeSet.applyTo(binding.constraintPoint)
                }

                is Resource.Failure -> {
                    binding.pointBalanceValue.text = null

                    binding.textViewUserName.text =
                        getString(R.string.home_guest_user_name)
                    guestTypeSet.applyTo(binding.constraintPoint)
                }
            }
        }

        viewModel.filteredProductsResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {

                }

                Resource.Loading -> {}

                is Resource.Success -> {
                    // The label changes only when more than one product is returned. For example,
                    // a size of 1 or null data leaves the existing text in place.
                    if ((it.data?.size ?: 0) > 1) {
                        binding.textViewRecentPurchaseLabel.text =
                            getString(R.string.home_recent_purchase_label)
                    }
                }
            }
        }

        viewModel.bannersResult.observe(viewLifecycleOwner) {
            // Any banner emission, Loading included, ends a pull-to-refresh.
            if (binding.root.isRefreshing) {
                binding.root.isRefreshing = false
            }

            when (it) {
                Resource.Loading -> {
                    bannerFetchLoadingSet.applyTo(binding.constraintBanner)
                }

                is Resource.Failure.Error -> {
                    bannerFetchErrorSet.applyTo(binding.constraintBanner)
                }

                is Resource.Failure.ApiError -> {
                    // error code 7008 hides the banner section
                    if (it.code == 7008) {
                        // Both branches still apply the error set; only the visibility of the
                        // whole section differs.
                        hideBanner()
                    } else {
                        showBanner()
                    }
                    bannerFetchErrorSet.applyTo(binding.constraintBanner)
                }

                is Resource.Success -> {
                    // With null data the pager is not rebuilt, but the section is still made
                    // visible.
                    it.data?.let { banners -> setupBannerPager(banners) }
                    showBanner()
                }
            }
        }

        viewModel.countriesResult.observe(viewLifecycleOwner) {
            when (it) {
                // Countries populate productAdapter and the product section's states.
                Resource.Loading -> productFetchLoadingSet.applyTo(binding.constraintProduct)
                is Resource.Failure -> {
                    productFetchErrorSet.applyTo(binding.constraintProduct)

                    when (it) {
                        is Resource.Failure.ApiError -> binding.textViewErrorRecentPurchase.text =
                            it.message

                        is Resource.Failure.Error -> Log.e(
                            HomeFragment::class.java.name,
                            it.exception.message.toString()
                        )
                    }
                }

                is Resource.Success -> {
                    productFetchSuccessSet.applyTo(binding.constraintProduct)
                    productAdapter.submitList(it.data!!)
                }
            }
        }

        viewModel.productsResult.observe(viewLifecycleOwner) {
            when (it) {
                // Products populate categoryAdapter and the recent-purchase (category) section's
                // states.
                Resource.Loading -> categoryFetchLoadingSet.applyTo(binding.constraintDenomination)
                is Resource.Failure -> {
                    categoryFetchErrorSet.applyTo(binding.constraintDenomination)

                    // Top-selling product API errors write to the same error text view that the countries
                    // observer uses.
                    when (it) {
                        is Resource.Failure.ApiError -> binding.textViewErrorRecentPurchase.text =
                            it.message

                        is Resource.Failure.Error -> Log.e(
                            HomeFragment::class.java.name,
                            it.exception.message.toString()
                        )
                    }
                }

                is Resource.Success -> {
                    categoryFetchSuccessSet.applyTo(binding.constraintDenomination)
                    categoryAdapter.submitList(it.data!!)
                }
            }
        }
    }

    private fun setupAdapters() {
        binding.recyclerviewRecentPurchase.adapter = categoryAdapter
        binding.recyclerviewProduct.adapter = productAdapter

        // Tooltips are built only while the fragment is attached to an activity. The fragment is
        // passed both as the owner and as the listener that receives onNext and onFinish.
        activity?.let {
            balloon = TooltipTour(this, it.applicationContext, this).createTooltips(
                tooltipTitles,
                tooltipSubtitles
            )
        }

        // The first tooltip and clearPrefs run only when the user is not signed in and the points
        // tooltip was not shown yet.
        if (viewModel.isSignedIn() || viewModel.isPointsTooltipShown()) return

        // The tour starts on the balance view with tooltip 0, and the later steps advance through
        // onNext.
        binding.pointBalanceValue.showTooltip(balloon[0])
        viewModel.clearPrefs()
    }

    // tooltip onNext
    override fun onNext(pos: Int) {
        // Callbacks that arrive while the fragment is hidden are ignored. Otherwise the current
        // balloon is dismissed and the next index is shown on the same balance view.
        if (isVisible) {
            balloon[pos].dismiss()
            if (pos < balloon.size) {
                binding.pointBalanceValue.showTooltip(balloon[pos + 1])
            }
        }
    }

    // tooltip onFinish
    override fun onFinish(pos: Int) {
        // The last step dismisses its balloon and sends the user to LandingPageActivity.
        if (isVisible) {
            balloon[pos].dismiss()
            startActivity(
                Intent(requireContext(), LandingPageActivity::class.java)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling here stops a pending auto-advance from calling setCurrentItem on the pager of
        // a destroyed view.
        bannerJob?.let {
            if (it.isActive) {
                it.cancel()
                bannerJob = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupAdapters assigns balloon, which both setupListener and the tooltip callbacks index
        // into, so it must run first.
        setupAdapters()
        setupListener()
        setupObserver()

        loadData()
    }

    override fun onValue(data: Product) {
        // Each product tap logs a content-view event with the product's name and id, then opens
        // checkout for that product.
        val logger = AppEventsLogger.newLogger(requireContext())
        val bundle = Bundle()
        bundle.putString("fb_content_type", "Product")
        bundle.putString("fb_content", data.name)
        bundle.putString("fb_content_id", data.id)
        logger.logEvent("fb_mobile_content_view", bundle)

        CheckoutActivity.start(requireActivity(), data)
    }
}
