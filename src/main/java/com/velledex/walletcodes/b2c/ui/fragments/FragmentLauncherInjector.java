/*
 * Contract for filling a FragmentLauncher's injected members in one call.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

public interface FragmentLauncherInjector {
  /**Injects dependencies */
  void inject(FragmentLauncher fragment);
}
