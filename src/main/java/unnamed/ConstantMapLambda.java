/*
 * Function1 that ignores its argument and always returns the map passed to its constructor, as the
 * same reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class ConstantMapLambda implements Function1 {
    public final Map map;

    public ConstantMapLambda(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object p0) {
        return map;
    }
}
