/*
 * Continuation frame for the suspending ApiCaller.requestAndCheckLegacy call. L$0 and L$1 hold
 * locals across suspension, and label records where execution resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EInvokeContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final ApiCaller this$0;

    public EInvokeContinuation(ApiCaller apiCaller, Continuation continuation) {
        super(continuation);
        this.this$0 = apiCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the callee this is a resumption, so it reuses this frame
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        Object objRequestAndCheckLegacy = this.this$0.requestAndCheckLegacy(null, this);
        // A suspension marker is passed up unchanged; any other result is boxed with ResultBox
        // before being returned.
        return objRequestAndCheckLegacy == CoroutineSingletons.COROUTINE_SUSPENDED ? objRequestAndCheckLegacy : ResultBox.box_impl(objRequestAndCheckLegacy);
    }
}
