/*
 * Resume state for Processing.process: invokeSuspend saves the result, sets the top bit of label
 * and calls process again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation8 extends ContinuationImpl {
    Object arg0;
    Object arg1;
    int label;
    Object result;

    public ProcessContinuation8(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return Processing.process(null, this);
    }
}
