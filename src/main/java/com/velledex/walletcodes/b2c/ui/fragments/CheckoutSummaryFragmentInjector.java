/*
 * Contract for filling a CheckoutSummaryFragment's injected members in one call.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

public interface CheckoutSummaryFragmentInjector {
  /**Injects dependencies */
  void inject(CheckoutSummaryFragment fragment);
}
