package unnamed;

public final class MSuspendContinuation extends o62 {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;

    public MSuspendContinuation(n62 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return y65.M(null, null, this);
    }
}
