/*
 * Holds the suspended state of SplashViewModel.checkAgreement between suspension points: the last
 * result, the spilled locals and a state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeGContinuation extends ContinuationImpl {

    Object result;
    Object spilled0;
    boolean spilledFlag;
    int label;
    final SplashViewModel viewModel;

    public ResumeGContinuation(SplashViewModel splashViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed. When checkAgreement is re-entered with
        // this object, it carries on from the stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        SplashViewModel splashViewModel = this.viewModel;
        int i = SplashViewModel.$stable;
        return splashViewModel.checkAgreement(this);
    }
}
