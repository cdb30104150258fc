package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the show ([kind] 0) or hide coroutine for [action] in [scope]. */
class LaunchTask(
    val scope: CoroutineScope,
    val action: SheetState,
    val kind: Byte,
) : () -> Any? {

    /**
     * The launched job is neither kept nor joined. invoke returns Unit before the coroutine runs.
     */
    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> scope.launch(block = DialogShowLambda(action))
            else -> scope.launch(block = DialogHideLambda(action))
        }
        return Unit
    }
}
