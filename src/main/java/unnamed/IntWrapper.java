/*
 * Immutable holder for a single int value, with an empty companion.
 */
package unnamed;

public final class IntWrapper {
    public final int value;

    public static final class Companion {
    }

    static {
        new Companion();
    }

    public IntWrapper(int value) {
        this.value = value;
    }
}
