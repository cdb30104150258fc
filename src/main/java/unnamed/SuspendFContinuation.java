package unnamed;

public final class SuspendFContinuation extends Continuation2 {
    int I$0;
    Object L$0;
    int label;
    Object result;
    final ForecastViewModel viewModel;

    public SuspendFContinuation(ForecastViewModel forecastViewModel, CoroutineContinuation continuation) {
        super(continuation);
        this.viewModel = forecastViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resuming, so loadForecast continues from label rather
        // than starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadForecast(0, this);
    }
}
