/*
 * Holds one compile-time int constant, ZERO, whose value is 0.
 */
package unnamed;

public final class ZeroConstants {
    public static final int ZERO = 0;
}
