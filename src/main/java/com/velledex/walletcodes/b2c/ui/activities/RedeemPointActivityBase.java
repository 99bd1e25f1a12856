/*
 * Abstract base for RedeemPointActivity that registers a context-available callback at
 * construction; the callback injects the activity once through the RedeemPointActivityInjector
 * obtained from its generated component.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class RedeemPointActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * Registering here, before any Context exists, means injection waits for the Context rather than
   * running inside the constructor.
   */
  RedeemPointActivityBase() {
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
      // Both casts are unchecked at compile time; if the runtime object is not a
      // RedeemPointActivity whose component implements the injector, a ClassCastException follows.
      injected = true;
      ((RedeemPointActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RedeemPointActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
