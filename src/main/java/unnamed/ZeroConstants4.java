/*
 * Holds one compile-time int constant, DEFAULT, with value zero.
 */
package unnamed;

public final class ZeroConstants4 {
    public static final int DEFAULT = 0;
}
