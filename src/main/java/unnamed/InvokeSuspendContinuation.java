/*
 * Stores resume state for AuthSuspendHelper.runSuspend: two saved objects, a label and the last
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public InvokeSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entering runSuspend with this continuation and two
        // null arguments.
        this.label |= 0x80000000;
        return AuthSuspendHelper.runSuspend(null, null, this);
    }
}
