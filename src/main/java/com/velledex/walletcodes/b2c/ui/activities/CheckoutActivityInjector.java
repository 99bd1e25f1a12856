/*
 * Contract for injecting a CheckoutActivity; HiltCheckoutActivity calls it once the context is
 * ready.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface CheckoutActivityInjector {
  void inject(CheckoutActivity checkoutActivity);
}
