/*
 * Resume state for ApiClient.getDoCashAccount: invokeSuspend stores the result, sets the top bit
 * of label, calls getDoCashAccount again with itself and boxes any finished value with
 * ResultBox.box_impl.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DoCashAccountContinuation extends ContinuationImpl {
    Object arg0;
    int label;
    Object result;
    final ApiClient client;

    public DoCashAccountContinuation(ApiClient apiClient, Continuation completion) {
        super(completion);
        client = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object value = client.getDoCashAccount(this);
        // If getDoCashAccount suspends again, the COROUTINE_SUSPENDED marker goes up unboxed so
        // the caller suspends too, and only a finished value is wrapped.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.box_impl(value);
    }
}
