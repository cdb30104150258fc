/*
 * Shows a bottom sheet where the user picks the live-chat font size. The sheet has a title, a
 * preview line drawn at the chosen size, and a three-stop slider. LiveChatFontSizeDialog reads the
 * current value from FontSizeViewModel.fontScale and passes it into LiveChatFontContent. Each
 * slider move is sent back through updateFontSize. The content does not keep the value itself, so
 * the slider and the preview only change when the view model's flow emits a new value.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Stateless: fontScale is used directly as a font size in sp, not as a multiplier. The caller must
 * feed the onValueChange result back into fontScale, or the slider snaps back to its old position.
 */
@SuppressLint("FrequentlyChangedStateReadInComposition")
@Composable
fun LiveChatFontContent(
    fontScale: Float,
    modifier: Modifier,
    onValueChange: (Float) -> Unit
) {
    // The column stacks three parts from top to bottom: the title, the preview box, and the
    // bordered slider panel.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题
        BottomSheetTitle(title = "字体大小")

        // 预览区域
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            contentAlignment = Alignment.Center
        ) {
            // The preview uses fontScale.sp, so a value of 15f draws 15sp text. The surrounding
            // box stays 80dp tall, so the slider panel below does not move as the preview grows or
            // shrinks.
            AppText(
                text = "你好👋，欢迎来到我的直播间",
                style = TextStyle(
                    fontSize = fontScale.sp,
                    color = LocalAppColors.current.textColor
                )
            )
        }
        // With padding(12), then border, then padding(20), the border sits 12dp inside the
        // column's edge and the slider starts 20dp inside the border. The slider uses steps = 1
        // over 12f..18f, which adds one stop between the ends, so the value snaps to 12, 15 or 18.
        // The three labels below match those three stops. Because the custom track draws neither
        // ticks nor a stop indicator, the stops cannot be seen and are only felt as snapping.
        Column(
            modifier = Modifier
                .padding(12.dp)
                .border(
                    2.dp,
                    LocalBorderColors.current.borderColor,
                    LocalAppShapes.current.borderShape
                )
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //滑块
            Slider(
                value = fontScale,
                onValueChange = onValueChange,
                valueRange = 12f..18f,
                colors = SliderDefaults.colors(
                    activeTrackColor = LocalThemePalette.current.accentColor.copy(alpha = 0.4f),
                    activeTickColor = LocalThemePalette.current.accentColor,
                    inactiveTrackColor = LocalThemePalette.current.accentColor.copy(alpha = 0.4f),
                    inactiveTickColor = Color.White
                ),
                steps = 1,
                modifier = Modifier.height(40.dp),
                thumb = {
                    Box(
                        modifier = Modifier
                            .size(20.dp)  // 控制圆形大小
                            .clip(CircleShape)
                            .background(LocalThemePalette.current.accentColor)
                    )
                },
                track = { sliderState ->
                    SliderDefaults.Track(
                        sliderState = sliderState,
                        thumbTrackGapSize = 0.dp,
                        modifier = Modifier.height(1.dp),
                        colors = SliderDefaults.colors(
                            activeTrackColor = LocalThemePalette.current.accentColor,
                            inactiveTrackColor = LocalThemePalette.current.accentColor,
                            activeTickColor = LocalThemePalette.current.accentColor,
                            thumbColor = LocalThemePalette.current.accentColor
                        ),
                        drawStopIndicator = {},
                        drawTick = { _, _ -> }
                    )
                }
            )

            //辅助标签
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = 18.dp,
                        vertical = 0.dp
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                //小
                AppText(
                    text = "小",
                    style = TextStyle(
                        fontSize = 14.sp,
                        color = LocalAppColors.current.textColor
                    )
                )
                //标准
                AppText(
                    text = "标准",
                    style = TextStyle(
                        fontSize = 14.sp,
                        color = LocalAppColors.current.textColor
                    )
                )
                //大
                AppText(
                    text = "大",
                    style = TextStyle(
                        fontSize = 14.sp,
                        color = LocalAppColors.current.textColor
                    )
                )
            }
        }
    }
}

/**
 * hiltViewModel scopes the FontSizeViewModel to the current navigation or owner entry.
 * collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and shows the
 * flow's latest value when it resumes.
 */
@Composable
@SuppressLint("StateFlowValueCalledInComposition")
fun LiveChatFontSizeDialog() {
    // 注入 FontSizeViewModel
    val viewModel = hiltViewModel<FontSizeViewModel>()
    // 收集字体大小状态
    val fontSize by viewModel.fontScale.collectAsStateWithLifecycle()
    // Modifier order matters here. height(300.dp) comes after navigationBarsPadding, so the 300dp
    // applies to the content inside the inset. The sheet's total height is therefore 300dp plus
    // the navigation bar height.
    LiveChatFontContent(
        fontScale = fontSize,
        onValueChange = viewModel::updateFontSize,
        modifier = Modifier
            .fillMaxWidth()
            .sheetDecoration()
            .navigationBarsPadding()
            .height(300.dp)
    )
}
