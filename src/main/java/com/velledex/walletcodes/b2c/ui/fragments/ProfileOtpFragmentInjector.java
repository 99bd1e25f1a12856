/*
 * Contract for filling a ProfileOtpFragment's injected members in one call.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

public interface ProfileOtpFragmentInjector {
  /**Injects dependencies */
  void inject(ProfileOtpFragment fragment);
}
