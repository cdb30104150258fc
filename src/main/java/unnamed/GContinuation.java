/*
 * Suspension frame for ItemLoader.load holding one saved local and the resume label; invokeSuspend
 * records the result, sets label's top bit and calls load again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GContinuation extends ContinuationImpl {

    final ItemLoader loader;

    Object state0;

    int label;

    Object result;

    public GContinuation(ItemLoader loader, Continuation continuation) {

        super(continuation);

        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;

        this.label |= -2147483648;

        return loader.load(null, this);
    }
}
