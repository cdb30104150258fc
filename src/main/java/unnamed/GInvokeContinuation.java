package unnamed;

public final class GInvokeContinuation extends o62 {
    int label;
    Object result;
    final ReloadController reloadController;

    public GInvokeContinuation(ReloadController reloadController, n62 continuation) {
        super(continuation);
        this.reloadController = reloadController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reloadController.reload(this);
    }
}
