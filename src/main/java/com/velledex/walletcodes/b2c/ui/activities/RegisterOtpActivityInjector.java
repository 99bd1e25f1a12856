/*
 * Declares the single inject entry point that receives a RegisterOtpActivity.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface RegisterOtpActivityInjector {
  void inject(RegisterOtpActivity registerOtpActivity);
}
