/*
 * Holds one int constant, DEFAULT, equal to zero.
 */
package unnamed;

public final class DefaultIntHolder {
    public static final int DEFAULT = 0;
}
