package unnamed

/** What the app-wide event bus (EventFlowHolder) carries. */
interface InternalEvent
