/*
 * Keeps the suspended state of ApiItemFetcher.fetchAndSaveItem: five saved locals, a label and the
 * last resumed result. On resumption it stores the result, sets the top bit of label and re-enters
 * fetchAndSaveItem with null arguments and itself as the continuation. COROUTINE_SUSPENDED is
 * returned unchanged; any other value is wrapped by ResultBox.box_impl.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final ApiItemFetcher this$0;

    public ResultContinuation2(ApiItemFetcher apiItemFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = apiItemFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object object = this.this$0.fetchAndSaveItem(null, null, null, this);
        if (object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return ResultBox.box_impl(object);
    }
}
