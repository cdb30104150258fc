/*
 * Invoking it suspends the caller while SheetState.hide moves the wrapped bottom sheet out of
 * view.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class SheetHideEffect4(
    private val sheetState: SheetState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
