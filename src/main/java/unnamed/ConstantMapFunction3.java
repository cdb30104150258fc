/*
 * Function1 that ignores its argument and returns the map given at construction, the same
 * reference on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class ConstantMapFunction3 implements Function1 {
    public final Map map;

    public ConstantMapFunction3(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object search) {
        return this.map;
    }
}
