/*
 * Adapts a fixed map into a one-argument function that ignores its argument and returns that same
 * map.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class ConstantMapSupplier3 implements Function1 {

    public final Map map;

    public ConstantMapSupplier3(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object p1) {
        return this.map;
    }
}
