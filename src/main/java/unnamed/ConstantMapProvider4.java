package unnamed;

import java.util.Map;

public final class ConstantMapProvider4 implements qv3 {

    public final Map map;

    public ConstantMapProvider4(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.map;
    }
}
