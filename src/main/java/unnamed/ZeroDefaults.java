/*
 * Declares a single compile-time int constant DEFAULT equal to zero.
 */
package unnamed;

public final class ZeroDefaults {
    public static final int DEFAULT = 0;
}
