/*
 * Keeps app-wide InternalEvent flows in one injected singleton: events exposes mutableEvents
 * read-only, while messages stays publicly mutable.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class EventFlowHolder @Inject constructor() {

    /**
     * With no replay, events emitted while nobody collects are dropped; the single extra slot lets
     * one tryEmit succeed while a collector lags.
     */
    val mutableEvents = MutableSharedFlow<InternalEvent>(
        replay = 0,
        extraBufferCapacity = 1
    )
    val events: SharedFlow<InternalEvent> = mutableEvents.asSharedFlow()


    val messages = MutableSharedFlow<InternalEvent>(
        replay = 0,
        extraBufferCapacity = 1
    )

}
