/*
 * Holds a single int constant equal to zero. Being a compile-time constant, its uses are inlined
 * at compile time.
 */
package unnamed;

public final class ZeroIndexHolder {
    public static final int ZERO = 0;
}
