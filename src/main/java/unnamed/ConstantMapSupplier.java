/*
 * Adapts a fixed map into a one-argument function.
 */
package unnamed;

import java.util.Map;

public final class ConstantMapSupplier implements kotlin.jvm.functions.Function1 {

    public final Map map;

    public ConstantMapSupplier(Map map) {
        super();
        this.map = map;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is ignored, and each call returns the same map given to the constructor.
        return map;
    }
}
