/*
 * Holds one compile-time constant, zero, which Java inlines into callers when they compile.
 */
package unnamed;

public final class Defaults {

    public static final int defaultValue = 0;
}
