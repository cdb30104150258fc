package unnamed

/** What the bullet-comment input tells its view model (BulletCommentViewModel.onEvent). */
interface BulletEvent {
    /** The input's text changed. */
    data class InputChanged(val text: String) : BulletEvent

    /** Another bullet type was picked. */
    data class ModeChanged(val mode: BulletMode) : BulletEvent
}
