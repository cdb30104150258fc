/*
 * Wraps hiding a Material3 bottom sheet. invoke suspends until SheetState.hide completes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

internal class SheetHideCoroutine(private val sheetState: SheetState) {
    suspend fun invoke() { sheetState.hide() }
}
