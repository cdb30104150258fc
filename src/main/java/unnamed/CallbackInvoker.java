/*
 * Defers a single save of a CacheEntry and a SvgaEntity under a String key, packaged as a Kotlin
 * Function0 that returns Unit. The three values are captured at construction and passed unchanged
 * to AppContextHolder.save when invoke runs. The variant byte picks a branch, but both branches
 * make the same call, so each invocation performs exactly one save whatever the variant is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CallbackInvoker implements Function0 {
    public final byte variant;
    public final SvgaEntity svgaEntity;
    public final CacheEntry cacheEntry;
    public final String key;

    public CallbackInvoker(AppContextHolder holder, SvgaEntity svgaEntity, CacheEntry cacheEntry, String key,
            byte variant) {
        this.variant = variant;
        this.svgaEntity = svgaEntity;
        this.cacheEntry = cacheEntry;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        String key = this.key;
        CacheEntry cacheEntry = this.cacheEntry;
        SvgaEntity svgaEntity = this.svgaEntity;
        switch (variant) {
            case 0:
                {
                    AppContextHolder.Companion companion = AppContextHolder.companion;
                    int level = CacheLogConfig.level;
                    // Arguments go to save in entry, entity, key order, which differs from the
                    // constructor's entity, entry, key order.
                    AppContextHolder.save(cacheEntry, svgaEntity, key);
                    // Returns the shared unit instance to satisfy Function0.
                    return unit;
                }
            default:
                {
                    AppContextHolder.Companion companion = AppContextHolder.companion;
                    int level = CacheLogConfig.level;
                    AppContextHolder.save(cacheEntry, svgaEntity, key);
                    return unit;
                }
        }
    }
}
