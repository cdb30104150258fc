package unnamed

// The events that ClickAction sends: one per keyboard action (kinds 0 to 4), and the code input's text as it
// changes (kinds 5 to 7; a complete four-digit code at kind 5 first opens the flow's third page).
data object KeyboardSubmitEvent
data object KeyboardConfirmEvent
data object KeyboardDoneEvent
data object KeyboardGoEvent
data object KeyboardSendEvent
data class ChangeScreen(val screen: ScreenState2)
data class CodeInputChanged(val text: String)
data class CodeInputUpdated(val text: String)
data class CodeInputEdited(val text: String)
