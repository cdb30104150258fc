/*
 * Suspension state for AnchorViewModel.handleBattleAction, which is re-entered with this object on
 * resume; L$0 keeps one local across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object L$0;
    final AnchorViewModel anchorViewModel;

    public TContinuation(AnchorViewModel anchorViewModel, Continuation completion) {
        super(completion);
        this.anchorViewModel = anchorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this call as a resumption rather than a first call.
        this.label |= 0x80000000;
        AnchorViewModel viewModel = this.anchorViewModel;
        int defaultValue = AnchorViewModel.DEFAULT_VALUE;
        return viewModel.handleBattleAction(null, this);
    }
}
