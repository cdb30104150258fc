package unnamed;

import java.util.Map;

public final class MapValueSupplier implements qv3 {

    public final Map map;

    public MapValueSupplier(Map map) {

        this.map = map;
    }

    /**
     * The argument is unused; every call returns the same map instance.
     */
    @Override
    public final Object invoke(Object ignored) {

        return this.map;
    }
}
