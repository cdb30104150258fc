@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * 收起底部面板后显示礼物盒。
 */
class HideSheetLambda2(
    private val bottomSheetState: SheetState,
    private val wishListPlugin: WishListPlugin,
    private val showGiftBox: ComposeNodeFactory
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // hide() suspends until the sheet is hidden, so the flag and the gift box follow only
        // after that.
        bottomSheetState.hide()
        wishListPlugin.sheetVisible.value = false
        showGiftBox.invoke()
    }
}
