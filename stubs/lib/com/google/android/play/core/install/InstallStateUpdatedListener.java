package com.google.android.play.core.install;

/** Stand-in for Google Play in-app updates' InstallStateUpdatedListener. */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
