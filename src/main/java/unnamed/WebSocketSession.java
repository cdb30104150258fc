/*
 * Describes a coroutine-scoped web socket session: frames arrive on the incoming channel and go
 * out through the outgoing channel. It also exposes masking, maximum frame size and extensions,
 * and declares flush and terminate for implementations. The one built-in method, send, is a
 * suspending helper over the outgoing channel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import io.ktor.websocket.Frame;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public interface WebSocketSession extends CoroutineScope {

    ReceiveChannel getIncoming();

    SendChannel getOutgoing();

    boolean getMasking();

    void setMasking(boolean masking);

    long getMaxFrameSize();

    void setMaxFrameSize(long maxFrameSize);

    List getExtensions();

    Object flush(Continuation continuation);

    /**
     * Takes the continuation directly because this is a Kotlin suspend function seen from Java.
     */
    default Object send(Frame frame, Continuation cont) {

        Object o = getOutgoing().send(frame, cont);

        // If the channel send suspended, the suspension marker is handed back to the caller;
        // otherwise the send finished at once and Unit is returned.
        return o == CoroutineSingletons.COROUTINE_SUSPENDED
                ? o
                : Unit.INSTANCE;
    }

    void terminate();
}
