/*
 * Continuation object for MatchStore.handleEvent. It holds the values handleEvent keeps across
 * suspension points, the resume label and the last result, and on resumption it calls handleEvent
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleEventContinuation extends ContinuationImpl {
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    /**
     * Records the point where handleEvent resumes.
     */
    int label;
    Object result;
    final MatchStore owner;

    public HandleEventContinuation(MatchStore matchStore, Continuation continuation) {
        super(continuation);
        this.owner = matchStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, so handleEvent reuses this object; the
        // lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
