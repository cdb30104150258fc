package unnamed

/** What the chat page asks of itself ([KeyboardVisibilityEffect] hands it on). */
sealed interface ChatIntent

/** Scroll the message list to the newest message (the keyboard or a panel opened under it). */
data object ScrollToBottomIntent : ChatIntent
