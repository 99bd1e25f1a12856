/*
 * Declares the single inject entry point that receives an AppInfoActivity to fill in.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface AppInfoActivityInjector {
  void inject(AppInfoActivity appInfoActivity);
}
