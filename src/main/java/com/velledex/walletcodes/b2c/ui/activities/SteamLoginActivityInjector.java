/*
 * SteamLoginActivityBase casts its generated component to this type and injects itself.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface SteamLoginActivityInjector {
  /**Injects dependencies */
  void inject(SteamLoginActivity activity);
}
