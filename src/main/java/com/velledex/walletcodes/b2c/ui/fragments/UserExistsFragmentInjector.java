/*
 * Contract for filling a UserExistsFragment's injected members in one call.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

public interface UserExistsFragmentInjector {
  /**Injects dependencies */
  void inject(UserExistsFragment fragment);
}
