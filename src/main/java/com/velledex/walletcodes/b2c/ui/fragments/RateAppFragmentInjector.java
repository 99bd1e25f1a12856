package com.velledex.walletcodes.b2c.ui.fragments;

/**
 * HiltRateAppFragment casts its generated component to this and calls it once per instance.
 */
public interface RateAppFragmentInjector {
    void injectRateAppFragment(RateAppFragment fragment);
}
