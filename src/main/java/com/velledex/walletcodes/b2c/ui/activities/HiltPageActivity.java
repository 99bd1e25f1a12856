/*
 * Abstract activity base that fills in PageActivity's dependencies. The constructor registers a
 * listener that fires when the context is ready, and that listener calls injectOnce. injectOnce
 * hands the activity to the component's PageActivityInjector.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPageActivity extends BaseActivity {
  private boolean injected = false;

  HiltPageActivity() {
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
    // Only the first call injects. The casts throw at runtime unless this object holds a component
    // implementing PageActivityInjector and is a PageActivity.
    if (!injected) {
      injected = true;
      ((PageActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PageActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
