/*
 * Hides the given bottom sheet when invoked, ignoring the CoroutineScope it receives, and suspends
 * until hide returns.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

class HideSheetLambda(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
