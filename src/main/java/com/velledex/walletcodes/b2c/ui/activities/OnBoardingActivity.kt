/*
 * Runs an onboarding pager whose pages come from UspAdapter: it blends the background color as
 * pages scroll, and on the last page it swaps the next button for get-started. Reaching page index
 * 2 opens a country or language dialog, depending on whether any country is already selected. Four
 * CountryViewModel LiveData streams feed results back. Country and language lists push their
 * selected entries into the adapter, a successful country selection leads on to languages, and
 * language updates toggle get-started. Outside the "usa" flavor, countries are loaded at start.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.animation.ArgbEvaluator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.ui.UspAdapter
import com.velledex.walletcodes.b2c.BuildConfig
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.fragments.CountrySelectionFragment as CountriesFragment
import com.velledex.walletcodes.b2c.ui.fragments.LanguagesFragment
import com.velledex.walletcodes.b2c.viewmodel.CountryViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityOnBoardingBinding
import app.main.withNewTaskFlags
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.product.Country
import app.product.Language
import app.resource.Resource
import extensions.showToast

@AndroidEntryPoint
class OnBoardingActivity : HiltOnBoardingActivity(), UspAdapter.UspSettingListener {
    private val countryViewModel by viewModels<CountryViewModel>()
    private val binding by lazy { ActivityOnBoardingBinding.inflate(layoutInflater) }
    private var pendingOpenLanguages = false
    private val adapter by lazy {
        UspAdapter(
            this,
            this,
            showSettings = BuildConfig.FLAVOR != "usa"
        )
    }
    private val countriesFragment by lazy { CountriesFragment() }
    private val languagesFragment by lazy { LanguagesFragment() }
    private val tabColors by lazy {
        // Holds one color per page: three outside "usa", two for "usa". The index matches the
        // pager position, so updateBackground can pair each position with the next one.
        if (BuildConfig.FLAVOR != "usa") arrayOf(
            ContextCompat.getColor(this, R.color.color_secondary_variant),
            ContextCompat.getColor(this, R.color.color_secondary),
            ContextCompat.getColor(this, R.color.color_secondary_variant),
        )
        else arrayOf(
            ContextCompat.getColor(this, R.color.color_secondary_variant),
            ContextCompat.getColor(this, R.color.color_secondary)
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.nextBtn.setOnClickListener { onNextClicked() }
        binding.getStartedBtn.setOnClickListener { onGetStartedClicked() }
        binding.uspPager.apply {
            adapter = this@OnBoardingActivity.adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // This callback fires many times during a single drag, so button updates and
                    // the page-2 dialog logic run repeatedly. The dialog openers depend on their
                    // isAdded checks to avoid showing a dialog twice.
                    updateBackground(position, positionOffset)
                    updateButtonsForPage(position)
                    this@OnBoardingActivity.onPageSelected(position)
                }
            })
        }
        // The configuration lambda is empty, so the indicator tabs carry no label or icon.
        TabLayoutMediator(binding.pageIndicator, binding.uspPager) { _, _ -> }.attach()
        countryViewModel.countriesState.observe(this, ::onCountryStateChanged)
        countryViewModel.selectCountryState.observe(this, ::onSetupCompleted)
        countryViewModel.countryLanguageListState.observe(this, ::onLanguageStateChanged)
        countryViewModel.langUpdateState.observe(this, ::onLoadingStateChanged)
        if (BuildConfig.FLAVOR != "usa")
            // The "usa" flavor never loads countries here, so onCountryStateChanged gets no data
            // from onCreate.
            countryViewModel.loadCountries()
    }

    override fun onOpenLanguages() {
        // Because exceptionHandler is in the launch context, an exception thrown by show() is only
        // logged.
        lifecycleScope.launch(exceptionHandler) {
            if (!languagesFragment.isAdded) {
                languagesFragment.show(supportFragmentManager, languagesFragment.javaClass.name)
            }
        }
    }

    override fun onOpenCountries() {
        lifecycleScope.launch(exceptionHandler) {
            if (!countriesFragment.isAdded) {
                countriesFragment.show(supportFragmentManager, countriesFragment.javaClass.name)
            }
        }
    }

    private fun updateBackground(position: Int, positionOffset: Float) {
        // The color is interpolated only while a next color exists. For example, outside "usa",
        // position 0 with offset 0.5 gives the midpoint between secondary_variant and secondary.
        // Position 2 falls to the else branch and uses the last color. For "usa", position 1 does
        // the same with two colors.
        if (position < adapter.itemCount - 1 && position < tabColors.size - 1)
            binding.uspPager.setBackgroundColor(
                ArgbEvaluator().evaluate(
                    positionOffset,
                    tabColors[position],
                    tabColors[position + 1]
                ) as Int
            )
        else
            binding.uspPager.setBackgroundColor(tabColors[tabColors.size - 1])
    }

    private fun updateButtonsForPage(position: Int) {
        // The last page is index 1 for "usa" and index 2 otherwise. Both show get-started in place
        // of next.
        if (BuildConfig.FLAVOR == "usa" && position == 1) {
            setNavigationButtons(true)
        } else if (position == 2) {
            setNavigationButtons(true)
        } else {
            setNavigationButtons(false)
        }
    }

    private fun setNavigationButtons(arePageControlVisible: Boolean) {
        binding.nextBtn.visibility =
            if (arePageControlVisible) View.GONE else View.VISIBLE
        binding.getStartedBtn.visibility =
            if (arePageControlVisible) View.VISIBLE else View.GONE
    }

    private fun onNextClicked() {
        // Paging stops at index 2; for "usa" the next button is already hidden at index 1.
        if (binding.uspPager.currentItem != 2)
            binding.uspPager.currentItem += 1
    }

    private fun onPageSelected(position: Int) {
        if (position == 2) {
            // A selected country sends the user straight to language choice; otherwise the country
            // dialog opens first.
            if (countryViewModel.countries.any { it.selected })
                onOpenLanguages()
            else
                onOpenCountries()
        }
    }

    private fun onGetStartedClicked() {
        startActivity(
            Intent(
                this,
                MainActivity::class.java
            ).withNewTaskFlags()
        )
    }

    private fun onCountryStateChanged(resourceState: Resource<*>?) {
        when (resourceState) {
            is Resource.Success -> {
                (resourceState.data as List<Country>?)
                    ?.singleOrNull { it.selected }?.let { country ->
                        adapter.setData(country, null)
                    }

            }

            is Resource.Loading -> {
                if (BuildConfig.FLAVOR != "usa")
                    // Outside "usa", get-started stays disabled from here until
                    // onLoadingStateChanged receives a language update Success.
                    binding.getStartedBtn.isEnabled = false
            }

            else -> {}
        }
    }

    private fun onLanguageStateChanged(resourceState: Resource<*>?) {
        when (resourceState) {
            is Resource.Success -> {
                (resourceState.data as List<Language>?)?.singleOrNull { it.selected }
                    ?.let {
                        adapter.setLanguage(it)
                    }
                // The flag is consumed and cleared on every Success, so it can trigger at most one
                // languages dialog.
                if (pendingOpenLanguages)
                    onOpenLanguages()
                pendingOpenLanguages = false
            }

            is Resource.Failure -> showToast(this) { getString(resourceState.uiMessage) }
            else -> {}
        }
    }

    private fun onLoadingStateChanged(resourceState: Resource<*>?) {
        when (resourceState) {
            is Resource.Loading -> {
                if (BuildConfig.FLAVOR != "usa")
                    binding.getStartedBtn.isEnabled = false
            }

            is Resource.Success -> {
                // Outside "usa" this re-enables the button that the Loading states disabled.
                binding.getStartedBtn.isEnabled = BuildConfig.FLAVOR != "usa"
                // dialog is null when the languages fragment isn't showing, so no dismiss happens
                // then.
                languagesFragment.dialog?.dismiss()
            }

            else -> {}
        }
    }

    private fun onSetupCompleted(resourceState: Resource<*>?) {
        if (resourceState is Resource.Success) {
            // The order matters: close the country dialog, open languages for the chosen country,
            // then reload countries so the adapter receives the newly selected one.
            countriesFragment.dialog?.dismiss()
            onOpenLanguages()
            countryViewModel.loadCountries()
        }
    }

    /**
     * This is built during construction, before onCreate, so every later launch that uses it gets
     * an initialized handler. It logs under the activity's class name.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e(this@OnBoardingActivity.javaClass.name, exception.toString())
        }
    }
}
