/*
 * Holds a single flag constant whose value is 0.
 */
package unnamed;

public final class Flags {
    public static final int DEFAULT_FLAGS = 0;
}
