/*
 * Holds one integer constant, zero; being static final, it is inlined into callers at compile
 * time.
 */
package unnamed;

public final class DefaultValues5 {
    public static final int DEFAULT_INT = 0;
}
