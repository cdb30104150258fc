/*
 * Holds the suspension state of ApiClient2.fetchMvResource. On resumption, invokeSuspend stores
 * the result, sets label's sign bit and calls fetchMvResource again with this continuation, so it
 * continues where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationV extends ContinuationImpl {
	Object L$0;
	Object L$1;
	Object L$2;
	Object L$3;
	Object L$4;
	int label;
	Object result;
	final ApiClient2 this$0;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= 0x80000000;
		return this.this$0.fetchMvResource(null, this);
	}

	public SuspendContinuationV(ApiClient2 client, Continuation completion) {
		super(completion);
		this.this$0 = client;
	}
}
