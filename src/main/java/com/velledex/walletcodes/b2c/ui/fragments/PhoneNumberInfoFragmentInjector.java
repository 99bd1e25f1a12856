package com.velledex.walletcodes.b2c.ui.fragments;

/**
 * BasePhoneNumberInfoBottomSheetFragment casts its generated component to this and calls it once
 * per instance.
 */
public interface PhoneNumberInfoFragmentInjector {
    void inject(PhoneNumberInfoFragment fragment);
}
