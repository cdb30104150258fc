/*
 * Suspend block that hides the given Material 3 sheet and returns once the hide animation ends;
 * its scope argument is ignored.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class HideSheetLambda3(private val sheetState: SheetState):
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        sheetState.hide()
    }
}
