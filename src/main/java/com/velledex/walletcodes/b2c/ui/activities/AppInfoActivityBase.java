/*
 * Abstract base for AppInfoActivity that, once a Context is available, casts itself to
 * GeneratedComponentManagerHolder, casts the generated component to AppInfoActivityInjector and
 * injects itself, a single time per instance.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AppInfoActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * The constructor is package-private, so only classes in this package can subclass it.
   */
  AppInfoActivityBase() {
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
      // The flag flips before inject runs, so the callback or any other caller reaching this
      // method a second time returns immediately.
      injected = true;
      ((AppInfoActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AppInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
