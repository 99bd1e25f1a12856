/*
 * Abstract activity base that fills in OtpFlowPaymentActivity's dependencies. The constructor
 * registers a context-available listener whose callback runs injectOnce. injectOnce passes the
 * activity to the component's OtpFlowPaymentActivityInjector.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velledex.walletcodes.b2c.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltOtpFlowPaymentActivity extends BaseActivity {
  private boolean injected = false;

  HiltOtpFlowPaymentActivity() {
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
    // The flag is set before injecting, so later calls are skipped. The casts throw at runtime
    // unless this object holds a component implementing OtpFlowPaymentActivityInjector and is an
    // OtpFlowPaymentActivity.
    if (!injected) {
      injected = true;
      ((OtpFlowPaymentActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((OtpFlowPaymentActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
