/*
 * Contract for filling a ForgetPasswordActivity's injected members in one call.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface ForgetPasswordActivityInjector {
  /**Injects dependencies */
  void inject(ForgetPasswordActivity activity);
}
