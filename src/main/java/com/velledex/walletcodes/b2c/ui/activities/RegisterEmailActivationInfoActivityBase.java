/*
 * Abstract base for RegisterEmailActivationInfoActivity that registers a context-available
 * callback at construction and, on the first call, injects the activity through its component's
 * RegisterEmailActivationInfoActivityInjector.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class RegisterEmailActivationInfoActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * The callback is added before the activity has a Context, so injection is deferred until one
   * arrives.
   */
  RegisterEmailActivationInfoActivityBase() {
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
      // The runtime object must be a RegisterEmailActivationInfoActivity and a
      // GeneratedComponentManagerHolder, or the casts below throw ClassCastException; the flag
      // keeps repeated calls from injecting twice.
      injected = true;
      ((RegisterEmailActivationInfoActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RegisterEmailActivationInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
