/*
 * Abstract base for SupportActivity that waits for a Context through a callback registered during
 * construction, then injects the activity once via the component's SupportActivityInjector.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class SupportActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * Registering in the constructor guarantees the callback exists before the activity is handed
   * its Context.
   */
  SupportActivityBase() {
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
      // The flag is flipped before injecting, so the callback or any other caller reaching here
      // again does nothing.
      injected = true;
      ((SupportActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SupportActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
