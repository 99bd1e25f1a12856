package com.velledex.walletcodes.b2c.ui.activities;

/**
 * Contract for filling a PageActivity's injected members in one call.
 */
public interface PageActivityInjector {
  /**Injects dependencies */
  void inject(PageActivity activity);
}
