package com.velledex.walletcodes.b2c.ui.fragments;

/**
 * HiltRegisterFormFragment casts its generated component to this and calls it once per instance.
 */
public interface RegisterFormFragmentInjector {
    void injectRegisterFormFragment(RegisterFormFragment fragment);
}
