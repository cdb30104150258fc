/*
 * Holds the suspended state of oe4.emit: four saved object slots, the resume label and the last
 * result. On resumption invokeSuspend stores the incoming result and re-enters emit with a null
 * value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation11 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final oe4 this$0;

    public EmitContinuation11(oe4 oe4Var, Continuation continuation) {
        super(continuation);
        this.this$0 = oe4Var;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resumed call so emit() continues from the saved label
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
