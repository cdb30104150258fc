/*
 * Shows a bottom sheet for claiming the rewards of one task level. GrabBonusDialog owns the
 * coroutine scope and sheet state, and GrabBonusDialogContent fills the sheet with a title, a
 * horizontal row of rewards and a claim button. Dismissing the sheet and pressing the button both
 * run the hide animation first and only then call onClick, with false or true, so the caller
 * should drop the dialog from that callback. BonusRewardItem and NoBonusReward are standalone
 * pieces for showing one reward or an empty state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/**
 * 领取奖励对话框（底部弹出式）
 *
 * 从底部滑出，展示领取等级对应的奖励列表和领取按钮。
 *
 * @param task 当前任务模型（包含奖励列表和等级）
 * @param onClick 对话框收起后的回调（参数表示是否点击了领取）
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GrabBonusDialog(task: TaskModel, onClick: (Boolean) -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet opens fully and hide() goes straight to hidden
    // with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The dismiss lambda is remembered and keyed on the scope, the sheet state and onClick, so a
    // new lambda is built only when one of them changes.
    AppBottomSheet(
        onDismissRequest = remember(coroutineScope, sheetState, onClick) {
            {
                // 先播放收起动画，再调用 onClick 更新状态
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion runs once the hide job ends, even if it was cancelled, so
                    // onClick(false) still fires when the animation is interrupted.
                    onClick(false)
                }
            }
        },
        sheetState = sheetState,
        shape = ThemeLocals.current.largeOnlyTop,
        containerColor = Color.White
    ) {
        // The claim path uses the same hide-then-callback order as dismissal, but reports true.
        GrabBonusDialogContent(task) {
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                onClick(true)
            }
        }
    }
}

/** 对话框内容：标题、奖励列表和领取按钮 */
@Composable
fun GrabBonusDialogContent(task: TaskModel, onClick: () -> Unit) {
    // 内容区域
    Column(
        modifier = Modifier.padding(bottom = 20.dp).navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 标题
        BottomSheetTitle(
            title = "领取Lv.${task.level}的奖励"
        )

        // 奖励内容
        BonusRewardList(task.items)
        // 领取按钮
        BonusClaimButton(task.claim, Modifier.fillMaxWidth(0.8f).height(44.dp), onClick)
    }
}

/** 奖励内容区域 */
@Composable
fun BonusRewardList(items: ItemList) {
    // The row is a fixed 120dp high with 20dp padding on each side, and spacedBy with
    // CenterHorizontally centres the items when they do not fill the width.
    LazyRow(
        modifier = Modifier.fillMaxWidth().height(120.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
        contentPadding = PaddingValues(horizontal = 20.dp),
    ) {
        // Items are created by count and read by index from the ItemList, so an empty list gives
        // an empty row.
        items(items.size) { index ->
            Box(modifier = Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
                // Each entry draws itself through its own FullUI, and the row adds only the
                // centring box.
                items[index].FullUI()
            }
        }
    }
}

/** 单个奖励项（图标 + 数量） */
@Composable
fun BonusRewardItem(item: ItemModel) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Fit scaling keeps the whole image inside the 70dp box, so the tinted rounded background
        // shows around any image that does not match the box's shape.
        remoteImage(
            imageUrl = item.imageUrl,
            modifier = Modifier.size(70.dp).background(
                color = LocalBorderColor.current.imageBackground,
                shape = ThemeLocals.current.mediumRound
            ),
            contentScale = ContentScale.Fit
        )
        // The label joins name and count with an asterisk, so name "Gold" with count 5 shows
        // "Gold*5".
        TextComposable2(
            item.name + "*" + item.count,
            style = TextStyle(
                color = Color(0xFF61646D),
                fontSize = 12.sp
            )
        )
    }
}

/** 无奖励占位 */
@Composable
fun NoBonusReward(modifier: Modifier) {
    // The caller's modifier sets the size of the placeholder, and the message is centred within
    // it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val color = LocalAppColors.current.primaryText
        TextComposable2("暂未查询到奖励信息", style = TextStyle(color = color, fontSize = 16.sp, fontWeight = FontWeight.SemiBold))
    }
}
