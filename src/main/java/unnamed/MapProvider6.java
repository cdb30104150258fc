/*
 * Ignores its argument and returns the same map, captured at construction, on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MapProvider6 implements Function1 {
    public final Map $giftIcons;

    public MapProvider6(Map map) {
        this.$giftIcons = map;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.$giftIcons;
    }
}
