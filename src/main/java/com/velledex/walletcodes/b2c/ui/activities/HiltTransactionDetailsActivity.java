/*
 * Abstract activity base that fills in TransactionDetailsActivity's dependencies. The constructor
 * registers a context-available listener that runs injectOnce. injectOnce passes the activity to
 * the component's TransactionDetailsActivityInjector, which can set fields through
 * TransactionDetailsFieldSetter.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTransactionDetailsActivity extends BaseActivity {
  private boolean injected = false;

  HiltTransactionDetailsActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  protected void injectOnce() {
    // Only the first call injects. The casts throw at runtime unless this object holds a component
    // implementing TransactionDetailsActivityInjector and is a TransactionDetailsActivity.
    if (!injected) {
      injected = true;
      ((TransactionDetailsActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TransactionDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
