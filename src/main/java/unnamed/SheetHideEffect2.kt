/*
 * Hides a bottom sheet, suspending until its hide animation finishes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

suspend fun sheetHideEffect2(sheetState: SheetState) {
    sheetState.hide()
}
