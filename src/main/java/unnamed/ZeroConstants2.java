/*
 * Holds a single int constant of value 0.
 */
package unnamed;

public final class ZeroConstants2 {
    /**
     * As a compile-time constant, its value is copied into calling code when that code is
     * compiled.
     */
    public static final int ZERO = 0;
}
