package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import gh.f_2;

import i2.b_2;

/**
 * Injection runs through the callback passed to Y in the constructor. The injected flag lets it
 * happen at most once per instance.
 */
public abstract class RedeemPointActivityBase extends BaseActivity {
  private boolean injected = false;

  RedeemPointActivityBase() {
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
    // The callback may fire more than once, but only the first call reaches inject. Later calls
    // find the flag set and return.
    if (!injected) {
      injected = true;
      ((RedeemPointActivityInjector) ((gh.c_2) f_2.a(this)).generatedComponent()).inject((RedeemPointActivity) f_2.a(this));
    }
  }
}
