package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    Object local0;
    Object local1;
    int label;
    Object result;
    final AuthRepository owner;

    public ResumeContinuation3(AuthRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // A suspended marker passes through unchanged so the caller keeps suspending; any finished
        // value is wrapped with ResultBox.box_impl first.
        Object objFetchConfig = this.owner.fetchConfig(this);
        return objFetchConfig == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchConfig : ResultBox.box_impl(objFetchConfig);
    }
}
