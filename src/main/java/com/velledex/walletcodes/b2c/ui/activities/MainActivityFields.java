/*
 * Two independent static setters that write a FirebaseAnalytics and a RemoteConfigSource straight
 * into MainActivity's non-private fields; neither checks for null, and they can be called in
 * either order.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import app.sync.RemoteConfigSource;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class MainActivityFields {
  public static void assignAnalytics(MainActivity instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void assignSessionStore(MainActivity instance,
      RemoteConfigSource firebaseRealtimeDatabaseManager) {
    instance.firebaseRealtimeDatabaseManager = firebaseRealtimeDatabaseManager;
  }
}
