/*
 * Holds one integer constant, DEFAULT_VALUE, equal to 0.
 */
package unnamed;

public final class Constants3 {
    public static final int DEFAULT_VALUE = 0;

}
