package com.velledex.walletcodes.b2c.ui.fragments;

/**
 * The single injection entry point here takes a UserExistsFragment.
 */
public interface SecondarySubFragmentInjector {
  /**Injects dependencies */
  void inject(UserExistsFragment fragment);
}
