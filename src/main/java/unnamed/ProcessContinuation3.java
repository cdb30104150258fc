/*
 * Coroutine continuation for SearchViewModel.loadCounts. On resume it stores the result, sets the
 * label's sign bit and calls loadCounts with itself, so the call continues from its saved point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation3 extends ContinuationImpl {
    Object result;
    int label;
    final SearchViewModel viewModel;

    public ProcessContinuation3(SearchViewModel searchViewModel, Continuation continuation) {
        super(continuation);
        viewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        result = invokeSuspend;
        label |= Integer.MIN_VALUE;
        return viewModel.loadCounts(this);
    }
}
