/*
 * Turns each ChatEvent into one action, chosen by its ordinal: show a view or navigate, forward
 * one of five session actions to the TrtcSession, launch a chat data load in the scope, or flip
 * the toggle.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatEventHandler(
    private val visibleState: MutableState<Any>,
    private val onNavigate: (Any) -> Unit,
    private val eventSink: TrtcSession,
    private val scope: CoroutineScope,
    private val onToggle: ((Any) -> Unit)?,
    private val uiState: State<ChatUiState2>,
    private val repository: ChatRepository2,
    private val useCase: ApiClientImpl?
) : (ChatEvent) -> Unit {

    override fun invoke(event: ChatEvent) {
        when (event.ordinal) {
            0 -> {
                // Ordinal 0 shows the view only when the current ui state allows it; otherwise a
                // navigation request goes out instead.
                if (uiState.value.canShow) {
                    visibleState.value = true
                } else {
                    onNavigate(NavigateRequest)
                }
            }
            1 -> eventSink.handleEvent(SessionActionOne)
            2 -> eventSink.handleEvent(SessionActionTwo)
            3 -> eventSink.handleEvent(SessionActionThree)
            4 -> eventSink.handleEvent(SessionActionFour)
            5 -> eventSink.handleEvent(SessionActionFive)
            6 -> scope.launch {
                loadChatData(repository, useCase)
            }
            7 -> {
                val isToggled = uiState.value.isToggled
                // Sends the inverse of the current flag, so true yields ToggleRequest(false);
                // nothing happens when onToggle is null.
                onToggle?.invoke(ToggleRequest(!isToggled))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
