package unnamed

/** How a share or a platform authorisation ended: cancelled, failed with the text to show, or done with the platform's data. */
sealed interface ShareResult

data object ShareCancelled : ShareResult

data class ShareFailed(val message: String) : ShareResult

/** data: the platform's answer (an authorisation's account fields; empty after a share). */
data class ShareSucceeded(val data: Map<String, String?>) : ShareResult
