package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Pops the navigator once the screen state reaches CLOSED.
class CloseNavigatorOnClosed(
    private val navigator: BackStackNavigator,
    private val screenState: State<LiveRoomState>
) : suspend (CoroutineScope) -> Unit {
    /** As the video anchor's root builds it, with the effect's continuation (none). */
    constructor(navigator: BackStackNavigator, screenState: State<LiveRoomState>, continuation: kotlin.coroutines.Continuation<*>?) : this(navigator, screenState)

    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read once per invocation; a later change to CLOSED does not pop by itself.
        if (screenState.value == LiveRoomState.CLOSED) {
            navigator.popUpTo()
        }
    }
}
