/*
 * Holds suspended state for MappedPagingCollector.emit. When resumed, it re-enters emit with null
 * as the value and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappedPagingEmitContinuation extends ContinuationImpl {
    Object spilled0;
    Object spilled1;
    Object spilled2;
    Object spilled3;
    Object result;
    final MappedPagingCollector collector;
    int label;

    public MappedPagingEmitContinuation(MappedPagingCollector mappedPagingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappedPagingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result keeps the value delivered on resume. Only the sign bit of label is set, and its
        // low bits are preserved.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
