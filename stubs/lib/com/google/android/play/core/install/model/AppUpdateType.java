package com.google.android.play.core.install.model;

/** Stand-in for Google Play in-app updates' AppUpdateType constants. */
public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
