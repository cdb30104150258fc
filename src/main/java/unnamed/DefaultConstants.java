/*
 * Holds one compile-time constant, zero, which javac inlines into callers.
 */
package unnamed;

public final class DefaultConstants {

    public static final int DEFAULT_VALUE = 0;
}
