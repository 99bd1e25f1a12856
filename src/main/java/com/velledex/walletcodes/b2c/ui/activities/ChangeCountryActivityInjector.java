/*
 * Contract for injecting a ChangeCountryActivity; HiltChangeCountryActivity calls it once the
 * context is ready.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface ChangeCountryActivityInjector {
  void inject(ChangeCountryActivity changeCountryActivity);
}
