/*
 * Holds the suspended state of ChatRoomSession.dispatch: three saved arguments, the label and the
 * last result, with invokeSuspend calling dispatch again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DispatchContinuation extends ContinuationImpl {
    Object arg0;
    Object arg1;
    Object arg2;
    int label;
    Object result;
    final ChatRoomSession session;

    public DispatchContinuation(ChatRoomSession chatRoom, Continuation completion) {
        super(completion);
        session = chatRoom;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before dispatch is called again with null arguments, so on
        // resume dispatch must draw its inputs from the fields saved here.
        label |= 0x80000000;
        ChatRoomSession chatRoom = session;
        return chatRoom.dispatch(null, null, this);
    }
}
