/*
 * Holds the suspended state of a Collector.collect call: label records where to resume, result
 * holds the value it resumed with, and L$0 to L$2 keep locals across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation10 extends ContinuationImpl {
    int label;
    Object result;
    Object L$0;
    Object L$1;
    Object L$2;
    final Collector collector;

    public CollectContinuation10(Collector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells collect that it is being resumed with this continuation rather than
        // called fresh.
        this.label |= 0x80000000;
        return this.collector.collect(null, this);
    }
}
