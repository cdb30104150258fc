/*
 * Renders a payment dialog where the user picks one of up to three pass options and then confirms
 * through a price button. PayRoomDialogScreen stacks Title, PayRoomPriceColumn, SendPayButton and
 * a cancel button. The selected ValidityPeriodUnit belongs to the caller and is passed down, while
 * each option row reports taps through onSelect so the caller can recompose with the new unit.
 * SendPayButton first opens a persistent tooltip, and only that tooltip's button calls onSend, so
 * sending takes two taps. Title reads the free count through a lambda so its styled text follows
 * the caller's state.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
import kotlinx.coroutines.launch

@Composable
fun PayComponent(
    @DrawableRes icon: Int,
    title: String,
    subtitle: String,
    count: String,
    isSelected: Boolean,
    onSelect: () -> Unit,
) {
    // isSelected drives both the border modifier here and the check icon below, so both follow the
    // caller's current unit and neither keeps its own selection state.
    Row(
        modifier = Modifier.shapedBorder(isSelected, ThemeLocals.current.mediumRound)
            .fillMaxWidth()
            .height(58.dp)
            .background(Color.White, ThemeLocals.current.mediumRound)
            .composed {
                // Ignores repeated clicks within one second
                var lastClickTime by remember { mutableLongStateOf(0L) }
                // composed plus remember gives each row its own lastClickTime that survives
                // recomposition. Because it starts at 0, the first tap always passes. For example,
                // a tap at 5000 ms is accepted, one at 5600 ms is dropped because 600 is less than
                // 1000, and one at 6000 ms is accepted.
                clickable(enabled = true) {
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime >= 1000L) {
                        lastClickTime = now
                        onSelect()
                    }
                }
            },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageComposable(icon, modifier = Modifier.padding(start = 10.dp).size(34.dp))
        // weight(1f) gives the text column all the width left between the icon and the check box,
        // so a long subtitle is cut off with an ellipsis after two lines instead of pushing the
        // check icon out.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                TextComposable(
                    text = title,
                    style = TextStyle(color = LocalAppColors.current.primaryText, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                )
                // count arrives already formatted as a string and is shown beside the title.
                SubtitleText(count, fontSize = 10)
            }
            TextComposable(
                text = subtitle,
                style = TextStyle(color = LocalAppColors.current.subtitleText, fontSize = 10.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        Box(modifier = Modifier.padding(12.dp), contentAlignment = Alignment.Center) {
            ImageComposable(if (isSelected) R.drawable.ic_checked_round else R.drawable.ic_unchecked_round, Modifier.size(14.dp))
        }
    }
}

@Composable
fun PayRoomDialogScreen(
    unit: ValidityPeriodUnit,
    state: PayRoomInfo,
    freeCount: () -> Int,
    modifier: Modifier,
    onSelect: (ValidityPeriodUnit) -> Unit,
    onClose: () -> Unit,
    onSend: () -> Unit,
) {
    // The dialog has a fixed 320×400 dp size. clip comes before paint, so the background image is
    // cut to the theme's rounded shape.
    Column(
        modifier = modifier
            .size(320.dp, 400.dp)
            .clip(ThemeLocals.current.mediumRound)
            .paint(painterResource(R.drawable.vip_pay_dialog_bg), contentScale = ContentScale.FillBounds),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Title(freeCount)
        // weight(1f) lets the option list fill whatever height the title and the two buttons
        // leave.
        PayRoomPriceColumn(unit, state, Modifier.weight(1f).padding(12.dp), onSelect)
        SendPayButton(unit, state, onSend = onSend)
        TextButton(onClick = onClose) {
            Text(stringResource(R.string.reminder_cancel))
        }
    }
}

@Composable
fun PayRoomPriceColumn(
    unit: ValidityPeriodUnit,
    state: PayRoomInfo,
    modifier: Modifier,
    onSelect: (ValidityPeriodUnit) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
        // The one-time option is always shown, even when onetimeCount is 0. The month and lifetime
        // options appear only when their counts are above 0. If unit is MONTH while monthCount is
        // 0, no row shows as selected.
        PayComponent(
            R.drawable.vip_ticket_log,
            stringResource(R.string.vip_pass_onetime),
            stringResource(R.string.vip_pass_onetime_subtitle),
            state.onetimeCount.toString(),
            unit == ValidityPeriodUnit.LOG
        ) { onSelect(ValidityPeriodUnit.LOG) }
        if (state.monthCount > 0)
            PayComponent(
                R.drawable.vip_ticket_month,
                stringResource(R.string.vip_pass_month),
                stringResource(R.string.vip_pass_month_subtitle),
                state.monthCount.toString(),
                unit == ValidityPeriodUnit.MONTH
            ) { onSelect(ValidityPeriodUnit.MONTH) }
        if (state.foreverCount > 0)
            PayComponent(
                R.drawable.vip_ticket_forever,
                stringResource(R.string.vip_pass_lifetime),
                stringResource(R.string.vip_pass_lifetime_subtitle),
                state.foreverCount.toString(),
                unit == ValidityPeriodUnit.FOREVER
            ) { onSelect(ValidityPeriodUnit.FOREVER) }
    }
}

@Composable
fun SendPayButton(
    unit: ValidityPeriodUnit,
    state: PayRoomInfo,
    modifier: Modifier = Modifier,
    onSend: () -> Unit,
) {
    // Places the tooltip above the anchor button with a 12 dp gap.
    val positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Above, 12.dp)
    // isPersistent keeps the tooltip open until dismiss is called, rather than letting it time
    // out, so the user has time to tap the confirm button inside it.
    val tooltipState = rememberTooltipState(isPersistent = true)
    val coroutineScope = rememberCoroutineScope()
    TooltipBox(positionProvider, tooltip = {
        val price = when (unit) {
            ValidityPeriodUnit.LOG -> state.onetimeCount
            ValidityPeriodUnit.MONTH -> state.monthCount
            else -> state.foreverCount
        }
        PlainTooltip {
            // dismiss is a suspend call, so it runs in the remembered scope. onSend is called
            // right away and does not wait for the tooltip to close.
            TextButton(onClick = {
                coroutineScope.launch { tooltipState.dismiss() }
                onSend()
            }) {
                Text(price.toString())
            }
        }
    }, state = tooltipState, hasAction = true) {
        val price = when (unit) {
            ValidityPeriodUnit.LOG -> state.onetimeCount
            ValidityPeriodUnit.MONTH -> state.monthCount
            else -> state.foreverCount
        }
        // The anchor button only shows the tooltip and never calls onSend itself.
        TextButton(onClick = { coroutineScope.launch { tooltipState.show() } }, modifier = modifier) {
            Text(price.toString())
        }
    }
}

@Composable
fun Title(freeCount: () -> Int, modifier: Modifier = Modifier) {
    val textColor = LocalAppColors.current.highlight
    val countingPrefix = stringResource(R.string.vip_pass_free_counting_prefix)
    val countingPostfix = stringResource(R.string.vip_pass_free_counting_suffix)
    // The remember keys rebuild the derived state when a new lambda or a new color arrives.
    // derivedStateOf rereads freeCount() whenever state read inside it changes. For example, if
    // freeCount returns 3, the text becomes the prefix, then "3" in the highlight color, then the
    // suffix.
    val annotatedString by remember(freeCount, textColor) {
        derivedStateOf {
            buildAnnotatedString {
                append(countingPrefix)
                withStyle(SpanStyle(color = textColor)) {
                    append(freeCount().toString())
                }
                append(countingPostfix)
            }
        }
    }
    // animateContentSize smooths any change in height, such as the headline switching between the
    // trial and ended strings.
    Column(modifier = modifier.padding(vertical = 12.dp).animateContentSize(), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // A count above 0 shows the trial headline. A count of 0 or below shows the ended
        // headline.
        TextComposable(
            text = if (freeCount() > 0) stringResource(R.string.vip_pass_free_trial) else stringResource(R.string.vip_pass_free_trial_ended),
            style = TextStyle(color = LocalAppColors.current.primaryText, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        )
        TextComposable(
            text = annotatedString, style = TextStyle(color = LocalAppColors.current.secondaryText, fontSize = 12.sp)
        )
    }
}
