/*
 * Drives the launch screen: it first checks for an in-app update and, when that check fails or an
 * install fails, decides where to go from the launch intent's deep-link path. Results from
 * SplashViewModel arrive through seven observed LiveData streams, each handled by its own
 * on...State method. Each handler either swaps the loading and error ConstraintSets, asks the view
 * model for the next step, or leaves for onboarding, the main screen or checkout. The deep-link
 * path segments are read once and choose the branch: none, exactly one, or more.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.transition.TransitionManager
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.Denomination
import com.velledex.walletcodes.b2c.util.FcmService
import com.velledex.walletcodes.b2c.viewmodel.SplashViewModel
import com.velledex.walletcodes.b2c.viewmodel.UpdateViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.product.Country
import app.product.Product
import app.sync.RemoteConfigSource
import app.main.ActionCallback
import app.main.DeeplinkRouter
import app.main.InAppUpdateManager
import app.main.UpdateListener
import app.main.bytesToMegabytes
import app.main.withNewTaskFlags as clearStack
import app.main.setOnSafeClickListener
import app.settings.SettingsStore
import javax.inject.Inject
import app.wallet.model.UserSettings as UserCountry
import app.resource.Resource
import app.image.getQueryParameter
import app.binding.SplashBinding

@AndroidEntryPoint
class SplashActivity : SplashActivityBase(), UpdateListener {

    @Inject
    lateinit var settingsStore: SettingsStore

    @Inject
    lateinit var paymentRepository: RemoteConfigSource

    @Inject
    lateinit var appUpdateManager: InAppUpdateManager

    private val updateViewModel: UpdateViewModel by viewModels()
    /**
     * Set only by openMainActivity; onResume finishes the activity once it is true, so coming back
     * to this screen after the main screen was launched closes it instead of showing the splash
     * again.
     */
    private var finishOnResume : Boolean = false
    private val splashViewModel: SplashViewModel by viewModels()
    /**
     * Lazy so layoutInflater is first used in onCreate at setContentView; the ConstraintSets below
     * clone this same root, so it must be a ConstraintLayout.
     */
    private val binding by lazy { SplashBinding.inflate(layoutInflater) }

    /**
     * Read once from the launching intent and cached; null when the intent has no data URI.
     * Segment 0 is matched against country names, segment 2 is a denomination slug, and segment 3
     * is the voucher name when exactly four segments exist. Example: segments a/b/c/d yield slug c
     * and voucher d.
     */
    private val deepLinkSegments: List<String>? by lazy {
        intent.data?.pathSegments
    }

    private fun showUpdateDownloadedSnackbar() {
        // Indefinite so the prompt stays until the user acts; its action completes the downloaded
        // update.
        Snackbar.make(
            binding.root,
            getString(R.string.app_update_update_downloaded),
            Snackbar.LENGTH_INDEFINITE
        ).setAction(
            getString(R.string.app_update_restart),
            ::onUpdateRestartClicked
        ).show()
    }

    private fun onUpdateRestartClicked(view: View) {
        appUpdateManager.completeUpdate()
    }

    /**
     * Shown when installation is cancelled; its retry action restarts the whole update check,
     * which on failure falls through to the normal start path again.
     */
    private fun showDownloadFailedSnackbar() {
        Snackbar.make(
            binding.root,
            getString(R.string.app_update_unable_to_download),
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(getString(R.string.app_update_retry), ::onRetryClicked)
            .show()
    }

    private fun onRetryClicked(view: View) {
        checkAppUpdate()
    }

    private val pickerHelper by lazy { DeeplinkRouter() }

    /**
     * Lazy so cloning happens after setContentView; the two sets differ only in which of the
     * loading and error groups is visible.
     */
    private val loadingLayoutSet: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.loadingGroup.id, ConstraintSet.VISIBLE)
            setVisibility(binding.errorGroup.id, ConstraintSet.GONE)
        }
    }

    private val errorLayoutSet: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.root)
            setVisibility(binding.loadingGroup.id, ConstraintSet.GONE)
            setVisibility(binding.errorGroup.id, ConstraintSet.VISIBLE)
        }
    }

    private fun openFilePicker() {
        // Routes the deep link with false as its second argument. A path delivered through onError
        // is loaded as a product slug, which leads to onCheckoutState. onRetry goes straight to
        // the main screen, and onCancel does nothing.
        pickerHelper.routeDeeplink(
            this,
            false,
            object : ActionCallback {
                override fun onError(path: String) {
                    splashViewModel.loadProductBySlug(path)
                }

                override fun onRetry() {
                    openMainActivity()
                }

                override fun onCancel() {
                }
            }
        )
    }

    private fun openMainActivity() {
        // Set before starting so the next onResume of this activity finishes it.
        finishOnResume = true
        startActivity(Intent(this, MainActivity::class.java).clearStack())
    }

    private fun requestStoragePermission() {
        // Same router called with true. Here onCancel requests the country list without an ISO
        // code and onError ignores its path, so this variant feeds the country chain instead of
        // the product chain.
        pickerHelper.routeDeeplink(
            this,
            true,
            object : ActionCallback {
                override fun onCancel() {
                    splashViewModel.loadCountriesByIso()
                }

                override fun onRetry() {
                    openMainActivity()
                }

                override fun onError(path: String) {
                }
            }
        )
    }

    /**
     * Reached after a failed update check, a failed install, or a cancelled result for request
     * code 241. A non-empty path goes through the router. Otherwise the view model's redirect
     * check runs, and its answer arrives in onDeepLinkState.
     */
    private fun checkDeepLinkOrStart() {
        if (!deepLinkSegments.isNullOrEmpty()) {
            requestStoragePermission()
        } else {
            splashViewModel.checkRedirect()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires installSplashScreen before super.onCreate. The false
        // condition lets the system splash go away at the first frame, so this layout's loading
        // and error groups show.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        splashScreen.setKeepOnScreenCondition { false }
        // The error button retries the redirect check, not the update check.
        binding.errorBtn.setOnSafeClickListener {
            splashViewModel.checkRedirect()
        }
        splashViewModel.loggedInFlag.observe(this, this::onLoadingState)
        splashViewModel.userCountryLiveData.observe(this, this::onCountryResolved)
        splashViewModel.countriesLiveData.observe(this, this::onCountryListLoaded)
        splashViewModel.countryLiveData.observe(this, this::onSessionState)
        splashViewModel.redirectFlag.observe(this, this::onDeepLinkState)
        splashViewModel.productLiveData.observe(this, this::onCheckoutState)
        splashViewModel.denominationsLiveData.observe(this, this::onPaymentLinkState)
        // Starts the flow; navigation waits for an UpdateListener callback or an activity result.
        checkAppUpdate()
        FcmService.setUserTracking("all", true)
    }

    private fun checkAppUpdate() {
        appUpdateManager.checkForUpdate(this,this,true)
    }

    private fun onSessionState(state: Resource<Any?>) {
        // Must run before applyTo so the switch between the loading and error groups animates.
        TransitionManager.beginDelayedTransition(binding.root)
        if(state is Resource.Loading){
            loadingLayoutSet.applyTo(binding.root)
        }
        else if(state is Resource.Success<*>) {
            // No segments opens onboarding, one segment opens the main screen, and two or more go
            // through the router toward a product.
            if (deepLinkSegments.isNullOrEmpty()) {
                startActivity(Intent(this, OnBoardingActivity::class.java).clearStack())
            } else if (deepLinkSegments?.size == 1) {
                openMainActivity()
            } else {
                openFilePicker()
            }
        }
        else if(state is Resource.Failure.Error){
            // Error carries a string resource while ApiError carries a ready message; other
            // Failure subtypes leave the layout unchanged here.
            binding.errorText.text = getString(state.messageRes)
            errorLayoutSet.applyTo(binding.root)
        }
        else if(state is Resource.Failure.ApiError){
            binding.errorText.text = state.errorMessage
            errorLayoutSet.applyTo(binding.root)
        }
    }

    private fun onDeepLinkState(state: Resource<Any?>) {
        if (state is Resource.Success<*>) {
            // A null or empty path also goes through openFilePicker here, whereas onSessionState
            // sends that case to onboarding; any Failure opens the main screen.
            if (deepLinkSegments.isNullOrEmpty() || deepLinkSegments?.size != 1) {
                openFilePicker()
            } else {
                openMainActivity()
            }
        } else if (state is Resource.Failure) {
            openMainActivity()
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. Only RESULT_OK continues to the main screen; any other
     * result leaves the splash showing.
     */
    private val changeCountryLauncher =  registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            openMainActivity()
        }
    }

    private fun onPaymentLinkState(state: Resource<Any?>) {
        if (state is Resource.Success<*>) {
            // getOrNull gives null for paths with fewer than three segments, so no denomination
            // matches and the lowest-price fallback below applies.
            val urlSlug = deepLinkSegments!!.getOrNull(2)
            val denominations = state.data as List<Denomination>?
            val denomination = denominations?.firstOrNull { it.urlSlug == urlSlug }
            // The pgc query parameter becomes the affiliate code only when present and non-empty;
            // an empty value becomes null.
            val affiliateCode = getQueryParameter(intent.data, "pgc").takeIf { !it.isNullOrEmpty() }
            val voucherName = if (deepLinkSegments!!.size == 4) deepLinkSegments!![3] else null

            if (denomination != null) {
                CheckoutActivity.start(this, voucherName = voucherName, denomination = denomination, affiliateCode = affiliateCode)
            } else {
                // Fall back to the denomination with the lowest price
                val lowestPriceOption = denominations?.minByOrNull { it.prices[0].originalPrice }
                // Ranks by the first price entry's originalPrice only. A null or empty list yields
                // null and sends the user to the main screen. Example: denominations priced 10 and
                // 5 with no slug match open checkout for the one priced 5.
                if (lowestPriceOption != null) {
                    CheckoutActivity.start(this, voucherName = voucherName, denomination = lowestPriceOption, affiliateCode = affiliateCode)
                } else {
                    openMainActivity()
                }
            }
        }
    }

    private fun onCheckoutState(state: Resource<Any?>) {
        if (state is Resource.Success<*>) {
            val product = state.data as Product?
            if (product != null) {
                // The router gets the product and a callback that loads denominations for the
                // product's slug, whose result lands in onPaymentLinkState. A null product does
                // nothing.
                pickerHelper.openCheckout(this, product) {
                    (state.data as Product?)?.urlSlug?.let { splashViewModel.loadDenominations(it) }
                }
            }
        } else if (state is Resource.Failure) {
            openMainActivity()
        }
    }

    private fun onLoadingState(state: Resource<Any?>) {
        TransitionManager.beginDelayedTransition(binding.root)
        if(state is Resource.Loading){
            loadingLayoutSet.applyTo(binding.root)
            binding.loadingText.text = getString(R.string.loading_text)
            // Loading resets the indicator to indeterminate, since onDownloadProgress may have
            // left it determinate with a byte count in the text.
            binding.loadingIndicator.setIndeterminate(true);
        }
        else if(state is Resource.Success<*>) {
            // The data is cast straight to Boolean; true starts the main screen, false changes
            // nothing here.
            val data = state.data as Boolean
            if (data) {
                startActivity(Intent(this, MainActivity::class.java).clearStack())
            }
        }
        else if(state is Resource.Failure){
            // Handles every Failure subtype through its message resource.
            binding.errorText.text = getString(state.messageRes)
            errorLayoutSet.applyTo(binding.root)
        }
    }

    private fun onCountryListLoaded(state: Resource<Any?>) {
        TransitionManager.beginDelayedTransition(binding.root)
        if(state is Resource.Loading){
            loadingLayoutSet.applyTo(binding.root)
        }
        else if(state is Resource.Success<*>) {
            // Without a deep-link path the country list is not used; onboarding opens and the
            // method returns early.
            if(deepLinkSegments.isNullOrEmpty())
            {
                startActivity(Intent(this, OnBoardingActivity::class.java).clearStack())
                return
            }

            val countries  = state.data as List<Country>?
            if (countries != null) {
                // The first segment is compared with each country's name exactly. A match goes to
                // chooseCountry; no match opens the country picker, whose OK result leads to the
                // main screen. A null list does nothing.
                val locale = deepLinkSegments?.get(0)
                val country = countries.firstOrNull { it.name == locale }
                if(country != null){
                    splashViewModel.chooseCountry(country)
                }
                else
                {
                    changeCountryLauncher.launch(Intent(this, ChangeCountryActivity::class.java))
                }
            }
        }
        else if(state is Resource.Failure.Error){
            binding.errorText.text = getString(state.messageRes)
            errorLayoutSet.applyTo(binding.root)
        }
        else if(state is Resource.Failure.ApiError){
            binding.errorText.text = state.errorMessage
            errorLayoutSet.applyTo(binding.root)
        }
    }

    private fun onCountryResolved(state: Resource<Any?>) {
        if(state is Resource.Success<*>) {
            // A stored user country supplies its ISO code for the country lookup; a null country
            // or any Failure requests the list with no code.
            val userCountry = state.data as UserCountry?
            if (userCountry != null) {
                splashViewModel.loadCountriesByIso(userCountry.isoCode.orEmpty())
            } else {
                splashViewModel.loadCountriesByIso()
            }
        }
        else if(state is Resource.Failure) {
            splashViewModel.loadCountriesByIso()
        }
    }

    /**
     * An install failure is treated like a failed update check: launch continues through
     * checkDeepLinkOrStart.
     */
    override fun onInstallFailed() {
        checkDeepLinkOrStart()
    }

    override fun onUpdateDownloaded() {
        showUpdateDownloadedSnackbar()
    }

    override fun onDownloadProgress(bytesDownloaded: Long, totalBytes: Long) {
        binding.loadingIndicator.setIndeterminate(false)
        // The percentage is computed in Long before narrowing: 5,000,000 of 20,000,000 bytes gives
        // 500,000,000 / 20,000,000 = 25. A total of zero or less shows 0, avoiding division by
        // zero.
        binding.loadingIndicator.progress = if(totalBytes > 0)(bytesDownloaded * 100 / totalBytes).toInt() else 0
        binding.loadingText.text = "${bytesToMegabytes(bytesDownloaded)} Mb / ${bytesToMegabytes(totalBytes)} Mb"
    }

    override fun onInstallCancelled() {
        showDownloadFailedSnackbar()
    }

    override fun onUpdateCheckFailed() {
        checkDeepLinkOrStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancelled result for request code 241 resumes the start path; any other code or
        // result is ignored here.
        if (requestCode == 241 && resultCode == RESULT_CANCELED) {
            checkDeepLinkOrStart()
        }
    }

    override fun onResume() {
        super.onResume()
        if (finishOnResume) finish()
        // Runs on every resume, including the one where finish was just requested above.
        appUpdateManager.resumeUpdate()
    }

}
