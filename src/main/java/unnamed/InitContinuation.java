/*
 * Carries the coroutine state for DeviceSetupViewModel.sendSms. invokeSuspend records the resumed
 * result, sets the label's sign bit to mark a resume, and calls sendSms again with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {
    Object value0;
    final DeviceSetupViewModel viewModel;
    int label;
    Object result;

    public InitContinuation(DeviceSetupViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.sendSms(null, this);
    }
}
