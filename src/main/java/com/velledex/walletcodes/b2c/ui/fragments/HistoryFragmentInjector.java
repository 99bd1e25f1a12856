/*
 * Declares the hook through which a HistoryFragment receives its injected dependencies.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

public interface HistoryFragmentInjector {
    void injectHistoryFragment(HistoryFragment historyFragment);
}
