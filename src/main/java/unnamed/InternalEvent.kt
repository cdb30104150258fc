package unnamed

/** TEMPORARY (runtime-helpers-misc's name): what the app-wide event bus carries. */
interface InternalEvent
