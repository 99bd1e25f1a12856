/*
 * Abstract activity base that fills in TwRegisterActivity's dependencies. The constructor
 * registers a listener that fires when the context is available, and that listener calls
 * injectOnce. injectOnce hands the activity to the component's TwRegisterActivityInjector.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTwRegisterActivity extends BaseActivity {
  private boolean injected = false;

  HiltTwRegisterActivity() {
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
    // The flag allows a single injection. The casts throw at runtime unless this object holds a
    // component implementing TwRegisterActivityInjector and is a TwRegisterActivity.
    if (!injected) {
      injected = true;
      ((TwRegisterActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TwRegisterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
