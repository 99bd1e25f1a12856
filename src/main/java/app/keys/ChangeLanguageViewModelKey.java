/*
 * Returns ChangeLanguageViewModel's fully qualified class name as a constant string.
 */
package app.keys;

public final class ChangeLanguageViewModelKey {
    public static String provide() {
        return "com.velledex.walletcodes.b2c.viewmodel.ChangeLanguageViewModel";
    }
}
