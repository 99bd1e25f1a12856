/*
 * Contract for injecting an OfflineActivity; HiltOfflineActivity's inject method calls it.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface OfflineActivityInjector {
  void inject(OfflineActivity offlineActivity);
}
