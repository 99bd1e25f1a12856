/*
 * Returns ChangeCountryViewModel's fully qualified class name as a constant string.
 */
package app.keys;

public final class ChangeCountryViewModelKey {
    public static String provide() {
        return "com.velledex.walletcodes.b2c.viewmodel.ChangeCountryViewModel";
    }
}
