/*
 * A self-contained wish list widget that holds the wishes in a MutableStateFlow and the sheet's
 * visibility in Compose state. Content shows a bubble only while the list is non-empty; tapping
 * the bubble opens a bottom sheet, tapping an item closes the sheet and calls the navigator, and
 * finishing an item removes it from the list in a coroutine. Closing the plugin empties the list,
 * which hides everything Content draws.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.io.Closeable
import kotlinx.collections.immutable.minus
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 许愿列表组件
 *
 * 可嵌入任意页面，自动管理许愿列表的展示与操作。
 *
 * 使用方式:
 * ```kotlin
 * val wishListPlugin = remember { WishListPlugin() }
 *
 * wishListPlugin.Content(appNavigator, modifier = Modifier)
 * ```
 */
class WishListPlugin : Closeable {

    /** 许愿列表数据 */
    val wishes = MutableStateFlow(persistentListOf<WishItem>())

    /** 底部弹框是否显示 */
    val sheetVisible = mutableStateOf(false)

    /**
     * 渲染许愿列表组件，包含 BottomSheet 和 ListBubble
     *
     * @param navigator 导航器回调
     * @param modifier 修饰符
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content(
        navigator: () -> Any?,
        modifier: Modifier = Modifier,
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Lifecycle-aware collection stops reading updates while the host lifecycle is below the
        // started state.
        val itemList by wishes.collectAsStateWithLifecycle()

        // With an empty list neither the bubble nor the sheet is composed, even if sheetVisible is
        // still true.
        if (itemList.isEmpty()) return

        // 渲染 ListBubble，点击打开底部弹框
        roomWishListContent(itemList, modifier, { sheetVisible.value = true })

        if (sheetVisible.value) {
            // The sheet state is remembered only while the sheet is shown, so each opening starts
            // from a fresh state.
            val sheetState = rememberModalBottomSheetState()

            AppBottomSheet(
                sheetState = sheetState,
                onDismiss = { sheetVisible.value = false },
                containerColor = Color.Transparent,
                dragHandle = null,
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            ) {
                // The sheet receives the same list as the bubble, so removing a finished item
                // updates both views.
                WishListSheetContent(
                    items = itemList,
                    onItemTap = { actionSpec ->
                        sheetVisible.value = false
                        navigator()
                    },
                    onFinished = { spec ->
                        coroutineScope.launch {
                            // The update is atomic on the flow, and the minus operation returns a
                            // new persistent list without the finished spec, which recomposes the
                            // bubble and sheet.
                            wishes.update { list ->
                                list - spec
                            }
                        }
                    }
                )
            }
        }
    }

    override fun close() {
        // Resets the list to empty, which makes Content return early on its next composition.
        wishes.update { persistentListOf() }
    }

}
