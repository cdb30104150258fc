/*
 * Function that ignores its argument and always returns the map given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MapProvider implements Function1 {
    public final Map map;

    public MapProvider(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.map;
    }
}
