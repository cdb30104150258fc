package unnamed;

/**
 * Suspension state for AdminListViewModel.loadAdmins: two saved locals, the resume label and the
 * last result.
 */
public final class ResultContinuation3 extends o62 {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final AdminListViewModel this$0;

    public ResultContinuation3(AdminListViewModel adminListViewModel, n62 continuation) {
        super(continuation);
        this.this$0 = adminListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resumed call so loadAdmins() continues from the saved label
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAdmins(this);
    }
}
