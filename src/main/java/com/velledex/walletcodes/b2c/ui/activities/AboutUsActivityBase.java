package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import gh.f_2;

import i2.b_2;

public abstract class AboutUsActivityBase extends BaseActivity {
  private boolean injected = false;

  AboutUsActivityBase() {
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
    // Only the first call injects. The flag is set before the inject call, so a re-entrant call
    // also returns early.
    if (!injected) {
      injected = true;
      ((AboutUsActivityInjector) ((gh.c_2) f_2.a(this)).generatedComponent()).inject((AboutUsActivity) f_2.a(this));
    }
  }
}
