/*
 * Holds one compile-time int constant whose value is zero.
 */
package unnamed;

public final class IntConstants2 {
    public static final int ZERO = 0;
}
