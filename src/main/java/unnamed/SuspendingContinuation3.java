/*
 * Keeps the state of a suspend call on SuspendingOwner between suspensions. On resume it stores
 * the result and reenters owner.runSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    Object spilled;
    int label;
    Object result;
    final SuspendingOwner owner;

    public SuspendingContinuation3(SuspendingOwner suspendingOwner, Continuation completion) {
        super(completion);
        this.owner = suspendingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(this);
    }
}
