/*
 * Holds a single compile-time int constant whose value is zero.
 */
package unnamed;

public final class Defaults2 {

    public static final int ZERO = 0;
}
