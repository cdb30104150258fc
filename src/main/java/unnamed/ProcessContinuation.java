/*
 * Continuation object for StatusViewModel.loadHeader, holding two saved values, the resume label
 * and the last result; on resumption it calls loadHeader again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    Object savedValue0;
    Object savedValue1;
    int label;
    Object result;
    final StatusViewModel owner;

    public ProcessContinuation(StatusViewModel statusViewModel, Continuation continuation) {
        super(continuation);
        this.owner = statusViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells loadHeader to reuse this continuation for a resumption, while
        // the lower bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadHeader(this);
    }
}
