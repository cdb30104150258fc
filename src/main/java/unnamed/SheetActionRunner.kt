package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides a bottom sheet in the given scope, then runs the action when that hide job completes.
 * Modes 0 and 2 run the action only if the sheet is no longer visible at that point. Mode 1 and
 * any other value run it regardless, even if the hide was cancelled, since invokeOnCompletion also
 * fires on cancellation. Mode 0 returns the completion handle, while every other mode returns
 * Unit.
 */
internal class SheetActionRunner(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val action: () -> Unit,
    private val mode: Byte,
) : () -> Any? {
    /**
     * Reorders the arguments and selects mode 2.
     */
    constructor(sheetState: SheetState, action: () -> Unit, scope: CoroutineScope) : this(scope, sheetState, action, 2)
    override fun invoke(): Any? {
        return when (mode.toInt()) {
            0 ->
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // Unlike the other branches, this one returns the handle from
                    // invokeOnCompletion.
                    if (!sheetState.isVisible) action.invoke()
                }
            1 -> {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    action.invoke()
                }
                Unit
            }
            2 -> {
                // The sheet's own dismiss: hide, then run the action once the sheet is no longer
                // visible.
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    if (!sheetState.isVisible) action.invoke()
                }
                Unit
            }
            else -> {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    action.invoke()
                }
                Unit
            }
        }
    }
}
