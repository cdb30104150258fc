package unnamed

/** A message for the user: its [text], whether it is a success ([flag]), and up to two button labels. */
data class UiMessage(
    val text: String?,
    val flag: Boolean = false,
    val firstLabel: String? = null,
    val secondLabel: String? = null,
)

/** Where view models post their [UiMessage]s for the user: shown as the app's toast. */
object UiMessageChannel {
    fun send(message: UiMessage) = ToastPresenter.show(message.text)
}
