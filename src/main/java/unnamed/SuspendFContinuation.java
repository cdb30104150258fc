/*
 * Continuation for ForecastViewModel.loadForecast; I$0 and L$0 save an int and an object across
 * suspension. On resume it stores the result, sets the sign bit of label, and re-enters
 * loadForecast with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    int label;
    Object result;
    final ForecastViewModel viewModel;

    public SuspendFContinuation(ForecastViewModel forecastViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = forecastViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadForecast(0, this);
    }
}
