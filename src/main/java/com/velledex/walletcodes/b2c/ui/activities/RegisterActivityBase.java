package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import gh.f_2;

import i2.b_2;

public abstract class RegisterActivityBase extends BaseActivity {
  private boolean injected = false;

  RegisterActivityBase() {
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
    // The flag is set before injecting, so a call made during injection returns without injecting
    // a second time.
    if (!injected) {
      injected = true;
      ((RegisterActivityInjector) ((gh.c_2) f_2.a(this)).generatedComponent()).inject((RegisterActivity) f_2.a(this));
    }
  }
}
