/*
 * Function that ignores its argument and returns the map given at construction, the same instance
 * on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MapProvider5 implements Function1 {
    public final Map map;

    public MapProvider5(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.map;
    }
}
