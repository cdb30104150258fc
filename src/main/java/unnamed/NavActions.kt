package unnamed

// The rest of the room controls' nav events (NavEvents.kt has the others): EventDispatcher and
// EventDispatchLambda hand them to the host's callback, and the host's navigator (DispatchingLambda2,
// DispatchLambda6) opens the page each names.

data object ActionNone : NavEvent
data object ActionBack : NavEvent
data object ActionRetry : NavEvent
data object ActionOpen : NavEvent
data object ActionEditName : NavEvent
data object ActionRefresh : NavEvent
data object ActionShare : NavEvent
data object ActionNavigate : NavEvent
data object ActionClose : NavEvent
data object ActionCopy : NavEvent
data object ActionPaste : NavEvent
data object ActionCancel : NavEvent
data object ActionDelete : NavEvent

/** A selection at ([first], [second]); the controls send (0, 0). */
data class ActionSelect(val first: Int, val second: Int) : NavEvent

/** A changed [value]: the video host opens its live chat with it. */
data class ActionValueChange(val value: String) : NavEvent
