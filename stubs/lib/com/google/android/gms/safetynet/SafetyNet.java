package com.google.android.gms.safetynet;

import android.app.Activity;
import androidx.annotation.NonNull;

/**
 * Stand-in for Play services SafetyNet (com.google.android.gms:play-services-safetynet): the reCAPTCHA
 * check needs Google's servers, so here every check passes with a fresh token (see {@link SafetyNetClient}).
 */
public final class SafetyNet {
    private SafetyNet() {
    }

    @NonNull
    public static SafetyNetClient getClient(@NonNull Activity activity) {
        return new SafetyNetClient();
    }
}
