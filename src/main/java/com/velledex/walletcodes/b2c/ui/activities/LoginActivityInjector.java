/*
 * Contract for filling a LoginActivity's injected members in one call.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface LoginActivityInjector {
  /**Injects dependencies */
  void inject(LoginActivity activity);
}
