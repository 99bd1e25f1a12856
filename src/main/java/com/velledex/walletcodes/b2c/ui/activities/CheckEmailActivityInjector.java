/*
 * Contract for injecting a CheckEmailActivity; HiltCheckEmailActivity calls it once the context is
 * ready.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface CheckEmailActivityInjector {
  void inject(CheckEmailActivity checkEmailActivity);
}
