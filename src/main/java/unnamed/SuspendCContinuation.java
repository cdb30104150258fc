/*
 * Continuation frame for SuspendOwnerB.execute, with slots for spilled byte, int and long locals.
 * On resume it records the result, sets the resumption bit in label and calls execute again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCContinuation extends ContinuationImpl {
    byte spilledByte0;
    int spilledInt0;
    long spilledLong0;
    int label;
    Object result;
    final SuspendOwnerB outer;

    public SuspendCContinuation(SuspendOwnerB owner, Continuation continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.execute(this);
    }
}
