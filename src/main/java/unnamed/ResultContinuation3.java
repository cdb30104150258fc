/*
 * Holds the suspended state of AdminListViewModel.loadAdmins: two saved object slots, the resume
 * label and the last result. On resumption invokeSuspend records the incoming result and calls
 * loadAdmins again with this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final AdminListViewModel this$0;

    public ResultContinuation3(AdminListViewModel adminListViewModel, Continuation continuation) {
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
