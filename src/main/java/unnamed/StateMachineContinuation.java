package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final ChatApiClient this$0;

    public StateMachineContinuation(ChatApiClient this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters postAdminRequest with this object and a null
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.postAdminRequest(null, this);
    }
}
