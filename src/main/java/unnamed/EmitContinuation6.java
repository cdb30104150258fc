/*
 * Suspension frame for CollectorState.emit: the state fields and label keep the caller's saved
 * locals and resume point. invokeSuspend stores the result, sets label's top bit and re-enters
 * emit with a null value and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {

    final CollectorState state;

    public EmitContinuation6(CollectorState state, Continuation continuation) {

        super(continuation);

        this.state = state;
    }

    Object state0;

    Object state1;

    Object state2;

    Object state3;

    int label;

    Object result;

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;

        this.label |= -2147483648;

        return state.emit(null, this);
    }
}
