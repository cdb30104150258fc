package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation2 extends ContinuationImpl {
	Object L$0;
	Object L$1;
	Object L$2;
	Object L$3;
	Object L$4;
	int label;
	Object result;
	final ApiClient2 this$0;
	public InvokeSuspendContinuation2(final ApiClient2 client, final Continuation completion) {
		super(completion);
		this.this$0 = client;
	}
	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Setting the sign bit marks this call as a resumption, so sendRequest continues from
		// label rather than starting over.
		this.label |= 0x80000000;
		return this.this$0.sendRequest(null, this);
	}
}
