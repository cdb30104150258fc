package unnamed

/**
 * Hands the message to the MessageQueue singleton's showError call.
 */
suspend fun sendMessage(message: String) {
    MessageQueue.getInstance().showError(message)
}
