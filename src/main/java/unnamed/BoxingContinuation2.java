/*
 * Holds the suspended state of one ApiClient3.loadConfig call; resuming re-enters loadConfig with
 * this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoxingContinuation2 extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final ApiClient3 accountService;

    public BoxingContinuation2(ApiClient3 accountService, Continuation continuation) {
        super(continuation);
        this.accountService = accountService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells loadConfig that it is being resumed with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        Object config = this.accountService.loadConfig(this);
        // The suspend marker passes through untouched; any other result is wrapped by
        // ResultBox.box_impl before it goes back to the caller.
        return config == CoroutineSingletons.COROUTINE_SUSPENDED ? config : ResultBox.box_impl(config);
    }
}
