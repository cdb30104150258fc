/*
 * A coroutine frame for SessionLoader.load. savedA and savedB are fields for load to fill across
 * suspensions. invokeSuspend records the result, sets label's sign bit, and re-enters load with
 * this frame and null as the other argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    Object savedA;
    Object savedB;
    int label;
    Object result;
    final SessionLoader owner;

    public LoadContinuation2(SessionLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SessionLoader.load(this.owner, null, this);
    }
}
