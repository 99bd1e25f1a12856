/*
 * Contract for filling a TooltipFragment's injected members in one call.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

public interface TooltipFragmentInjector {
  /**Injects dependencies */
  void inject(TooltipFragment fragment);
}
