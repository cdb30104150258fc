/*
 * Resumption point for GuildApplicantViewModel.approve: invokeSuspend stores the result, sets the
 * sign bit of label so approve can tell a resume from a fresh call, and re-enters approve with
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation22 extends ContinuationImpl {
    int I$0;
    int label;
    final GuildApplicantViewModel viewModel;
    Object result;
    public FetchContinuation22(GuildApplicantViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.approve(0, this);
    }
}
