/*
 * Static setter that stores a FirebaseCrashlytics instance, null included, in
 * CheckoutSummaryFragment's non-private firebaseCrashlytics field.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CheckoutSummaryFragmentFields {
  public static void assignCrashlytics(CheckoutSummaryFragment instance, FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }
}
