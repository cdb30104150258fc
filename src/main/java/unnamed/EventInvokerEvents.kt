package unnamed

// The plain events and actions that EventInvoker's kinds send their callback: each names one user action.

/** Refreshes a page; RefreshOwner takes it as a UiEvent, NavEventHandler as a UserIdentity2 and RewardViewModel as a RewardEvent. */
data object RefreshEvent : UiEvent, UserIdentity2, RewardEvent
data object ShowDialogEvent
data object IncreaseEvent
data object DecreaseEvent
data object SubmitEvent
data object ExpandEvent
data object CollapseEvent
data object ResetEvent
data object BackAction : Action, ShowItem
data object ShareAction
data object ReportAction : ShowItem
/** The user page's fan club and VIP cards (EventInvoker 13 and 14): sent to the page's own actions. */
data object BlockAction : UserPageAction
data object SaveAction : UserPageAction
data object CloseAction
data object OpenAction
data object StartAction
data object StopAction
data object PauseAction
data object ResumeAction

/** Shows [message] as a toast. */
data class ShowToastEvent(val message: String)

/** An event carrying [number] (EventInvoker 4 to 6 send 1 to 3). */
data class NumberedEvent(val number: Int)

/** [event] handed on inside another event. */
data class WrappedEvent(val event: Any?)

/** Which picture a page edits (EventInvoker 3 opens the avatar's). */
enum class AvatarType { AVATAR }
