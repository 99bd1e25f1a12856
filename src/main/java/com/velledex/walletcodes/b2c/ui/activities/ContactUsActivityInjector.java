/*
 * Contract for injecting a ContactUsActivity; HiltContactUsActivity calls it once the context is
 * ready.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface ContactUsActivityInjector {
  void inject(ContactUsActivity contactUsActivity);
}
