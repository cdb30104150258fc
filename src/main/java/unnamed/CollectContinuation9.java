/*
 * Keeps the coroutine state of CategoryNameFlow.collect so a suspended collect can resume.
 * invokeSuspend stores the result and calls collect again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation9 extends ContinuationImpl {

    final CategoryNameFlow flow;
    int label;
    Object result;
    Object value0;
    Object value1;
    Object value2;

    public CollectContinuation9(CategoryNameFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the re-entry as a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
