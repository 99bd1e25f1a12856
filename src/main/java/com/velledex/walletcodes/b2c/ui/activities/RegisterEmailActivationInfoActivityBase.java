package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import gh.f_2;

import i2.b_2;

public abstract class RegisterEmailActivationInfoActivityBase extends BaseActivity {
  private boolean injected = false;

  RegisterEmailActivationInfoActivityBase() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // The callback is registered in the constructor, before any subclass constructor body runs. It
    // only calls injectOnce, which the flag limits to one injection.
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
    if (!injected) {
      injected = true;
      ((RegisterEmailActivationInfoActivityInjector) ((gh.c_2) f_2.a(this)).generatedComponent()).inject((RegisterEmailActivationInfoActivity) f_2.a(this));
    }
  }
}
