package com.velledex.walletcodes.b2c.ui.fragments;

/**
 * HiltFirstBottomSheet casts its generated component to this and calls it once per instance.
 */
public interface FirstBottomSheetInjector {
    void injectFirstBottomSheet(RateAppFragment fragment);
}
