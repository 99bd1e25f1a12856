package com.velledex.walletcodes.b2c.ui.fragments;

/**
 * One method per target type, so only a TransparentSheetFragment can be passed.
 */
public interface TransparentSheetFragmentInjector {
    void injectFragment(TransparentSheetFragment target);
}
