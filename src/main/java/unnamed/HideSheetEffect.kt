/*
 * Wraps SheetState.hide() as a suspend (CoroutineScope) -> Unit and ignores the scope argument.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class HideSheetEffect(private val sheetState: SheetState): suspend (CoroutineScope)->Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		sheetState.hide()
	}
}
