/*
 * Holds a single public int constant equal to zero.
 */
package unnamed;

public final class Defaults4 {
    public static final int ZERO_VALUE = 0;
}
