/*
 * Contract for injecting a DailyRewardsActivity; HiltDailyRewardsActivity calls it once the
 * context is ready.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface DailyRewardsActivityInjector {
  void inject(DailyRewardsActivity dailyRewardsActivity);
}
