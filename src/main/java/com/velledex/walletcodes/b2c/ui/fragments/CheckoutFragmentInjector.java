/*
 * Declares one method that takes a CheckoutFragment to fill in.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

public interface CheckoutFragmentInjector {
    void injectCheckoutFragment(CheckoutFragment fragment);
}
