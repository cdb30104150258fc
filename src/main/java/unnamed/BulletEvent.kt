package unnamed

/** What the live chat dialog tells its view model (BulletCommentViewModel.onUiIntent, LiveChatUiIntentHandler): a [BulletEvent]. */
sealed interface LiveChatUiIntent

/** What the bullet-comment input tells its view model (BulletCommentViewModel.onEvent). */
interface BulletEvent : LiveChatUiIntent {
    /** The input's text changed. */
    data class InputChanged(val text: String) : BulletEvent

    /** Another bullet type was picked. */
    data class ModeChanged(val mode: BulletMode) : BulletEvent
}
