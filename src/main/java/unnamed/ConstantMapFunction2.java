/*
 * A one-argument function that ignores its argument and returns, on every call, the same map
 * reference passed to its constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class ConstantMapFunction2 implements Function1{

    public final Map map;

    public ConstantMapFunction2(Map map){
        this.map = map;
    }

    public final Object invoke(Object object){
        return this.map;
    }

}
