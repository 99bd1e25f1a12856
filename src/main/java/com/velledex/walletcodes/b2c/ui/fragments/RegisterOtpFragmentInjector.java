/*
 * Declares one method that takes a RegisterOtpFragment to fill in.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

public interface RegisterOtpFragmentInjector {
    void injectRegisterOtpFragment(RegisterOtpFragment fragment);
}
