/*
 * Holds a single compile-time int constant, ZERO, whose value is 0.
 */
package unnamed;

public final class IntConstants {

    public static final int ZERO = 0;
}
