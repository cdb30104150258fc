/*
 * Function1 that disregards whatever it is called with and hands back the map stored at
 * construction, by reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MapSupplier2
implements Function1 {
    public final Map map;

    public MapSupplier2(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object object) {
        return this.map;
    }
}
