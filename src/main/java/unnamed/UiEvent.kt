package unnamed

/** A one-off event a view model hands its screen. */
interface UiEvent {
    /** Show [message] as a toast, for longer when [long]. */
    data class Toast(val message: String, val long: Boolean) : UiEvent
}
