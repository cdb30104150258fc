@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * The buttons of the sheets SheetContentLambda fills (kind 3: the level-up tips' close; kinds 5 and
 * 6: the teen-mode notice's two answers): each hides the sheet with its animation and then hands
 * it to [onDismiss], as LevelUpTipsDialog's own close does (hideBottomSheet).
 */
class LambdaAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: (SheetState) -> Unit,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.hideBottomSheet(sheetState) { onDismiss(sheetState) }
    }
}
