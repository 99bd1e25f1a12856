/*
 * Holds a single string resource identifier as a compile-time int constant.
 */
package app.resources;

public final class StringIds {

    public static final int stringId = 2131952722;

}
