/*
 * Carries the coroutine state for GuildApplicantViewModel.reject. On resume, invokeSuspend saves
 * the result and re-enters reject with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {

    final GuildApplicantViewModel viewModel;
    int label;
    Object result;
    int savedIndex;

    public DelegatingContinuation(GuildApplicantViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set here tells reject that this call is a resume, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.reject(0, this);
    }
}
