package unnamed;

import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyFunction
implements UnaryFunction {
    public static final DefaultContentKeyFunction INSTANCE = new DefaultContentKeyFunction();

    public DefaultContentKeyFunction() {
    }

    @Override
    public final Object invoke(Object object) {
        return NavEntryKt.defaultContentKey(object);
    }
}
