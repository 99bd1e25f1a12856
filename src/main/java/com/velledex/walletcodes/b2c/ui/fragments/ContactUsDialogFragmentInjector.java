/*
 * Declares one method that takes a ContactUsDialogFragment to fill in.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

public interface ContactUsDialogFragmentInjector {
    void injectContactUsDialogFragment(ContactUsDialogFragment fragment);
}
