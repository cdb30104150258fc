/*
 * A function that ignores its argument and returns the Map given at construction, so every call
 * yields that same instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MapProvider7 implements Function1 {
    public final Map map;

    public MapProvider7(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object o) {
        return map;
    }
}
