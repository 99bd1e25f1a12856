package com.velledex.walletcodes.b2c.ui.fragments;

import com.google.firebase.crashlytics.a_2;

public final class CheckoutSummaryFragmentFields {
  /**
   * Stores the given instance as-is, null included, without checks.
   */
  public static void assignCrashlytics(CheckoutSummaryFragment instance, a_2 firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }
}
