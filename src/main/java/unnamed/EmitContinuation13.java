/*
 * Carries the coroutine state for PagingMapCollector11.emit. When resumed, invokeSuspend stores
 * the result, marks the label with its sign bit and calls emit again with this continuation, so
 * emit continues from the point where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation13 extends ContinuationImpl {

    final PagingMapCollector11 collector;
    int label;
    Object result;
    Object value0;
    Object value1;
    Object value2;
    Object value3;

    public EmitContinuation13(PagingMapCollector11 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
