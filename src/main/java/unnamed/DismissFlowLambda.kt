/*
 * Calls onDismiss when a DismissConfirmed event arrives; any other dismiss event does nothing.
 */
package unnamed

internal class DismissFlowLambda(
    private val onDismiss: () -> Unit,
) : suspend (DismissEvent) -> Unit {
    override suspend fun invoke(it: DismissEvent) {
        when (it) {
            is DismissEvent.DismissConfirmed -> onDismiss()
        }
    }
}
