package unnamed;

public final class ResumeGContinuation extends Continuation2 {

    Object result;
    Object spilled0;
    boolean spilledFlag;
    int label;
    final SplashViewModel viewModel;

    public ResumeGContinuation(SplashViewModel splashViewModel, n62 continuation) {
        this.viewModel = splashViewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so checkAgreement continues from the saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        SplashViewModel splashViewModel = this.viewModel;
        int i = SplashViewModel.DEFAULT_FLAG;
        return splashViewModel.checkAgreement(this);
    }
}
