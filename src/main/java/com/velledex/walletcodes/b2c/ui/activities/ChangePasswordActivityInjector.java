/*
 * Contract for filling a ChangePasswordActivity's injected members in a single call.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface ChangePasswordActivityInjector {
  /**Injects dependencies */
  void inject(ChangePasswordActivity activity);
}
