/*
 * Declares a single compile-time int constant with the value zero.
 */
package unnamed;

public final class ConstantsHolder {
    public static final int DEFAULT_VALUE = 0;
}
