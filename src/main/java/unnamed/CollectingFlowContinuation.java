/*
 * Holds suspension state for CollectingFlow.collect: three value slots, a label and the last
 * result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectingFlowContinuation extends ContinuationImpl {
    Object value0;
    Object value1;
    Object value2;
    final CollectingFlow this$0;
    int label;
    Object result;

    public CollectingFlowContinuation(CollectingFlow collectingFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = collectingFlow;
    }

    /**
     * Saves the resumed result, sets the sign bit of label and re-enters collect with this object
     * as its continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
