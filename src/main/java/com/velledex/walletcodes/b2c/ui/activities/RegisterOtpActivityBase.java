package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import gh.f_2;

import i2.b_2;

public abstract class RegisterOtpActivityBase extends BaseActivity {
  private boolean injected = false;

  RegisterOtpActivityBase() {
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
    // A repeated callback is a no-op. Only the first call casts generatedComponent() and injects
    // this RegisterOtpActivity.
    if (!injected) {
      injected = true;
      ((RegisterOtpActivityInjector) ((gh.c_2) f_2.a(this)).generatedComponent()).inject((RegisterOtpActivity) f_2.a(this));
    }
  }
}
