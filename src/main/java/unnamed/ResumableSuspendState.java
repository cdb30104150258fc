/*
 * Keeps the suspended state of RegionCodeRepository.sendSmsCode: six object slots, the step label
 * and the last result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableSuspendState extends ContinuationImpl {

    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    int label;
    Object result;
    final RegionCodeRepository this$0;

    public ResumableSuspendState(RegionCodeRepository repository, Continuation completion) {

        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // The sign bit of label is set before sendSmsCode is re-entered with this object; the null
        // arguments are passed as given.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.sendSmsCode((String) null, (String) null, (SmsScene) null, (java.util.Map) null, this);

        // COROUTINE_SUSPENDED is returned as it is, and any other outcome is wrapped by
        // ResultBox.box_impl.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return ResultBox.box_impl(outcome);
        }
    }
}
