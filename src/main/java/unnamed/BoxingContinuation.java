/*
 * Holds suspension state for ApiFetcher.fetchByType: the resume result, a label and two spilled
 * locals kept between suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoxingContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final ApiFetcher this$0;

    public BoxingContinuation(ApiFetcher this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering fetchByType with a null first argument and
        // this object.
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.this$0.fetchByType(null, this);
        // The suspension marker passes through unchanged; any other result is wrapped by
        // ResultBox.box_impl.
        return fetched == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetched : ResultBox.box_impl(fetched);
    }
}
