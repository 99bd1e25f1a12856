package com.velledex.walletcodes.b2c.ui.activities;

/**
 * Contract for filling a PaymentWebActivity's injected members in one call.
 */
public interface PaymentWebActivityInjector {
  /**Injects dependencies */
  void inject(PaymentWebActivity activity);
}
