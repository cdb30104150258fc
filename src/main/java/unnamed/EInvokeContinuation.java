package unnamed;

public final class EInvokeContinuation extends o62 {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final ApiCaller this$0;

    public EInvokeContinuation(ApiCaller apiCaller, n62 continuation) {
        super(continuation);
        this.this$0 = apiCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRequestAndCheckLegacy = this.this$0.requestAndCheckLegacy(null, this);
        return objRequestAndCheckLegacy == ta2.COROUTINE_SUSPENDED ? objRequestAndCheckLegacy : xj8.box_impl(objRequestAndCheckLegacy);
    }
}
