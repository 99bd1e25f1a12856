package com.google.android.gms.safetynet;

import androidx.annotation.Nullable;

/** Stand-in for Play services SafetyNet's API types (see {@link SafetyNet}). */
public interface SafetyNetApi {
    class RecaptchaTokenResponse {
        private final String tokenResult;

        RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        @Nullable
        public String getTokenResult() {
            return tokenResult;
        }
    }
}
