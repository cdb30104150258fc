/*
 * Sends each UI event to its handler: actions run with the stored context, dismiss calls the
 * callback, and idle is ignored.
 */
package unnamed

import android.content.Context

// 独立的事件处理器 (DismissEventCollector)
class DismissEventCollector(
    private val context: Context,
    private val onDismiss: () -> Unit
) {

    suspend fun collect(event: UiEvent) {
        when (event) {
            is ActionEvent -> ContextActions.perform(this.context, event.payload)

            DismissEvent -> onDismiss()

            is IdleEvent -> {}
        }
    }
}
