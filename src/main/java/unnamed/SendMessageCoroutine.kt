/*
 * Shows the text as an error through MessageQueue's shared instance; nothing here suspends.
 */
package unnamed

suspend fun SendMessageCoroutine(text: String) {
    MessageQueue.getInstance().showError(text)
}
