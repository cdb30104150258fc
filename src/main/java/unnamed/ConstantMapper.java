package unnamed;

import java.util.Map;

/**
 * Ignores its argument and always returns the same map instance.
 */
public final class ConstantMapper implements qv3 {
    public final Map map;

    public ConstantMapper(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.map;
    }
}
