package unnamed

/** An event of the room's engine (the TRTC stand-in's [EventData]) as the room's error toast takes it. */
typealias ImEvent = EventData

/** Why entering the room failed: TRTC's error code ([ExitRoomFailedEvent.result]). */
val ExitRoomFailedEvent.reason: Long get() = result

/** The app's message queue, as the room's error toast calls for it. */
fun MessageQueue.Companion.instance(): MessageQueue = getInstance()
