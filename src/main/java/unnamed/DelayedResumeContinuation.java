/*
 * Holds the suspended state of RunCatchingReceiver.suspendFor between suspensions: one long slot,
 * two object slots, the step label and the last result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedResumeContinuation extends ContinuationImpl {

    long J$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final RunCatchingReceiver this$0;

    public DelayedResumeContinuation(RunCatchingReceiver receiver, Continuation completion) {

        super(completion);
        this.this$0 = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // The sign bit of label is set before suspendFor is re-entered with this same object as
        // its continuation.
        this.label |= Integer.MIN_VALUE;
        RunCatchingReceiver receiver = this.this$0;
        int stableFlags = RunCatchingReceiver.stableFlags;
        return receiver.suspendFor(0L, this);
    }
}
