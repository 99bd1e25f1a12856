/*
 * Static helpers that store a crash reporter and a RemoteConfigSource into a CheckoutActivity's
 * package-visible fields, one field per call.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import app.sync.RemoteConfigSource;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CheckoutFieldSetter {
  public static void setCrashlytics(CheckoutActivity instance, FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  /**
   * Plain assignment with no check; calling either setter again replaces the earlier value.
   */
  public static void setRealtimeDatabaseManager(CheckoutActivity instance, RemoteConfigSource realtimeDatabaseManager) {
    instance.realtimeDatabaseManager = realtimeDatabaseManager;
  }
}
