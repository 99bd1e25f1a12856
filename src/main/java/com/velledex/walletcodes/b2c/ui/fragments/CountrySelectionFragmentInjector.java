package com.velledex.walletcodes.b2c.ui.fragments;

/**
 * Single entry point that takes the CountrySelectionFragment to fill. It declares nothing else.
 */
public interface CountrySelectionFragmentInjector {
    void injectCountrySelectionFragment(CountrySelectionFragment fragment);
}
