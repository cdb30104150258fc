/*
 * Holds the suspended state of PageRepository.queryMembers between suspension points, with fields
 * that keep the saved locals, the resume result and the state label. On resumption, invokeSuspend
 * re-enters queryMembers with this object so the call continues where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateSuspendContinuation extends ContinuationImpl {
    int I$0;

    Object L$0;

    Object L$1;

    Object L$2;

    int label;

    Object result;

    final PageRepository this$0;

    public DelegateSuspendContinuation(PageRepository owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following the Kotlin coroutine convention, the sign bit marks a resumption so
        // queryMembers reuses this continuation instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        Object objQueryMembers = this.this$0.queryMembers(null, this);
        // The suspended marker is passed through unchanged; any finished value is boxed through
        // ResultBox.box_impl.
        return objQueryMembers == CoroutineSingletons.COROUTINE_SUSPENDED ? objQueryMembers : ResultBox.box_impl(objQueryMembers);
    }
}
