/*
 * Resumption point for DeviceSetupViewModel.loadDevices: invokeSuspend stores the result, sets the
 * sign bit of label so loadDevices can tell a resume from a fresh call, and re-enters it with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation3 extends ContinuationImpl {
    int label;
    final DeviceSetupViewModel viewModel;
    Object result;

    public LoadContinuation3(DeviceSetupViewModel devicesViewModel, Continuation completion) {
        super(completion);
        this.viewModel = devicesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadDevices(this);
    }
}
