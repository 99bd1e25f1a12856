package com.smartlook.sdk.smartlook.integration.model;

import androidx.annotation.NonNull;

/** Stand-in for Smartlook's integration type (see com.smartlook.sdk.smartlook.SmartlookBase). */
public abstract class Integration {
    @NonNull
    public abstract String name();
}
