/*
 * Holds a single int constant, DEFAULT, equal to 0.
 */
package unnamed;

public final class DefaultSettings {
    public static final int DEFAULT = 0;
}
