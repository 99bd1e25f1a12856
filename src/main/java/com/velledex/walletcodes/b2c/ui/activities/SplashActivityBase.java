package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import gh.f_2;

import i2.b_2;

public abstract class SplashActivityBase extends BaseActivity {
  private boolean injected = false;

  SplashActivityBase() {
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
    // Injection happens once per instance. The flag guards against the callback registered in the
    // constructor firing again.
    if (!injected) {
      injected = true;
      ((SplashActivityInjector) ((gh.c_2) f_2.a(this)).generatedComponent()).inject((SplashActivity) f_2.a(this));
    }
  }
}
