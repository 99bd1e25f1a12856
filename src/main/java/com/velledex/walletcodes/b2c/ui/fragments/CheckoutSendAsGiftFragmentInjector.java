package com.velledex.walletcodes.b2c.ui.fragments;

/**
 * Declares the single injection entry point for a CheckoutSendAsGiftFragment instance.
 */
public interface CheckoutSendAsGiftFragmentInjector {
  /**Injects dependencies */
  void injectCheckoutSendAsGiftFragment(CheckoutSendAsGiftFragment fragment);
}
