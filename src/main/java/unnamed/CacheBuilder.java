/*
 * Builds a CombinedCache in which a size-limited SizedCache and the combined cache share one
 * SecondaryCache, with the byte limit read from maxSizeBytesFactory at build time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CacheBuilder {
    public Function0 maxSizeBytesFactory;

    public final CombinedCache build() {
        // This single instance is handed to both SizedCache and CombinedCache, so both work on the
        // same secondary store.
        SecondaryCache secondaryCache = new SecondaryCache();
        final Function0 composeNodeFactory = this.maxSizeBytesFactory;
        // The factory must be set before build; otherwise failCheck reports it, and build yields
        // null if that call returns.
        if (composeNodeFactory == null) {
            Errors.failCheck("maxSizeBytesFactory == null");
            return null;
        }
        // The factory runs on every build, so each cache gets the limit current at that moment.
        long maxSizeBytes = ((Number) composeNodeFactory.invoke()).longValue();
        return new CombinedCache(new SizedCache(maxSizeBytes, secondaryCache), secondaryCache);
    }
}
