/*
 * Declares the single method used to inject dependencies into a HomeFragment.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
