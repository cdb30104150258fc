/*
 * Picks the bottom-sheet body by variant. Every action passed in is a LambdaAction built from the
 * same scope, sheet state and dismiss callback, and the actions differ only by their number. Each
 * is remembered, so recomposition reuses it until one of those three inputs changes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class SheetContentLambda(
	private val variant: Byte,
	private val scope: CoroutineScope,
	private val sheetState: SheetState,
	private val onDismiss: (SheetState) -> Unit,
) {
	@Composable
	operator fun invoke(columnScope: ColumnScope) {
		// Variant 0 shows the level-up tips with one action. Any other value, such as 1 or -1,
		// shows the teen-mode content with two actions.
		when (variant.toInt()) {
			0 -> LevelUpTipsContent(
				onClick = remember(scope, sheetState, onDismiss) { LambdaAction(scope, sheetState, onDismiss, 3) },
				modifier = Modifier
					.fillMaxWidth()
					.sheetBackground()
					.navigationBarsPadding()
			)
			
			else -> TeenModeSheetContent(
				remember(scope, sheetState, onDismiss) { LambdaAction(scope, sheetState, onDismiss, 5) },
				remember(scope, sheetState, onDismiss) { LambdaAction(scope, sheetState, onDismiss, 6) }
			)
		}
	}
}
