/*
 * Contract for injecting a LandingPageActivity; HiltLandingPageActivity calls it once the context
 * is ready.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface LandingPageActivityInjector {
  void inject(LandingPageActivity landingPageActivity);
}
