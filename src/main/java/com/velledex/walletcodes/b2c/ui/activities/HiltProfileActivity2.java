/*
 * Abstract activity base that fills in ProfileActivity2's dependencies. The constructor registers
 * a context-available listener that calls injectOnce. injectOnce hands the activity to the
 * component's ProfileActivity2Injector.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltProfileActivity2 extends BaseActivity {
  private boolean injected = false;

  HiltProfileActivity2() {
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
    // Setting the flag first means later calls do nothing. The casts throw at runtime unless this
    // object holds a component implementing ProfileActivity2Injector and is a ProfileActivity2.
    if (!injected) {
      injected = true;
      ((ProfileActivity2Injector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ProfileActivity2) UnsafeCasts.unsafeCast(this));
    }
  }
}
