/*
 * A WebViewState built from two optional functions. In the mask constructor, bit 1 replaces the
 * first function with null and bit 2 the second. The no-argument constructor passes mask 3, so
 * both are null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultFunctionPair extends WebViewState{

    public DefaultFunctionPair(){
        this((Function1)null, (Function1)null, 3, (DefaultConstructorMarker)null);
    }

    public DefaultFunctionPair(Function1 function1, Function1 function2){
        super(function1, function2);
    }

    public DefaultFunctionPair(Function1 function1, Function1 function2, int n, DefaultConstructorMarker defaultConstructorMarker){
        this((n & 0x1) != 0 ? null : function1, (n & 0x2) != 0 ? null : function2);
    }
}
