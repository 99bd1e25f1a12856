/*
 * Final class with no members; it carries no bindings or behaviour.
 */
package com.velledex.walletcodes.b2c.ui.activities;

public final class EmptyActivityModule {
}
