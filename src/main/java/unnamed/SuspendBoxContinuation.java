/*
 * Continuation frame for ApiClient3.loadCurrentUser: on resume it stores the incoming result and
 * re-enters that method with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendBoxContinuation extends ContinuationImpl {
    Object spilled0;
    int label;
    Object result;
    final ApiClient3 outer;

    public SuspendBoxContinuation(ApiClient3 service, Continuation continuation) {
        super(continuation);
        this.outer = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the frame as resuming, so the re-entered method reuses this
        // frame and its label instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        Object current = outer.loadCurrentUser(this);
        // A suspension marker is returned as is. A finished result is boxed with ResultBox.box_impl
        // before returning.
        return current == CoroutineSingletons.COROUTINE_SUSPENDED ? current : ResultBox.box_impl(current);
    }
}
