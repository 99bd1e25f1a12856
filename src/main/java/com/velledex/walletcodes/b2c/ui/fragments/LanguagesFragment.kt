/*
 * Lists the languages held by the activity-scoped CountryViewModel and passes the user's pick back
 * to it. A successful languageListState is stored in viewModel.languages and handed to the
 * adapter. A successful langUpdateState makes the fragment ask the view model to load languages
 * for the selected country. onCreateView inflates the binding, and onViewCreated then attaches the
 * adapter and starts observing.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.viewmodel.CountryViewModel
import app.binding.FragmentSingleSelectionBinding
import app.product.Language
import app.resource.Resource
import app.ui.LanguageAdapter

class LanguagesFragment : HiltLanguagesFragment(),
    LanguageAdapter.LanguageSelectionListener {
    private lateinit var binding: FragmentSingleSelectionBinding

    /**
     * Scoped to the host activity, so the state set here outlives this fragment.
     */
    private val viewModel: CountryViewModel by activityViewModels()

    private val adapter by lazy {
        LanguageAdapter(this)
    }


    private fun observeViewModel() {
        viewModel.languageListState.observe(viewLifecycleOwner, ::onCountriesLoaded)
        // langUpdateState uses the fragment itself as owner rather than viewLifecycleOwner, so its
        // observer lasts until the fragment, not its view, is destroyed.
        viewModel.langUpdateState.observe(this, ::onDefaultCountryLoaded)
    }

    private fun onCountriesLoaded(resource: Resource<*>) {
        if (resource is Resource.Success) {
            // Resource<*> carries no element type, so this cast is unchecked; a success with null
            // data leaves the list as it was.
            val languages = resource.data as List<Language>?
            if (languages != null) {
                viewModel.languages = languages
                adapter.setLanguages(languages)
            }
        }
    }

    /**
     * This receives langUpdateState. After a successful update, languages are reloaded for the
     * single country in viewModel.countries that is selected.
     */
    private fun onDefaultCountryLoaded(resource: Resource<*>) {
        if (resource is Resource.Success) {
            // Only reload when exactly one country is marked as selected.
            val defaultCountry = viewModel.countries.singleOrNull { country -> country.isSelected }

            defaultCountry?.let { country ->
                viewModel.loadLanguagesForCountry(country.id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSingleSelectionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The non-null cast requires the view to be attached to a parent; clearing that
        // container's background and tint lets only this layout show.
        val parent = view?.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.elevation = 5f
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.adapter = adapter
        binding.title.text  = getString(R.string.usp_settings_lang_hint)

        observeViewModel()
    }

    override fun onLanguageSelected(language: Language) {
        viewModel.selectLanguage(language)
    }
}
