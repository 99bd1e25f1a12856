package com.velledex.walletcodes.b2c.ui.fragments;

/**
 * HiltSecondBottomSheet casts its generated component to this and calls it once per instance.
 */
public interface SecondBottomSheetInjector {
    void injectSecondBottomSheet(DynamicFieldSelectFragment fragment);
}
