/*
 * BasePointsInfoBottomSheetFragment casts its generated component to this type and injects itself
 * once.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

public interface PointsInfoFragmentInjector {
  /**Injects dependencies */
  void inject(PointsInfoFragment fragment);
}
