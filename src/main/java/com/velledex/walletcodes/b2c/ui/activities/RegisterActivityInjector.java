package com.velledex.walletcodes.b2c.ui.activities;

/**
 * RegisterActivityBase casts its generated component to this type and passes itself to inject.
 */
public interface RegisterActivityInjector {
  /**Injects dependencies */
  void inject(RegisterActivity activity);
}
