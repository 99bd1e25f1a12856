package com.velledex.walletcodes.b2c.ui.fragments;

/**
 * Takes the concrete SettingsFragment type, so callers must pass exactly that.
 */
public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
