/*
 * Function1 that ignores its argument and returns the map it was built with, the same reference on
 * every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MapProvider4
implements Function1 {
    public final Map map;

    public MapProvider4(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object object) {
        return this.map;
    }
}
