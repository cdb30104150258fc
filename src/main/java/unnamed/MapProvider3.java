package unnamed;

import java.util.Map;

public final class MapProvider3 implements qv3 {
    public final Map $map;

    public MapProvider3(Map map) {
        this.$map = map;
    }

    /**
     * Ignores its argument and returns the same map on every call.
     */
    @Override
    public final Object invoke(Object obj) {
        return this.$map;
    }
}
