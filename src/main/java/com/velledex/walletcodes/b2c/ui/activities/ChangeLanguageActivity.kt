/*
 * Lists languages, marks the flagged one, and records taps in the view model and the adapter's
 * selected position. When the view model's saved stream reports Success, the screen finishes with
 * RESULT_OK, which makes the country screen that launched it close too.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.binding.ActivityChangeLanguageBinding
import app.product.Language
import app.resource.Resource
import com.velledex.walletcodes.b2c.ui.adapters.countrylanguageselection.SelectLanguageAdapter
import com.velledex.walletcodes.b2c.viewmodel.ChangeLanguageViewModel

class ChangeLanguageActivity : HiltChangeLanguageActivity(), SelectLanguageAdapter.OnLanguageClickListener {

	private val viewModel: ChangeLanguageViewModel by viewModels()
	/**
	 * Inflated lazily on first access, which happens in onCreate once layoutInflater is usable.
	 */
	private val binding: ActivityChangeLanguageBinding by lazy { ActivityChangeLanguageBinding.inflate(layoutInflater) }
	private val languageAdapter: SelectLanguageAdapter = SelectLanguageAdapter(this)

	private fun observeViewModel() {
		viewModel.getLanguageListState().observe(this) { onLanguagesLoaded(it) }
		viewModel.getLanguageSavedState().observe(this) { onLanguageSaved(it) }
	}

	private fun onLanguagesLoaded(result: Resource<List<Language>>) {
		if (result is Resource.Success) {
			// Unlike the country screen, every Success resubmits the list and resets the selected
			// position.
			val languageList = result.data!!
			languageAdapter.submitItems(languageList)
			val selectedLanguage = languageList.firstOrNull { it.selected }
			// The position is -1 when no language is flagged selected.
			languageAdapter.selectedPosition = languageList.indexOf(selectedLanguage)
		}
	}

	private fun onLanguageSaved(result: Resource<*>) {
		if (result is Resource.Success) {
			// RESULT_OK is set before finish so the caller's launcher receives it.
			setResult(Activity.RESULT_OK)
			finish()
		}
	}

	private fun setupViews() {
		binding.list.adapter = languageAdapter
		binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
	}

	private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
		onBackPressed()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		setupViews()
		observeViewModel()
		viewModel.loadLanguages()
	}

	override fun onLanguageClick(data: Language, position: Int) {
		viewModel.selectLanguage(data)
		languageAdapter.selectedPosition = position
	}
}
