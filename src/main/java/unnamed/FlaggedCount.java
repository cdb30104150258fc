/*
 * Immutable pair of an enabled flag and a count, with a shared DEFAULT instance of false and 0
 * created when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FlaggedCount {
    public static final FlaggedCount DEFAULT;
    public final boolean enabled;
    public final int count;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
        DEFAULT = new FlaggedCount(false, 0);
    }

    public FlaggedCount(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }
}
