/*
 * Static helpers that set a TransactionDetailsActivity's prefManager and realtimeDatabaseManager
 * fields by direct assignment. Each call overwrites the field, and null values pass through
 * unchecked.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import app.settings.SettingsStore;

import app.sync.RemoteConfigSource;

public final class TransactionDetailsFieldSetter {
  public static void setPrefManager(TransactionDetailsActivity instance, SettingsStore prefManager) {
    instance.prefManager = prefManager;
  }

  public static void setRealtimeDatabaseManager(TransactionDetailsActivity instance, RemoteConfigSource realtimeDatabaseManager) {
    instance.realtimeDatabaseManager = realtimeDatabaseManager;
  }
}
