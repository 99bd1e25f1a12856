package com.velledex.walletcodes.b2c.ui.fragments;

/**
 * Single entry point that takes the CountriesFragment to fill. It declares nothing else.
 */
public interface CountriesFragmentInjector {
    void injectCountriesFragment(CountriesFragment fragment);
}
