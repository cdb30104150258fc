/*
 * Acts as a no-argument callback that launches a sheet job in the given scope and attaches a
 * completion handler. actionType 0 takes the show path, finished by DispatchLambda5 over sheet and
 * state. Any other value takes the hide path with CompletionHandler2 over the state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetActionFunction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val state: MutableState<Any?>,
    private val actionType: Byte
) : () -> Any? {
    override fun invoke() {
        // Only exactly 0 shows; 1 or -1 both take the hide branch, and handlers run even if the
        // job is cancelled.
        if (actionType.toInt() == 0) {
            scope.launch {
                val show = ShowSheetCoroutine(sheetState)
            }.invokeOnCompletion(DispatchLambda5(sheetState, state, 18)::invoke)
        } else {
            scope.launch {
                val hide = HideSheetCoroutine3(sheetState)
            }.invokeOnCompletion(CompletionHandler2(state, 10))
        }
    }
}
