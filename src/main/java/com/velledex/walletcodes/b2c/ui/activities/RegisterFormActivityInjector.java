/*
 * Declares the single inject entry point that receives a RegisterFormActivity.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface RegisterFormActivityInjector {
  void inject(RegisterFormActivity registerFormActivity);
}
