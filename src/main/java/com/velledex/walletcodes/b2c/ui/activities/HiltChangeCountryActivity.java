/*
 * Abstract activity base that fills in ChangeCountryActivity's dependencies. The constructor
 * registers a listener that fires when the context becomes available, and that listener calls
 * injectOnce. injectOnce fetches this activity's component and hands it to a
 * ChangeCountryActivityInjector.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltChangeCountryActivity extends BaseActivity {
  private boolean injected = false;

  HiltChangeCountryActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  protected void injectOnce() {
    // The flag is set before injecting, so any later call is a no-op. The casts throw at runtime
    // if this object is not a GeneratedComponentManagerHolder or the component lacks
    // ChangeCountryActivityInjector.
    if (!injected) {
      injected = true;
      ((ChangeCountryActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChangeCountryActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
