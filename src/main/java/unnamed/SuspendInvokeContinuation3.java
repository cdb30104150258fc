/*
 * Continuation frame for UserRemoteApi.submitForm with five spilled object slots. On resume it
 * stores the result, sets the resumption bit in label and re-enters submitForm.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation3 extends ContinuationImpl {
    Object spilled0;
    Object spilled1;
    Object spilled2;
    Object spilled3;
    Object spilled4;
    int label;
    Object result;
    final UserRemoteApi outer;

    public SuspendInvokeContinuation3(UserRemoteApi api, Continuation continuation_) {
        super(continuation_);
        this.outer = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null; on resumption the method works from the state
        // saved in this frame.
        return this.outer.submitForm(null, this);
    }
}
