/*
 * Holds the suspended state of FlowSource.CollectingFlow.collect, with L$ slots for saved locals
 * and label for the resume point. invokeSuspend re-enters collect with this object and passes its
 * result back unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation11 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final FlowSource.CollectingFlow outer;

    public CollectContinuation11(FlowSource.CollectingFlow flow, Continuation continuation$Declaration) {
        super(continuation$Declaration);
        this.outer = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(null, this);
    }
}
