/*
 * Declares the single inject entry point that receives a SplashActivity.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface SplashActivityInjector {
  void inject(SplashActivity splashActivity);
}
