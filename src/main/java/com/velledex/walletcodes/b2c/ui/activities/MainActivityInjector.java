package com.velledex.walletcodes.b2c.ui.activities;

/**
 * Contract for filling a MainActivity's injected members in one call.
 */
public interface MainActivityInjector {
  /**Injects dependencies */
  void inject(MainActivity activity);
}
