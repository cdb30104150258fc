/*
 * Holds a single compile-time int constant equal to zero.
 */
package unnamed;

public final class DefaultValues4{
    public static final int ZERO = 0;
}
