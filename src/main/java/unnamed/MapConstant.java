package unnamed;

import java.util.Map;

public final class MapConstant implements qv3 {

    public final Map map;

    public MapConstant(Map map) {

        this.map = map;
    }

    /**
     * Ignores its argument and always returns the map given at construction.
     */
    @Override
    public final Object invoke(Object ignored) {

        return this.map;
    }
}
