/*
 * Static helpers that each set one package-visible field of a SplashActivity: an in-app update
 * manager, a settings store, and a RemoteConfigSource held as paymentRepository. Each setter does
 * a plain assignment without checks, and the setters are independent, so they can be called in any
 * order.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import app.main.InAppUpdateManager;

import app.settings.SettingsStore;

import app.sync.RemoteConfigSource;

public final class SplashFieldSetter {
  public static void setAppUpdateManager(SplashActivity instance, InAppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  public static void setSettingsStore(SplashActivity instance, SettingsStore settingsStore) {
    instance.settingsStore = settingsStore;
  }

  /**
   * The parameter type is RemoteConfigSource even though the field is named paymentRepository.
   */
  public static void setPaymentRepository(SplashActivity instance, RemoteConfigSource paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
