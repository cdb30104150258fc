/*
 * Resumption point for BlacklistViewModel.removeFromBlacklist: invokeSuspend stores the result,
 * sets the sign bit of label so the method can tell a resume from a fresh call, and re-enters it
 * with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

 public final class FetchContinuation3 extends ContinuationImpl {
    Object L$0;

    int label;
    final BlacklistViewModel viewModel;
    Object result;

    public FetchContinuation3(BlacklistViewModel blacklistViewModel, Continuation completion) {
        super(completion);
        this.viewModel = blacklistViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.removeFromBlacklist(null, this);
    }
}
