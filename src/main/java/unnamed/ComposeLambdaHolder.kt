/*
 * Composable pieces for several screens: a refreshable message list, trailing actions for a search
 * bar, a tooltip that lists count choices, and a tooltip wrapper around co-streamer content. These
 * functions only arrange layout and wire up callbacks from the caller. The only state they hold is
 * click lambdas wrapped in remember, keyed on the values they capture, so one lambda instance is
 * reused until a key changes. Tooltip click handlers call dismiss on the TooltipState they are
 * given, so making a choice also closes the tooltip.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList

import com.obnolia.app.R

/**
 * Items and both click callbacks go unchanged to MessageHomeList, and the refresh flag and
 * callback go to AppRefreshContainer.
 */
@Composable
fun MessageHomeScreenContent(
    paddingValues: PaddingValues,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    items: ImmutableList<*>,
    onItemClick: (Any?) -> Any?,
    onItemLongClick: (Any?) -> Any?,
) {
    // Padding comes first in the chain, so fillMaxSize fills only the space left inside
    // paddingValues, not the whole parent.
    AppRefreshContainer(
        refreshing,
        onRefresh,
        Modifier.padding(paddingValues).fillMaxSize(),
    ) {
        MessageHomeList(items, onItemClick, onItemLongClick)
    }
}

/**
 * The AnimatedVisibilityScope receiver is not used in the body, but it means this can only be
 * called inside that scope.
 */
@Composable
fun AnimatedVisibilityScope.SearchBarTrailingActions(
    action: () -> Unit,
    focusRequester: FocusRequester,
    showSearchButton: Boolean,
    keyboardController: SoftwareKeyboardController?,
    closeAction: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        ResourceImageButton(
            resId = R.drawable.ic_clear,
            modifier = Modifier.size(Dp(40.0f)),
            contentDescription = "清除搜索内容",
            contentScale = ContentScale.Inside,
            onClick = remember(action, focusRequester) {
                {
                    // The action completes before focus is requested.
                    action()
                    focusRequester.requestFocus()
                }
            },
        )

        // When showSearchButton is false, only the 40dp clear button is shown, with no divider and
        // no text label.
        if (showSearchButton) {
            VerticalDivider(
                modifier = Modifier.height(Dp(20.0f)),
                thickness = Dp(0.5f),
                color = LocalAppColors.current.divider,
            )
            // Null interactionSource and indication mean taps show no ripple. Because clickable
            // comes before padding, the 8dp side padding is part of the tap area.
            Box(
                modifier = Modifier
                    .height(Dp(40.0f))
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        onClick = remember(keyboardController, closeAction) {
                            {
                                // When keyboardController is null, hiding is skipped, but
                                // closeAction still runs.
                                keyboardController?.hide()
                                closeAction()
                            }
                        },
                    )
                    .padding(horizontal = Dp(8.0f)),
                contentAlignment = Alignment.Center,
            ) {
                AppText(
                    text = "搜索",
                    style = TextStyle(
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 14.sp,
                    ),
                )
            }
        }
    }
}

/**
 * Shows one 30dp row per entry in counts, in list order, so a duplicate value gives a duplicate
 * row. An empty list shows only the optional send button, inside an 80dp white column with the
 * medium shape.
 */
@Composable
fun TooltipScope.ComboTooltipContent(
    counts: ImmutableList<Int>,
    showSendButton: Boolean,
    tooltipState: TooltipState,
    action: () -> Unit,
    selectClick: (Any?) -> Any?,
) {
    Column(
        modifier = Modifier
            .width(Dp(80.0f))
            .background(Color.White, LocalAppShapes.current.medium),
    ) {
        for (count in counts) {
            val value = count
            Box(
                modifier = Modifier
                    .height(Dp(30.0f))
                    .fillMaxWidth()
                    // ignores repeated taps within the interval
                    .throttleClick(interval = 1000L) {
                        // For example, tapping the row showing 5 calls selectClick(5) first and
                        // then dismisses the tooltip.
                        selectClick(value)
                        tooltipState.dismiss()
                    },
                contentAlignment = Alignment.Center,
            ) {
                AppText(
                    text = value.toString(),
                    style = TextStyle(
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 16.sp,
                    ),
                )
            }
        }

        // The send button appears after all count rows and only when showSendButton is true.
        if (showSendButton) {
            ComboButton(
                remember(tooltipState, action) {
                    {
                        // The tooltip is dismissed before the action runs.
                        tooltipState.dismiss()
                        action()
                    }
                },
            )
        }
    }
}

/**
 * All five arguments go in the same order to SideCoStreamerTooltipContent, inside a white
 * PlainTooltip with the medium shape.
 */
@Composable
fun TooltipScope.SideCoStreamerTooltip(
    text: String,
    highlighted: Boolean,
    coStreamer: CoStreamerInfo,
    onPrimaryClick: (Any?) -> Any?,
    onSecondaryClick: (Any?) -> Any?,
) {
    PlainTooltip(
        shape = LocalAppShapes.current.medium,
        containerColor = Color.White,
    ) {
        SideCoStreamerTooltipContent(text, highlighted, coStreamer, onPrimaryClick, onSecondaryClick)
    }
}
