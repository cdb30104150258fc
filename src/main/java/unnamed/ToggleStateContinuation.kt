/*
 * Copies a toggle action's enabled flag into the holder. An action that is not a ToggleEvent2
 * throws ClassCastException.
 */
package unnamed

class ToggleStateContinuation(private val holder: ToggleStateHolder, private val action: DurationAction) {

    suspend fun invoke() {
        val eventD = action as ToggleEvent2
        val enabled = eventD.enabled
        holder.updateState(enabled)
    }
}
