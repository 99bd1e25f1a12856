package com.velledex.walletcodes.b2c.ui.fragments;

/**
 * Declares the single injection entry point for a CheckoutFormFragment instance.
 */
public interface CheckoutFormFragmentInjector {
  /**Injects dependencies */
  void injectCheckoutFormFragment(CheckoutFormFragment fragment);
}
