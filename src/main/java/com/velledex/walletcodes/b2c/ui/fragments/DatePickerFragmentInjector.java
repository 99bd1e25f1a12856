/*
 * Declares one method that takes a DatePickerFragment to fill in.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

public interface DatePickerFragmentInjector {
    void injectDatePickerFragment(DatePickerFragment fragment);
}
