/*
 * Continuation for BubbleController.execute: on resume it stores the result, sets the sign bit of
 * label, and calls execute again with itself as the argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation3 extends ContinuationImpl
{
	int label;
	Object result;
	Object savedValue;
	final BubbleController owner;

	public InvokeSuspendContinuation3(BubbleController bubbleController, Continuation continuation)
	{
		super(continuation);
		this.owner = bubbleController;
	}

	@Override
	public final Object invokeSuspend(Object object)
	{
		this.result = object;
		this.label |= 0x80000000;
		return this.owner.execute(this);
	}
}
