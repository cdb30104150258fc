package unnamed;

import java.util.Map;

public final class MapSupplier implements qv3 {
    public final Map map;

    public MapSupplier(Map map) {
        this.map = map;
    }

    /**
     * Ignores its argument and always returns the map passed to the constructor.
     */
    @Override
    public final Object invoke(Object obj) {
        return this.map;
    }
}
