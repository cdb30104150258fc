/*
 * Holds a single constant, a starting index of zero.
 */
package unnamed;

public final class Defaults5 {

    public static final int INITIAL_INDEX = 0;
}
