package com.smartlook.sdk.smartlook.integration.model;

import androidx.annotation.NonNull;

/** Stand-in for Smartlook's Crashlytics integration (see com.smartlook.sdk.smartlook.SmartlookBase). */
public class FirebaseCrashlyticsIntegration extends Integration {
    @NonNull
    @Override
    public String name() {
        return "firebase_crashlytics";
    }
}
