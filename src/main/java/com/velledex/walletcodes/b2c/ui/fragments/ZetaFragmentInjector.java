/*
 * Declares one method that takes a ZetaFragment to fill in.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

public interface ZetaFragmentInjector {
    void injectZetaFragment(ZetaFragment fragment);
}
