package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final SmsCodeSender this$0;

    public ResultContinuation(SmsCodeSender smsCodeSender, Continuation continuation) {
        super(continuation);
        this.this$0 = smsCodeSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSendSmsCode = this.this$0.sendSmsCode(null, this);
        if (objSendSmsCode == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objSendSmsCode;
        }
        return ResultBox.box_impl(objSendSmsCode);
    }
}
