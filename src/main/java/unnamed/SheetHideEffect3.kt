/*
 * Suspends until the given sheet state has hidden its bottom sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

class SheetHideEffect3(private val sheetState: SheetState) {

    suspend fun run() {
        sheetState.hide()
    }

}
