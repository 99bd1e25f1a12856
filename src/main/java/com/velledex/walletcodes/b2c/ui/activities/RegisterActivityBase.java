/*
 * Abstract base for RegisterActivity that injects itself exactly once when its Context becomes
 * available, going through the generated component cast to RegisterActivityInjector.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class RegisterActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * Package-private constructor: only classes in this package can extend this base.
   */
  RegisterActivityBase() {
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
      // The flag is raised before injecting, so a second call from the callback or elsewhere
      // returns without touching the component.
      injected = true;
      ((RegisterActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RegisterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
