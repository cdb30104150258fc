package unnamed

/** An event a screen hands to its view model, or a view model to its screen. */
interface UiEvent {
    data class Toast(val message: String, val long: Boolean) : UiEvent
    data class ErrorEvent(val error: Throwable) : UiEvent
}
