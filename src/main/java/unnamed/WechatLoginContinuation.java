/*
 * Resumes WechatLoginRepository.loginWithWechat from stored state. It records the resume value in
 * result, marks label, then calls the method again with null as the first argument and itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WechatLoginContinuation extends ContinuationImpl {
    Object spilled0;
    Object spilled1;
    Object spilled2;
    Object result;
    final WechatLoginRepository repository;
    int label;

    public WechatLoginContinuation(WechatLoginRepository wechatLoginRepository, Continuation continuation) {
        super(continuation);
        this.repository = wechatLoginRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set, and its low bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        Object loginWithWechat = this.repository.loginWithWechat(null, this);
        // A suspending call hands back the marker unchanged. A completed value is wrapped by
        // ResultBox.box_impl before returning.
        if (loginWithWechat == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loginWithWechat;
        }
        // The boxed value is what the resumer receives, so the raw result of loginWithWechat never
        // escapes unwrapped on completion.
        return ResultBox.box_impl(loginWithWechat);
    }
}
