package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import gh.f_2;

import i2.b_2;

public abstract class RegisterFormActivityBase extends BaseActivity {
  private boolean injected = false;

  RegisterFormActivityBase() {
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
    // The flag is set first, so if injection throws, later calls still skip it and do not retry.
    if (!injected) {
      injected = true;
      ((RegisterFormActivityInjector) ((gh.c_2) f_2.a(this)).generatedComponent()).inject((RegisterFormActivity) f_2.a(this));
    }
  }
}
