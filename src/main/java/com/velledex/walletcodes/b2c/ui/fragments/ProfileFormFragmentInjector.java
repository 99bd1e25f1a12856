/*
 * Declares the single injection entry point for a ProfileFormFragment instance.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

public interface ProfileFormFragmentInjector {
    void injectProfileFormFragment(ProfileFormFragment profileFormFragment);
}
