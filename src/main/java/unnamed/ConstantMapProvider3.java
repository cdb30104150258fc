package unnamed;

import java.util.Map;

public final class ConstantMapProvider3 implements UnaryFunction {
    public final Map map;

    public ConstantMapProvider3(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ignores its argument and returns the same map on every call.
        return this.map;
    }
}
