/*
 * The coroutine continuation for SuspendingTask.execute. On resume it stores the result, sets the
 * sign bit of label and calls execute again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation2 extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final SuspendingTask this$0;

    public StateMachineContinuation2(SuspendingTask suspendingTask, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set with OR, so the low bits of label, which hold the saved state, are
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
