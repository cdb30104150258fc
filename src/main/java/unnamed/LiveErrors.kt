package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/* The room's names for the app's error kinds and presenters. */

/** An answer with code 1001, after its message was shown. */
typealias HandledApiException = SessionExpiredException
typealias AuthException = SessionExpiredException

/** How an answer's message is shown (its alert field): a toast or a dialog. */
typealias TipStyle = ToastType
typealias ErrorLevel = ToastType

/** Where the room reports an expired session (code 1001). */
typealias AuthHandler = SessionExpiredHandler

fun SessionExpiredHandler.onAuthExpired(message: String?) = onSessionExpired(message)

/** The dialog queue that shows the room's alerts (a closed room, a failed entry). */
typealias AlertManager = MessageQueue

suspend fun MessageQueue.showAlert(message: String) = showError(message)

/** App-wide switches the room reads. */
object AppFlags {
    /** Set while the room's ping reports the anchor as present (op 101), else op 102. */
    val pingFlag = MutableStateFlow(false)
}
