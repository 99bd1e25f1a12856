package com.velledex.walletcodes.b2c.ui.fragments;

/**
 * Takes the concrete LanguagesFragment type, so callers must pass exactly that.
 */
public interface LanguagesFragmentInjector {
    void injectLanguagesFragment(LanguagesFragment languagesFragment);
}
