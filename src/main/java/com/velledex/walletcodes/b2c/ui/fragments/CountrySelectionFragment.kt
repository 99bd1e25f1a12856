/*
 * Lists countries from the activity-scoped CountryViewModel and reports taps back to it.
 * onViewCreated attaches the adapter and observes countriesState for the view's lifetime. Each
 * Success result with data is written back to viewModel.countries and pushed into the adapter. A
 * tap reaches onCountrySelected through the adapter's listener and goes straight to
 * viewModel.selectCountry, so other screens sharing the activity's view model see the choice. The
 * fragment itself does not close on selection.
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
import app.binding.FragmentSingleSelectionBinding
import app.resource.Resource
import app.product.Country
import app.ui.CountryAdapter
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.viewmodel.CountryViewModel

class CountrySelectionFragment : HiltCountrySelectionFragment(), CountryAdapter.CountrySelectionListener {
    private val viewModel: CountryViewModel by activityViewModels()
    /**
     * Created on first use in onViewCreated, with this fragment as the selection listener.
     */
    private val adapter by lazy { CountryAdapter(this) }
    private lateinit var binding: FragmentSingleSelectionBinding
    override fun onCountrySelected(country: Country) {
        viewModel.selectCountry(country)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSingleSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Clears the background and tint of the container holding this layout so only the layout's
        // own drawing shows, and raises the container to elevation 5.
        val parent = view?.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.elevation = 5f
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.adapter = adapter
        binding.title.text = getString(R.string.usp_settings_country_hint)
        observeCountries()
    }

    private fun observeCountries() {
        viewModel.countriesState.observe(viewLifecycleOwner) { result ->
            onCountriesLoaded(result)
        }
    }

    private fun onCountriesLoaded(result: Resource<List<Country>>) {
        // Only a Success with non-null data changes anything; loading, error or empty results
        // leave the current list in place.
        when (result) {
            is Resource.Success -> {
                result.data?.let {
                    viewModel.countries = it
                    adapter.setCountries(it)
                }
            }

            else -> {}
        }
    }
}
