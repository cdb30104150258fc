/*
 * Shows a full-width bottom sheet that lists ways to raise a user level. LevelUpTipsDialog owns
 * the sheet state and a coroutine scope, and it hosts LevelUpTipsContent inside the sheet. A
 * dismiss request and the lambda passed as onClick both call hideBottomSheet with that same state
 * and onCancel. LevelUpTipsContent puts a title above a grid of four LevelUpTip cells. Each cell
 * shows an icon, a title and a subtitle above a faint divider line.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalGridApi
import androidx.compose.foundation.layout.Grid
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

/**
 * 底部：提升等级
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LevelUpTipsDialog(
    onCancel: (Throwable?) -> Unit
) {
    /**
     * 协程作用域
     */
    val scope = rememberCoroutineScope()
    /**
     * 底部弹窗状态
     */
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    /**
     * 上边圆形
     */
    val shape = AppTheme.shapes.bottomSheet

    // skipPartiallyExpanded removes the half-open stop, so the sheet opens fully, and its box is
    // capped at 65% of the available height.
    AppBottomSheet(
        sheetState = sheetState,
        onDismissRequest = {
            // 动画消失
            scope.hideBottomSheet(
                sheetState,
                onCancel
            )
        },
        shape = shape,
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.65f)
            ) {
                // Content
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Gets the same hide call as a dismiss request, so this path closes the sheet
                    // the same way.
                    LevelUpTipsContent {
                        // 动画消失
                        scope.hideBottomSheet(
                            sheetState,
                            onCancel
                        )
                    }
                }
            }
        },
    )
}

/**
 * Stacks the title above the tip grid with 8 dp between them, aligned to the start edge. The
 * caller's modifier applies only to this outer column.
 */
@OptIn(ExperimentalGridApi::class)
@Composable
internal fun LevelUpTipsContent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        BottomSheetTitle(
            title = "如何升级"
        )
        // Four equal 1fr columns put all four tips in one row. Each column gets a quarter of what
        // is left after padding and gaps: on a 360 dp width, 360 − 24 − 66 = 270, so each column
        // is 67.5 dp.
        Grid(
            config = {
                repeat(4) { column(1.fr) }
                rowGap(18.dp)
                columnGap(22.dp)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            LevelUpTip(
                icon = R.drawable.user_ic_level_upgrade_watch,
                title = "观看直播",
                subtitle = "看的越多升的越快",
            )
            LevelUpTip(
                icon = R.drawable.user_ic_level_upgrade_gift,
                title = "送礼物",
                subtitle = "送礼物可获得经验",
            )
            LevelUpTip(
                icon = R.drawable.user_ic_level_upgrade_p,
                title = "观看直播",
                subtitle = "看的越多升的越快",
            )
            LevelUpTip(
                icon = R.drawable.user_ic_level_upgrade_sign,
                title = "每日登录",
                subtitle = "每日签到可获经验",
            )
        }
    }
}

/**
 * One grid cell: a centred icon, title and subtitle stacked 4 dp apart, filling the cell's width.
 */
@Composable
private fun LevelUpTip(
    icon: Int,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier
            .fillMaxWidth()
            .drawBehind {
                // drawBehind comes before padding, so the size here includes the 16 dp bottom
                // padding. The line therefore sits at the cell's outer bottom edge, 1 px thick and
                // grey at 30% alpha, below the text.
                drawLine(
                    strokeWidth = 1f,
                    cap = StrokeCap.Round,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    color = Color.Gray.copy(.3f),
                )
            }
            .padding(bottom = 16.dp)
    ) {
        // A decorative icon with no content description, scaled to fit a 50 dp square.
        Image(
            modifier = Modifier.size(50.dp),
            painter = painterResource(id = icon),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        // The title is black at 14 sp, and the subtitle below it is 10 sp black at 60% alpha.
        Text(
            text = title,
            style = TextStyle(
                color = Color.Black,
                fontSize = 14.sp,
            ),
        )
        // 描述
        Text(
            text = subtitle,
            style = TextStyle(
                color = Color.Black.copy(.6f),
                fontSize = 10.sp
            ),
        )
    }
}
