/*
 * Holds one integer constant, VALUE, fixed at zero.
 */
package unnamed;

public final class LayoutConstants {
    public static final int VALUE = 0;
}
