/*
 * Wraps a sheet state as a suspending action that opens the sheet when a coroutine runs it.
 */
package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class DialogShowLambda(
    private val dialogManager: SheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the sheet's show animation finishes or the calling coroutine is
        // cancelled.
        dialogManager.show()
    }
}
