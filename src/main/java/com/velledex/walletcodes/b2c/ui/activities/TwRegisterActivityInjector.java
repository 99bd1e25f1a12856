/*
 * Contract for injecting a TwRegisterActivity; HiltTwRegisterActivity calls it once the context is
 * ready.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface TwRegisterActivityInjector {
  void inject(TwRegisterActivity twRegisterActivity);
}
