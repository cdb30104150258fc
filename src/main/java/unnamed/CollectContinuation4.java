/*
 * Holds suspension state for FlowSources.CollectorSource.collect. The L$ fields keep locals across
 * a suspension, and label records where to resume. invokeSuspend stores the result and calls
 * collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation4 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final FlowSources.CollectorSource this$0;

    public CollectContinuation4(FlowSources.CollectorSource owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override  // unnamed.Continuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so collect reuses this object
        // instead of wrapping a new one.
        this.label |= 0x80000000;
        return this.this$0.collect(null, this);
    }
}
