/*
 * Continuation frame for ReloadController.reload. On resumption it stores the result, flags label
 * with the sign bit and calls reload again with itself, returning whatever reload returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GInvokeContinuation extends ContinuationImpl {
    int label;
    Object result;
    final ReloadController reloadController;

    public GInvokeContinuation(ReloadController reloadController, Continuation continuation) {
        super(continuation);
        this.reloadController = reloadController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reloadController.reload(this);
    }
}
