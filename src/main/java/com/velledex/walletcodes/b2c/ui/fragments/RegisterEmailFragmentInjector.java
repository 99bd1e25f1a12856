/*
 * Declares one method that takes a RegisterEmailFragment to fill in.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

public interface RegisterEmailFragmentInjector {
    void injectRegisterEmailFragment(RegisterEmailFragment fragment);
}
