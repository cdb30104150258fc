/*
 * Returns the same captured map for any argument, acting as a constant Kotlin Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class MapSupplier3 implements Function1 {
    public final Map options;

    public MapSupplier3(Map map) {
        this.options = map;
    }

    @Override
    public final Object invoke(Object it) {
        return this.options;
    }
}
