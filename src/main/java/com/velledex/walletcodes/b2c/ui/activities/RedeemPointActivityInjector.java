/*
 * Declares the single inject entry point that receives a RedeemPointActivity.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface RedeemPointActivityInjector {
  void inject(RedeemPointActivity redeemPointActivity);
}
