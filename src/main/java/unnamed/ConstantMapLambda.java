package unnamed;

import java.util.Map;

public final class ConstantMapLambda implements UnaryFunction {
    public final Map map;

    public ConstantMapLambda(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object p0) {
        return map;
    }
}
