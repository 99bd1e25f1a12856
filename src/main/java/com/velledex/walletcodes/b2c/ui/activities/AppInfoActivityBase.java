package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import gh.f_2;

import i2.b_2;

public abstract class AppInfoActivityBase extends BaseActivity {
  private boolean injected = false;

  AppInfoActivityBase() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    Y(new b_2() {
      @Override
      public void a(Context context) {
        injectOnce();
      }
    }
);
  }

  @Override
  protected void injectOnce() {
    // Repeated callbacks are harmless. The flag lets generatedComponent() be cast and used for
    // injection only once per instance.
    if (!injected) {
      injected = true;
      ((AppInfoActivityInjector) ((gh.c_2) f_2.a(this)).generatedComponent()).inject((AppInfoActivity) f_2.a(this));
    }
  }
}
