package unnamed;

public final class SuspendBoxContinuation extends Continuation2 {
    Object spilled0;
    int label;
    Object result;
    final AccountService outer;

    public SuspendBoxContinuation(AccountService service, n62 continuation) {
        super(continuation);
        this.outer = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object current = outer.loadCurrentUser(this);
        // A suspension marker is returned as is. A finished result is boxed with xj8.box_impl
        // before returning.
        return current == ta2.COROUTINE_SUSPENDED ? current : xj8.box_impl(current);
    }
}
