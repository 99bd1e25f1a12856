/*
 * Static helper that stores a RemoteConfigSource, null included, in LoginActivity's non-private
 * firebaseRealtimeDatabaseManager field without other work.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import app.sync.RemoteConfigSource;

public final class LoginActivitySessionFields {
  public static void assignSessionStore(LoginActivity instance,
      RemoteConfigSource firebaseRealtimeDatabaseManager) {
    instance.firebaseRealtimeDatabaseManager = firebaseRealtimeDatabaseManager;
  }
}
