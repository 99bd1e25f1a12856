package com.velledex.walletcodes.b2c.ui.fragments;

/**
 * Single entry point that takes the VoucherCodeFragment to fill. It declares nothing else.
 */
public interface VoucherCodeFragmentInjector {
    void injectVoucherCodeFragment(VoucherCodeFragment fragment);
}
