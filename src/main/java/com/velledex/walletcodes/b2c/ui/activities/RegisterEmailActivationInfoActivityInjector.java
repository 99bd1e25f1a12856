/*
 * Declares the single inject entry point that receives a RegisterEmailActivationInfoActivity.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface RegisterEmailActivationInfoActivityInjector {
  void inject(RegisterEmailActivationInfoActivity registerEmailActivationInfoActivity);
}
