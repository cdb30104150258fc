/*
 * Suspension frame for FlowSource.collect: it holds the spilled locals, the resume label and the
 * result, so a resumed call can continue where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    Object local0;
    Object local1;
    Object local2;
    int label;
    Object result;
    final Sharing2.FlowSource outer;

    public CollectContinuation2(Sharing2.FlowSource outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells collect that this frame is being resumed, not passed in
        // fresh.
        this.label = label | Integer.MIN_VALUE;
        return outer.collect(null, this);
    }
}
