package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import gh.f_2;

import i2.b_2;

public abstract class SteamLoginActivityBase extends BaseActivity {
  private boolean injected = false;

  SteamLoginActivityBase() {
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
    // Only the first call reaches inject. The flag stays set even if injection throws, so nothing
    // retries.
    if (!injected) {
      injected = true;
      ((SteamLoginActivityInjector) ((gh.c_2) f_2.a(this)).generatedComponent()).inject((SteamLoginActivity) f_2.a(this));
    }
  }
}
