/*
 * Static helper that assigns the given RemoteConfigSource to a RegisterOtpFragment's
 * firebaseRealtimeDatabaseManager field, overwriting any earlier value.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

import app.sync.RemoteConfigSource;

public final class RegisterOtpFragmentFieldInjector {
    public static void injectRegisterOtpField(RegisterOtpFragment instance, RemoteConfigSource firebaseRealtimeDatabaseManager) {
        instance.firebaseRealtimeDatabaseManager = firebaseRealtimeDatabaseManager;
    }
}
