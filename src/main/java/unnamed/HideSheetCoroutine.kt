/*
 * Suspending action that hides the given Material 3 bottom sheet, returning only after the sheet
 * state's hide call completes.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class HideSheetCoroutine(
    private val sheetState: SheetState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
