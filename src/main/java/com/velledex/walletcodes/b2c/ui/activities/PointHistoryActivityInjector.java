/*
 * Contract for injecting a PointHistoryActivity; HiltPointHistoryActivity calls it once the
 * context is ready.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface PointHistoryActivityInjector {
  void inject(PointHistoryActivity pointHistoryActivity);
}
