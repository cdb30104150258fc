/*
 * Holds a single integer constant, zero, named as the default value.
 */
package unnamed;

public final class DefaultInts {

    public static final int DEFAULT = 0;
}
