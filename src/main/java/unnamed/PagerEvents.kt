package unnamed

/*
 * The events that two pagers' observers hand on and no file declares: PagerStateObserver passes a
 * HomeEvent.OnPageChanged to its MyEvent handler, and collectUiCommands passes a UiCommand to its
 * ChatFontSizeState handler, each with the pager's current page.
 */

/** What PagerStateObserver's handler takes. */
interface MyEvent

/** The home pager's events. */
sealed interface HomeEvent : MyEvent {
    /** The pager settled on [page]. */
    data class OnPageChanged(val page: Int) : HomeEvent
}

/** The top pager's page, as collectUiCommands hands it on (boxed, as its supplier gives it). */
data class UiCommand(val page: Any?) : UiEvent {
    /** The page as StatusViewModel takes it: the shop home's tab. */
    val tab: Int get() = page as Int
}

/** The handler collectUiCommands calls with each [UiCommand]. */
typealias ChatFontSizeState = (UiCommand) -> Unit
