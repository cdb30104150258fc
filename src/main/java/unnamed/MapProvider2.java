package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * Every call hands out this same map, so all callers share its contents.
 */
public final class MapProvider2 implements Function1 {
    public final Map map;

    public MapProvider2(Map map) {
        this.map = map;
    }

    // Ignores the argument and always yields the captured map
    @Override
    public final Object invoke(Object input) {
        return this.map;
    }
}
