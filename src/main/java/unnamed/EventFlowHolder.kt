package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventFlowHolder @Inject constructor() {

    /**
     * No replay, so collectors miss earlier events. One extra slot lets one event wait for a slow
     * collector.
     */
    private val _events = MutableSharedFlow<InternalEvent>(
        replay = 0,
        extraBufferCapacity = 1
    )
    val events: SharedFlow<InternalEvent> = _events.asSharedFlow()


    private val _messages = MutableSharedFlow<InternalEvent>(
        replay = 0,
        extraBufferCapacity = 1
    )
    val messages: SharedFlow<InternalEvent> = _messages.asSharedFlow()

}
