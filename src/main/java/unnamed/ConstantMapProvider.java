package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class ConstantMapProvider implements Function1 {
    public final Map map;

    public ConstantMapProvider(Map map) {
        this.map = map;
    }

    // Ignores its argument and always yields the same map.
    @Override
    public final Object invoke(Object obj) {
        return this.map;
    }
}
