/*
 * A one-argument Kotlin function that ignores its argument and always returns the map given at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class ConstantMapProvider3 implements Function1 {
    public final Map map;

    public ConstantMapProvider3(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.map;
    }
}
