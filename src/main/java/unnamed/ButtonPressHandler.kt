/*
 * Tracks a button's press: each handlePress call waits for one step, a down while idle or an up or
 * cancellation while pressed, then flips the shared state.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class ButtonPressHandler(private val buttonState: MutableState<ButtonState>) {
    suspend fun AwaitPointerEventScope.handlePress() {
        if (buttonState.value == ButtonState.Pressed) {
            waitForUpOrCancellation()
            buttonState.value = ButtonState.Idle
        } else {
            // Downs that other handlers already consumed still count as a press.
            awaitFirstDown(requireUnconsumed = false)
            buttonState.value = ButtonState.Pressed
        }
    }
}
