/*
 * Holds a single compile-time int constant whose value is zero.
 */
package unnamed;

public final class Defaults8 {
    public static final int defaultValue = 0;
}
