/*
 * Shows a list of countries and moves on to the language screen once a choice is saved. onCreate
 * inflates the binding, attaches the adapter, subscribes to the view model's list and saved
 * streams, then asks it to load countries. A tap hands the country to the view model and toggles
 * highlight directly on the visible row holders. When the saved stream reports Success, the
 * language screen is launched; its RESULT_OK is passed back and this screen closes as well.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import app.binding.ActivityChangeCountryBinding
import app.product.Country
import app.resource.Resource
import com.velledex.walletcodes.b2c.ui.adapters.countrylanguageselection.SelectCountryAdapter
import com.velledex.walletcodes.b2c.viewmodel.ChangeCountryViewModel

class ChangeCountryActivity : HiltChangeCountryActivity(), SelectCountryAdapter.OnCountryClickListener {

	private val viewModel: ChangeCountryViewModel by viewModels()
	/**
	 * The adapter gets this activity as its click listener, so taps arrive in onCountryClick.
	 */
	private val countryAdapter: SelectCountryAdapter = SelectCountryAdapter(this)
	// Closes this screen too once the language screen reports success.
	private val languageLauncher = registerForActivityResult(StartActivityForResult()) { result ->
		if (result.resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK)
			finish()
		}
	}

	private lateinit var binding: ActivityChangeCountryBinding

	private fun observeViewModel() {
		viewModel.getCountryListState().observe(this) { onCountriesLoaded(it) }
		viewModel.getCountrySavedState().observe(this) { onOpenLanguageScreen(it) }
	}

	private fun onCountriesLoaded(result: Resource<List<Country>>) {
		if (result is Resource.Success) {
			// Only the first Success fills the adapter, so a later Success does not replace the
			// list or reset the position set by a tap.
			if (countryAdapter.currentItems.isNullOrEmpty()) {
				val countryList = result.data!!
				countryAdapter.submitItems(countryList)
				val selectedCountry = countryList.firstOrNull { it.selected }
				// If no country is flagged selected, firstOrNull gives null and indexOf returns
				// -1.
				countryAdapter.selectedPosition = countryList.indexOf(selectedCountry)
			}
		}
	}

	private fun onOpenLanguageScreen(result: Resource<*>) {
		if (result is Resource.Success) {
			languageLauncher.launch(Intent(this, ChangeLanguageActivity::class.java))
		}
	}

	private fun setupViews() {
		binding.listCountry.adapter = countryAdapter
		binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
	}

	private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
		onBackPressed()
	}

	override fun onCountryClick(data: Country, position: Int) {
		// The view model is told first. The row highlight is then changed on the holders rather
		// than by rebinding the list.
		viewModel.selectCountry(data)
		(binding.listCountry.findViewHolderForAdapterPosition(position) as SelectCountryAdapter.CountryViewHolder).setSelected(true)
		// The previous position must be read before it is overwritten below; a row scrolled off
		// screen has no holder, so it is skipped, and so is the tapped row itself.
		val previousHolder = countryAdapter.selectedPosition?.takeIf { it != position }?.let { binding.listCountry.findViewHolderForAdapterPosition(it) }
		(previousHolder as SelectCountryAdapter.CountryViewHolder?)?.setSelected(false)
		countryAdapter.selectedPosition = position
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The binding is lateinit, so it must be assigned before setupViews and the click handler
		// touch it.
		binding = ActivityChangeCountryBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setupViews()
		observeViewModel()
		// Loading starts only after the observers are attached.
		viewModel.loadCountries()
	}
}
