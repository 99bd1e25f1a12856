/*
 * Abstract base for RegisterFormActivity that defers injection to a context-available callback and
 * injects just once through the component's RegisterFormActivityInjector.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class RegisterFormActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * Registered during construction so the callback already exists when the activity first gets its
   * Context.
   */
  RegisterFormActivityBase() {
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
      // Marking injected first means any repeated call, from the callback or another caller of
      // this override, does nothing, even if the first injection threw.
      injected = true;
      ((RegisterFormActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RegisterFormActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
