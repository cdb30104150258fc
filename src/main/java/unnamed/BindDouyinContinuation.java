/*
 * Holds suspended state for AuthViewModel.bindDouyin and, when resumed, re-enters that method with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BindDouyinContinuation extends ContinuationImpl {
    Object spilled;
    Object result;
    final AuthViewModel viewModel;
    int label;

    public BindDouyinContinuation(AuthViewModel authViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits; bindDouyin gets null as its first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.bindDouyin(null, this);
    }
}
