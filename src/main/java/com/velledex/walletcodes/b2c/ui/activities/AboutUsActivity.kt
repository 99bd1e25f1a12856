/*
 * Shows the about-us screen by switching between four visibility layouts (content, loading, error
 * and no connection) as the view model's LiveData states arrive. onCreate registers two observers
 * and then requests content under the about-us lookup key. One observer handles the primary load
 * and the other handles a fallback load. When the primary load succeeds but lacks a heading, the
 * activity reads a default language from Firebase Remote Config and asks the view model to load
 * again with it. That result arrives through the second observer. Swipe-to-refresh and the retry
 * button both repeat the primary load, and each successful load disables the swipe gesture.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.viewmodel.AboutUsViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import app.binding.AboutUsBinding
import app.wallet.model.AboutUsContent
import app.resource.Resource
import app.transition.TransitionUtils

class AboutUsActivity : AboutUsActivityBase() {
    /**
     * The viewModels delegate scopes the view model to this activity, so it and its LiveData
     * outlive configuration changes.
     */
    private val viewModel : AboutUsViewModel by viewModels()
    private val binding: AboutUsBinding by lazy {
        AboutUsBinding.inflate(layoutInflater)
    }

    /**
     * Each ConstraintSet is built lazily by cloning the root layout's constraints. The four sets
     * differ only in which of the four groups is visible, and exactly one group is VISIBLE in
     * each.
     */
    private val mainState: ConstraintSet by lazy{
        ConstraintSet().apply {
            clone(binding.rootLayout)
            setVisibility(R.id.main_group, View.VISIBLE)
            setVisibility(R.id.loading_group, View.GONE)
            setVisibility(R.id.error_group, View.GONE)
            setVisibility(binding.noConnectionGroup.id, View.GONE)
         }
    }

    private val loadingState: ConstraintSet by lazy{
        ConstraintSet().apply {
            clone(binding.rootLayout)
            setVisibility(R.id.main_group, View.GONE)
            setVisibility(R.id.loading_group, View.VISIBLE)
            setVisibility(R.id.error_group, View.GONE)
            setVisibility(binding.noConnectionGroup.id, View.GONE)
        }
    }

    /**
     * The first time this set is read, it also writes the reload message and warning icon into the
     * shared error view. Because the delegate is lazy, those writes happen only once.
     */
    private val errorState: ConstraintSet by lazy{
        ConstraintSet().apply {
            clone(binding.rootLayout)
            setVisibility(R.id.main_group, View.GONE)
            setVisibility(R.id.loading_group, View.GONE)
            setVisibility(R.id.error_group, View.VISIBLE)
            setVisibility(binding.noConnectionGroup.id, View.GONE)

            binding.noDataError.content.text = getString(R.string.empty_reload_label)
            binding.noDataError.image.setImageResource(R.drawable.ic_warning_120)
        }
    }

    /**
     * Like errorState, the first read also fills the no-connection view's message and icon.
     */
    private val noInternetState: ConstraintSet by lazy{
        ConstraintSet().apply {
            clone(binding.rootLayout)
            setVisibility(R.id.main_group, View.GONE)
            setVisibility(R.id.loading_group, View.GONE)
            setVisibility(R.id.error_group, View.GONE)
            setVisibility(binding.noConnectionGroup.id, View.VISIBLE)

            binding.noConnectionError.content.text = getString(R.string.error_no_internet)
            binding.noConnectionError.image.setImageResource(R.drawable.ic_no_internet)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        observeContent()
        observeRefresh()

        loadAboutUs()
        setupListeners()
    }

    private fun observeContent() {
        viewModel.getContentState().observe(this) { state ->
            TransitionUtils.beginDelayedTransition(binding.rootLayout)
            when (state) {
                Resource.Loading -> {
                    loadingState.applyTo(binding.constraintMain)
                }
                is Resource.Success -> {
                    // Incomplete content is reloaded in the default language from Remote Config
                    if (isContentComplete(state.data?.content!!)) {
                        mainState.applyTo(binding.constraintMain)
                        bindContent(state.data!!.content)
                    } else {
                        loadingState.applyTo(binding.constraintMain)
                        fetchDefaultLanguage()
                    }
                    // Pull-to-refresh is turned off in both branches, including the one that has
                    // only requested the fallback load.
                    binding.swipe.isRefreshing = false
                    binding.swipe.isEnabled = false
                }

                is Resource.Failure.ApiError -> {
                    errorState.applyTo(binding.constraintMain)
                    binding.swipe.isRefreshing = false
                }

                is Resource.Failure.Error -> {
                    // Only an Error whose message resource is the no-internet string gets the
                    // screen with the retry button. Other errors and every ApiError show the
                    // generic error group.
                    if (state.messageRes == R.string.error_no_internet){
                        noInternetState.applyTo(binding.constraintMain)
                    }
                    else
                        errorState.applyTo(binding.constraintMain)
                    binding.swipe.isRefreshing = false
                }

                else -> {}
            }
        }
    }

    private fun observeRefresh() {
        // Receives the result of loadContentWithDefault. Unlike observeContent, it binds whatever
        // arrives without a completeness check and maps every failure, including no connection, to
        // the generic error group.
        viewModel.getTranslationState().observe(this) { state ->
            TransitionUtils.beginDelayedTransition(binding.rootLayout)
            when (state) {
                Resource.Loading -> {
                    loadingState.applyTo(binding.constraintMain)
                }
                is Resource.Success -> {
                    mainState.applyTo(binding.constraintMain)
                    bindContent(state.data!!)
                    binding.swipe.isRefreshing = false
                    binding.swipe.isEnabled = false
                }

                is Resource.Failure.ApiError -> {
                    errorState.applyTo(binding.constraintMain)
                    binding.swipe.isRefreshing = false
                }

                is Resource.Failure.Error -> {
                    errorState.applyTo(binding.constraintMain)
                    binding.swipe.isRefreshing = false
                }

                else -> {}
            }
        }
    }


    private fun loadAboutUs() {
        viewModel.loadContent(getString(R.string.about_us_lookup_key))
    }

    private fun fetchDefaultLanguage() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // A second load is issued only when the fetch succeeds. Otherwise the screen keeps the
        // loading state that observeContent applied before this call.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    // The resource string is the Remote Config key. Gson parses the value as JSON,
                    // so it must be stored as a quoted JSON string: a stored value "xx" with
                    // quotes yields xx.
                    val wantedLang: String? = remoteConfig.getString(getString(R.string.default_language))
                    val wantedLangGson = GsonBuilder()
                        .create()

                    val newLang = wantedLangGson.fromJson<String>(wantedLang, object: TypeToken<String>() {}.type)

                    val lookupKey = getString(R.string.about_us_lookup_key)
                    viewModel.loadContentWithDefault(lookupKey, newLang)
                }
        }
    }

    /**
     * Copies each text field of the content onto the view of the same name. The third section has
     * two item pairs, and the first two sections have three.
     */
    private fun bindContent(contents: AboutUsContent) {
        binding.apply {
            helmet.text = contents.helmet

            title.text = contents.title
            subtitle1.text = contents.subtitle1
            desc1a1.text = contents.desc1a1
            desc1a2.text = contents.desc1a2
            desc1b1.text = contents.desc1b1
            desc1b2.text = contents.desc1b2
            desc1c1.text = contents.desc1c1
            desc1c2.text = contents.desc1c2

            sub2.text = contents.sub2
            desc2a1.text = contents.desc2a1
            desc2a2.text = contents.desc2a2
            desc2b1.text = contents.desc2b1
            desc2b2.text = contents.desc2b2
            desc2c1.text = contents.desc2c1
            desc2c2.text = contents.desc2c2

            sub3.text = contents.sub3
            desc3a1.text = contents.desc3a1
            desc3a2.text = contents.desc3a2
            desc3b1.text = contents.desc3b1
            desc3b2.text = contents.desc3b2
        }
    }

    // True when the title and every section heading are present
    private fun isContentComplete(contents: AboutUsContent): Boolean {
        return !contents.title.isNullOrEmpty() &&
                !contents.subtitle1.isNullOrEmpty() &&
                !contents.sub2.isNullOrEmpty() &&
                !contents.sub3.isNullOrEmpty()
    }


    /**
     * Both refresh and retry repeat the primary load rather than the fallback, so new content goes
     * through the completeness check again.
     */
    private fun setupListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            swipe.setOnRefreshListener {
                loadAboutUs()
            }
            noConnectionError.retryButton.setOnClickListener {
                loadAboutUs()
            }
        }
    }
}
