/*
 * Suspends until the sheet state has finished hiding the sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

suspend fun SheetState.hideSheet() {
    hide()
}
