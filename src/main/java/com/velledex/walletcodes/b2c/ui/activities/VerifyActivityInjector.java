/*
 * Contract for injecting a VerifyActivity; HiltVerifyActivity calls it once the context is ready.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface VerifyActivityInjector {
  void inject(VerifyActivity verifyActivity);
}
