/*
 * Declares one method that takes a MessageFragment to fill in.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

public interface MessageFragmentInjector {
    void injectMessageFragment(MessageFragment fragment);
}
