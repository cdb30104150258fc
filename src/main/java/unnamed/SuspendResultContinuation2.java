package unnamed;

public final class SuspendResultContinuation2 extends Continuation2 {
    Object L$0;
    int label;
    Object result;

    public SuspendResultContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume; the call re-enters awaitResult with this
        // continuation and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return KotlinUtils.awaitResult(null, this);
    }
}
