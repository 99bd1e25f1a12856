/*
 * Contract for injecting a TransactionDetailsActivity; HiltTransactionDetailsActivity calls it
 * once the context is ready.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public interface TransactionDetailsActivityInjector {
  void inject(TransactionDetailsActivity transactionDetailsActivity);
}
