package com.velledex.walletcodes.b2c.ui.fragments;

/**
 * The single injection entry point here takes a FragmentLauncher.
 */
public interface CallbackFragmentInjector {
  /**Injects dependencies */
  void inject(FragmentLauncher fragment);
}
