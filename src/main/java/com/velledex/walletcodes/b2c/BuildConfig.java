/*
 * Written by hand in place of the file the Android Gradle plugin generates, with the values the
 * compiled build inlined.
 */
package com.velledex.walletcodes.b2c;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velledex.walletcodes.b2c";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodWeb";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "1.4.7";
}
