/*
 * Static helper that stores a RemoteConfigSource into a CheckEmailActivity from outside the class.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import app.sync.RemoteConfigSource;

public final class CheckEmailFieldSetter {
  /**
   * Writes the argument straight into firebaseRealtimeDatabaseManager, with no null check, so a
   * null argument leaves the field null.
   */
  public static void setRealtimeDatabaseManager(CheckEmailActivity instance, RemoteConfigSource realtimeDatabaseManager) {
    instance.firebaseRealtimeDatabaseManager = realtimeDatabaseManager;
  }
}
