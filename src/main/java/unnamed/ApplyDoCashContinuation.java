/*
 * Keeps the suspended state of ApiClient.applyDoCash between resumptions. The L$ and I$ fields
 * hold saved locals and label holds the resume point. invokeSuspend re-enters applyDoCash with
 * this object and boxes a finished result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyDoCashContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int I$0;
    Object L$3;
    int label;
    Object result;
    final ApiClient outer;

    public ApplyDoCashContinuation(ApiClient apiClient, Continuation continuation$Declaration) {
        super(continuation$Declaration);
        this.outer = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so applyDoCash reuses this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.outer.applyDoCash(null, null, 0, this);
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : ResultBox.box_impl(obj2);
    }
}
