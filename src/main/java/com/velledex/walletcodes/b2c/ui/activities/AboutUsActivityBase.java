/*
 * Abstract base for AboutUsActivity that injects the activity's dependencies once, from a
 * context-available callback registered during construction, by reaching the generated component
 * through GeneratedComponentManagerHolder and calling AboutUsActivityInjector.inject.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AboutUsActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * The callback is registered in the constructor, so it is in place before the activity ever
   * receives a Context.
   */
  AboutUsActivityBase() {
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
      // Setting the flag before inject makes every later call a no-op, whoever calls this
      // override, and a failed injection is not attempted again.
      injected = true;
      ((AboutUsActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AboutUsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
