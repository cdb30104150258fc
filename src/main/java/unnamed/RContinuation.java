/*
 * Suspension state for LiveRoomViewModel.endLive: each resume records the result, sets the sign
 * bit of label as a re-entry marker, and re-enters endLive with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final LiveRoomViewModel this$0;

    public RContinuation(LiveRoomViewModel liveRoomViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = liveRoomViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.endLive(this);
    }
}
