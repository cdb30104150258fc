/*
 * Keeps the suspended state of RemoteSyncRepository.requestBatch: two saved locals, a label and
 * the last resumed result. On resumption it stores the result, sets the top bit of label and
 * re-enters requestBatch with a null argument and itself as the continuation. A
 * COROUTINE_SUSPENDED return is passed straight up; any other value is wrapped by
 * ResultBox.box_impl.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final RemoteSyncRepository this$0;

    public LoadContinuation(RemoteSyncRepository remoteSyncRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = remoteSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object object = this.this$0.requestBatch(null, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return ResultBox.box_impl(object);
    }
}
