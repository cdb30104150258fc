/*
 * Holds a single int constant, DEFAULT_INDEX, fixed at zero.
 */
package unnamed;

public final class DefaultValues3 {
    public static final int DEFAULT_INDEX = 0;
}
