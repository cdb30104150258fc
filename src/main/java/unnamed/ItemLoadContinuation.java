/*
 * Coroutine continuation for ApiRepository3.requestByCode that keeps its locals (three objects and
 * an index) across a suspension. On resume it records the result, sets the label's sign bit and
 * calls requestByCode again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemLoadContinuation extends ContinuationImpl {
    Object savedFirst;
    Object savedSecond;
    int savedIndex;
    Object savedThird;
    Object result;
    int label;
    final ApiRepository3 repository;

    public ItemLoadContinuation(ApiRepository3 apiRepository3, Continuation continuation) {
        super(continuation);
        repository = apiRepository3;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        result = invokeSuspend;
        label |= Integer.MIN_VALUE;
        Object requestByCode = repository.requestByCode(0, null, this);
        // A suspension marker is returned as is so the caller suspends too; any other value is
        // boxed with ResultBox.box_impl before it is returned.
        if (requestByCode == CoroutineSingletons.COROUTINE_SUSPENDED) return requestByCode;
        return ResultBox.box_impl(requestByCode);
    }
}
