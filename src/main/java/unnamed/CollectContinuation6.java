/*
 * Holds the suspended state of ForwardingFlowMapper.collect, keeping its saved locals, label and
 * result so that collect can continue where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation6 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final ForwardingFlowMapper outer;

    public CollectContinuation6(ForwardingFlowMapper forwardingFlowMapper, Continuation continuation) {
        super(continuation);
        this.outer = forwardingFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, so collect picks up from the saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(null, this);
    }
}
