/*
 * Holds one public int constant equal to zero.
 */
package unnamed;

public final class DefaultValues2 {
    public static final int ZERO = 0;
}
