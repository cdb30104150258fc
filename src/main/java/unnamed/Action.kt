package unnamed

/** What a screen's user does, handed to its view model (handleAction) or its callback (onAction). */
interface Action
