/*
 * Holds a single layout resource identifier as a compile-time int constant.
 */
package app.resources;

public final class LayoutIds {

    public static final int layoutId = 2130903363;

}
