/*
 * Contract for injecting an OnBoardingActivity; HiltOnBoardingActivity calls it once the context
 * is ready.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface OnBoardingActivityInjector {
  void inject(OnBoardingActivity onBoardingActivity);
}
