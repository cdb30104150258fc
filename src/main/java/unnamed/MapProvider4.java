package unnamed;

import java.util.Map;

/**
 * Returns the captured map whatever argument is passed in.
 */
public final class MapProvider4
implements qv3 {
    public final Map map;

    public MapProvider4(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object object) {
        return this.map;
    }
}
