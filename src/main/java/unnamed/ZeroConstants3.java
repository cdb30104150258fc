/*
 * Holds a single compile-time int constant, ZERO, equal to 0.
 */
package unnamed;

public final class ZeroConstants3 {
    public static final int ZERO = 0;
}
