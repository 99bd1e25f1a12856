/*
 * Abstract base for SplashActivity that injects its dependencies once, when a Context first
 * becomes available, through the generated component cast to SplashActivityInjector.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SplashActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * The callback is registered here, ahead of the Context, so injection happens only after the
   * activity has one.
   */
  SplashActivityBase() {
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
      // Raising the flag first makes every further call a no-op; a ClassCastException results if
      // the object is not a SplashActivity with a matching component.
      injected = true;
      ((SplashActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SplashActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
