/*
 * A function object that ignores its argument and returns the map it was built with on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class ConstantMapper implements Function1 {
    public final Map map;

    public ConstantMapper(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.map;
    }
}
