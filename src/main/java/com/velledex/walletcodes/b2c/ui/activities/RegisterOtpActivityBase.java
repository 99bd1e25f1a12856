/*
 * Abstract base for RegisterOtpActivity whose constructor registers a context-available callback
 * that injects the activity once via RegisterOtpActivityInjector from its generated component.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class RegisterOtpActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * Only same-package classes can call this constructor, which adds the callback before any
   * Context exists.
   */
  RegisterOtpActivityBase() {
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
      // The flag is set before inject, so later calls return at once; the casts require the
      // runtime class to be a RegisterOtpActivity holding a generated component.
      injected = true;
      ((RegisterOtpActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RegisterOtpActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
