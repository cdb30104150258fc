package unnamed

/**
 * A request to close what is showing: the plain one (DismissEvent itself, as EventInvoker sends it and the reward
 * page matches it) and DismissConfirmed (the one DismissFlowLambda acts on).
 */
interface DismissEvent {
    /** The close, confirmed. */
    data object DismissConfirmed : DismissEvent

    /** The plain close. */
    companion object INSTANCE : DismissEvent
}
