/*
 * Holds a single compile-time int constant, MAX_LIMIT, set to 0.
 */
package unnamed;

public final class LimitConstants {
    public static final int MAX_LIMIT = 0;
}
