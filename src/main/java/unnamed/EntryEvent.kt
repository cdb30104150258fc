package unnamed

/** What a sign-in entry activity tells the app besides its result. */
sealed interface EntryEvent : InternalEvent {
    /** The entry activity closed. */
    data object Close : EntryEvent
}
