package com.velledex.walletcodes.b2c.ui.fragments;

/**
 * HiltDynamicFieldSelectFragment casts its generated component to this and calls it once per instance.
 */
public interface DynamicFieldSelectFragmentInjector {
    void injectDynamicFieldSelectFragment(DynamicFieldSelectFragment fragment);
}
