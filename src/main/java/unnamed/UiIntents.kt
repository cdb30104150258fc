package unnamed

// The plain intents that pages send their view models (ActionDispatcher10, ActionDispatcher2 and the pages'
// own handlers): each names one user action.

data object OpenIntent
data object CloseIntent
data object ConfirmIntent : PageIntent
/** Loads a page; [id] names what the comments page loads (IntentSendCoroutine2), the plain intent is the companion. */
open class LoadIntent(val id: Int = 0) : PageIntent {
    companion object INSTANCE : LoadIntent()
}
data object RefreshIntent : AudioAnchorUiIntent
data object RetryIntent
data object ShowIntent
data object HideIntent
data object ClearIntent
data object BackIntent
data object DismissIntent

/** Turns a switch on or off. */
data class ToggleIntent(val enabled: Boolean)

data class BoolEvent(val value: Boolean)

/** Which of a page's texts an edit opens. */
enum class EditTarget { EDIT_NAME, EDIT_ANNOUNCE, INFO }

/** Submits [text] (or a [payload]); [INSTANCE] submits what the page holds. */
class SubmitIntent(val text: String = "", val payload: Any? = null) {
    companion object {
        @JvmField val INSTANCE = SubmitIntent()
    }
}

/** Selects [key]; [INSTANCE] the page's current item. */
class SelectIntent(val key: String = "") {
    companion object {
        @JvmField val INSTANCE = SelectIntent()
    }
}

/** Takes [key] off the selection (LambdaDispatcher3 0). */
data class DeselectIntent(val key: String)

/** The field's focus was cleared (LambdaDispatcher3 24). */
data object ClearFocusIntent

/** The keyboard's done (LambdaDispatcher3's else). */
data object DoneIntent

// The other intents of ActionDispatcher2's kinds.
data object OpenDetailIntent
data object LoadMoreIntent
data object ShowSheetIntent
data object HideSheetIntent
data object ShowHelpIntent
data object HideHelpIntent
data object ClearSearchIntent
data object ShowFilterIntent
data object ResetFilterIntent

/** Shows the exchanges of [type]. */
data class ExchangeTypeIntent(val type: ExchangeType)

/** Searches for [query]. */
data class SearchIntent(val query: String)

/** Filters by [event]. */
data class FilterIntent(val event: ToggleEvent)

/** Turns a page's switch on or off. */
data class SwitchIntent(val enabled: Boolean)

/** The kind of privilege a page opens (ActionDispatcher2 11 opens the nobility's). */
enum class PrivilegeType { NOBILITY }
