/*
 * Declares the single inject entry point that receives an AboutUsActivity to fill in.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface AboutUsActivityInjector {
  void inject(AboutUsActivity aboutUsActivity);
}
