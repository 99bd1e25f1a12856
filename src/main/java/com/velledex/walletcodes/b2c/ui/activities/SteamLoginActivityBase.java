/*
 * Abstract base for SteamLoginActivity that registers, at construction, a callback injecting the
 * activity once through the generated component's SteamLoginActivityInjector.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class SteamLoginActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend this base; the callback is
   * registered before any Context exists.
   */
  SteamLoginActivityBase() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    }
);
  }

  @Override
  protected void injectOnce() {
    if (!injected) {
      // Set before inject runs, so repeated calls return immediately and a failed injection is not
      // attempted again.
      injected = true;
      ((SteamLoginActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SteamLoginActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
