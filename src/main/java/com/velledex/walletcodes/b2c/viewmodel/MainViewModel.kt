/*
 * Backs the main screen with banners, denominations, countries, products, categories, a filtered
 * transaction list and the user state, each published on its own LiveData field. Most loaders pass
 * an API stream and its target LiveData to a BaseViewModel helper and keep the subscription in
 * disposables. The shared mutable state is selectedIndex, which filters the transaction list, and
 * signedIn, which observeUserState sets. countryCode and lastTopic carry data from loadFcmToken
 * through loadCountryCode into updateTopic, which moves the FCM topic subscription. Constructing
 * the view model already starts a transaction fetch.
 */
package com.velledex.walletcodes.b2c.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.BannerApi
import app.api.CountryApi
import app.api.PaymentApi
import app.api.ProductApi
import app.api.TransactionHistoryApi
import app.product.Product
import app.settings.SettingsStore
import app.wallet.model.Currency
import com.velledex.walletcodes.b2c.base.BaseViewModel
import com.velledex.walletcodes.b2c.domain.model.Banner
import com.velledex.walletcodes.b2c.domain.model.Denomination
import com.velledex.walletcodes.b2c.util.FcmService
import app.social.SocialLink
import app.model.Transaction
import app.model.User
import app.resource.Resource

class MainViewModel(
    private val bannerRepository: BannerApi,
    private val denominationRepository: PaymentApi,
    private val userRepository: TransactionHistoryApi,
    private val countryRepository: CountryApi,
    private val productRepository: ProductApi,
    private val prefManager: SettingsStore
) : BaseViewModel() {

    val bannersResult by lazy { MutableLiveData<Resource<List<Banner>>>() }
    val promoBannersResult by lazy { MutableLiveData<Resource<List<Banner>>>()  }
    val denominationsResult by lazy { MutableLiveData<Resource<List<Denomination>>>() }
    val countriesResult by lazy { MutableLiveData<Resource<List<Product>>>() }
    val productsResult by lazy { MutableLiveData<Resource<List<Product>>>() }
    val filteredProductsResult by lazy { MutableLiveData<Resource<List<Transaction>>>()  }
    val categoriesResult by lazy { MutableLiveData<Resource<List<Currency>>>() }
    /**
     * This is a plain list, not LiveData. loadCategories replaces its contents in place, so
     * readers see a change only when they read the list again.
     */
    val cartItems by lazy { ArrayList<SocialLink>() }
    val selectedIndexResult by lazy { MutableLiveData<Int>() }
    val userResult by lazy { MutableLiveData<Resource<User>>() }
    // 3 means no category filter
    private var selectedIndex = 3
    private var signedIn = false
    private var countryCode: String = ""
    private var lastTopic = ""

    /**
     * This runs during construction, so the transaction fetch starts before any caller can call or
     * observe anything.
     */
    init {
        loadTransactionHistory()
    }

    /**
     * A stored value of zero counts as never synced. For example, a stored time of 1,000 and a
     * current time of 86,401,000 differ by exactly one day, so a sync is due. saveLastSync writes
     * the value read here.
     */
    fun isSyncDue(): Boolean {
        val lastSync = prefManager.getLastSync()
        // one day in milliseconds
        return lastSync == 0L || System.currentTimeMillis() - lastSync >= 86400000L
    }

    fun isPointsTooltipShown(): Boolean = prefManager.isLoaded()
    fun loadUserBanners(): Boolean = disposables.add(
        subscribeSingle(
            single = denominationRepository.fetchAllDenominations(),
            loadingTarget = denominationsResult
        )
    )

    fun isSignedIn(): Boolean = signedIn

    fun setSignedIn(signedIn: Boolean) {
        this.signedIn = signedIn
    }


    /**
     * Loading states are ignored. Success and failure each set the signed-in flag, store a user type
     * and reload products.
     */
    fun observeUserState() = disposables.add(
        subscribeMaybe(
            maybe = userRepository.observeLatestTransaction(),
            loadingTarget = userResult,
            onSuccessListener = {
                when (it) {
                    Resource.Loading -> {}
                    is Resource.Failure -> {
                        setSignedIn(false)
                        loadProducts()
                        storeUserType("guest")
                    }

                    is Resource.Success -> {
                        setSignedIn(true)
                        loadProducts()
                        storeUserType("user")
                    }
                }
            }
        )
    )

    fun loadFcmToken() = disposables.add(
        countryRepository.fetchCountry().subscribe(
            {
                // Non-Success emissions, and a Success without data or code, are dropped. Errors
                // go to the empty handler. In both cases the topic chain stops without notice.
                if (it is Resource.Success) it.data?.code?.let { code ->
                    countryCode = code
                    // countryCode must be assigned before this call, because the state callback
                    // builds the topic from it.
                    loadCountryCode()
                }
            }, {}
        )
    )

    private fun loadCountryCode() = disposables.add(
        countryRepository.fetchState().subscribe(
            {
                if (it is Resource.Success) it.data?.code?.let { code ->
                    val topic = "${countryCode}_${code}"
                    updateTopic(topic)
                    // This is assigned after updateTopic, which still needs the previous topic in
                    // lastTopic so it can leave it.
                    lastTopic = topic
                }
            }, {}
        )
    )

    fun loadBanners(): Boolean = disposables.add(
        subscribeSingle(
            single = bannerRepository.fetchBanners(),
            loadingTarget = bannersResult
        )
    )

    fun loadPromoBanners() = disposables.add(
        subscribeSingle(
            single = bannerRepository.fetchPromoBanners(),
            loadingTarget = promoBannersResult
        )
    )

    fun loadCountries() = disposables.add(
        subscribeObservable(
            productRepository.observeProducts(),
            countriesResult
        )
    )

    /**
     * On success, cartItems becomes the socialLinks of the first currency. Null data, an empty
     * list or null links leave cartItems empty.
     */
    fun loadCategories(): Boolean = disposables.add(
        subscribeWithSuccess(
            single = countryRepository.fetchCurrencies(),
            loadingTarget = categoriesResult,
            onSuccessListener = {
                cartItems.clear()
                cartItems.addAll(it.data?.firstOrNull()?.socialLinks ?: arrayListOf())
            }
        )
    )

    fun loadProducts(): Boolean = disposables.add(
        subscribeSingle(
            single = productRepository.fetchFeaturedProducts(),
            loadingTarget = productsResult
        )
    )

    fun loadFilteredProducts() {
        disposables.add(
            userRepository.observeTransactions().subscribe(
                {
                    // With selectedIndex 2, only transactions whose status is 2 are kept.
                    // Loading and failure states pass through unchanged.
                    if (it is Resource.Success && selectedIndex != 3) {
                        // selectedIndex is read when each value arrives, not when subscribing.
                        // Null data gives a Success that holds null.
                        filteredProductsResult.postValue(Resource.Success(it.data?.filter { product -> product.status == selectedIndex }))
                    } else {
                        filteredProductsResult.postValue(it)
                    }
                }
            )
        )
    }

    /**
     * The index is set before subscribing so that the new subscription filters with it.
     * selectedIndexResult tells observers about the change.
     */
    fun selectIndex(index: Int) {
        setSelectedIndex(index)
        loadFilteredProducts()
    }

    /**
     * Unlike refreshAll, this also fetches products, the pending transaction and the transaction
     * history, but it does not resubscribe the filtered list or the countries.
     */
    fun reloadAll() {
        loadBanners()
        productRepository.fetchProducts().subscribe()
        userRepository.fetchPendingTransaction().subscribe()
        loadFcmToken()
        loadTransactionHistory()
    }

    fun refreshAll() {
        loadBanners()
        loadFcmToken()
        loadFilteredProducts()
        loadCountries()
    }

    fun saveLastSync() {
        prefManager.setLastSync(System.currentTimeMillis())
    }

    private fun loadTransactionHistory() {
        disposables.add(
            userRepository.fetchTransaction().subscribe()
        )
    }

    private fun storeUserType(userType: String) {
        prefManager.setUserType(userType)
    }

    private fun setSelectedIndex(index: Int) {
        selectedIndex = index
        selectedIndexResult.postValue(selectedIndex)
    }

    private fun updateTopic(currentTopic: String) {
        // For the first topic there is nothing to leave, so only the new topic is enabled.
        // Otherwise the old topic is disabled first. If the same topic arrives twice, it is
        // disabled and then enabled again.
        if (lastTopic.isNotEmpty()) {
            FcmService.setUserTracking(lastTopic, false)
            FcmService.setUserTracking(currentTopic, true)
        } else {
            FcmService.setUserTracking(currentTopic, setTracking = true)
        }
    }

    fun clearPrefs() {
        prefManager.clear()
    }

}
