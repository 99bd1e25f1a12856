/*
 * Contract for injecting a ChangeLanguageActivity; HiltChangeLanguageActivity calls it once the
 * context is ready.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface ChangeLanguageActivityInjector {
  void inject(ChangeLanguageActivity changeLanguageActivity);
}
