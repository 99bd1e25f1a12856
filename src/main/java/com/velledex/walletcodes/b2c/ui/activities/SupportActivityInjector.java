/*
 * Declares the single inject entry point that receives a SupportActivity.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface SupportActivityInjector {
  void inject(SupportActivity supportActivity);
}
