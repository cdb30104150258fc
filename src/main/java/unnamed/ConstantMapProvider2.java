/*
 * One-argument function that ignores its input and always returns the map it was built with.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class ConstantMapProvider2 implements Function1 {
    public final Map values;

    public ConstantMapProvider2(Map values) {
        this.values = values;
    }

    @Override
    public final Object invoke(Object input) {
        return this.values;
    }
}
