package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Pops the navigator once the screen state reaches CLOSED.
class CloseNavigatorOnClosed(
    private val navigator: BackStackNavigator,
    private val screenState: State<LiveRoomState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read once per invocation; a later change to CLOSED does not pop by itself.
        if (screenState.value == LiveRoomState.CLOSED) {
            navigator.popUpTo()
        }
    }
}
