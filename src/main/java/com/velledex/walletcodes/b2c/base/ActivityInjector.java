/*
 * Single-method hook that the activity component uses to inject a BaseActivity.
 */
package com.velledex.walletcodes.b2c.base;

public interface ActivityInjector {
    void inject(BaseActivity activity);
}
