/*
 * A stateless singleton function that maps any navigation key to its default content key by
 * forwarding to NavEntryKt.defaultContentKey.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyFunction5 implements Function1{
    public static final DefaultContentKeyFunction5 instance;

    static{
        instance = new DefaultContentKeyFunction5();
    }

    public final Object invoke(Object object){
        return NavEntryKt.defaultContentKey(object);
    }
}
