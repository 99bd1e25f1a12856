/*
 * Static helper that assigns a SettingsStore to a LandingPageActivity's prefManager field, with no
 * null check.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import app.settings.SettingsStore;

public final class LandingPageFieldSetter {
  public static void setPrefManager(LandingPageActivity instance, SettingsStore prefManager) {
    instance.prefManager = prefManager;
  }
}
