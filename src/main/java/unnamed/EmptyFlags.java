/*
 * Holds a single integer constant, zero, named as the empty flag set.
 */
package unnamed;

public final class EmptyFlags {

    public static final int EMPTY = 0;
}
