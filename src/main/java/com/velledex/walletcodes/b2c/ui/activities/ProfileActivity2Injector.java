/*
 * Contract for injecting a ProfileActivity2; HiltProfileActivity2 calls it once the context is
 * ready.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface ProfileActivity2Injector {
  void inject(ProfileActivity2 profileActivity2);
}
