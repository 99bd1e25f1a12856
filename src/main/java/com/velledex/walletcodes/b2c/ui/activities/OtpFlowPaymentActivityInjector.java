/*
 * Contract for injecting an OtpFlowPaymentActivity; HiltOtpFlowPaymentActivity calls it once the
 * context is ready.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface OtpFlowPaymentActivityInjector {
  void inject(OtpFlowPaymentActivity otpFlowPaymentActivity);
}
