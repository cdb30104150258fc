/*
 * Builds the reminder settings screen, where a daily limit and a single limit each have a switch
 * row and a row that opens a bottom-sheet wheel picker for the amount. ReminderHomeScreen keeps
 * three pieces of local state: whether the sheet is shown, which frequency is being edited, and a
 * provisional amount. AmountPickerContent writes each wheel move into that provisional amount.
 * Only Done turns it into a DailyLimitIntent or OtherLimitIntent for onAmountPicked. Cancel and
 * Done both hide the sheet in a coroutine before clearing the visibility flag, and
 * formatReminderValue renders the amounts shown in the rows.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@Composable
fun AmountPickerContent(
    selected: Long,
    items: ItemList,
    onValueChange: (Long) -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // If selected is not in items, the wheel starts at index 0 rather than at a negative index;
    // for example, a selected 7000 that is absent from the list opens the wheel on the first
    // option.
    val selectedIndex = remember(selected, items) {
        val index = items.indexOf(selected)
        if (index < 0) 0 else index
    }
    val unit = stringResource(R.string.reminder_amount_unit)
    // Each amount is passed through the localized unit string as a format pattern, giving labels
    // in the same order as items. The labels are rebuilt only when the list or the string changes.
    val amountItems = remember(items, unit) {
        items.map { String.format(unit, it) }.toImmutableList()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF21212C))
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.reminder_cancel),
                modifier = Modifier.click(onClick = onCancel),
                style = TextStyle(
                    color = Color(0xFFA5A5A5),
                    fontSize = 15.sp
                )
            )
            Text(
                text = stringResource(R.string.reminder_set_amount),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            Text(
                text = stringResource(R.string.reminder_done),
                modifier = Modifier.click(onClick = onConfirm),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }

        Spacer(Modifier.height(8.dp))

        // Because amountItems keeps the order of items, the index the wheel reports maps straight
        // back to the matching amount in items.
        WheelTextPicker(
            selectedIndex = selectedIndex,
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp),
            size = DpSize(240.dp, 248.dp),
            visibleItemCount = 5,
            textStyle = TextStyle(color = Color.White, fontSize = 16.sp),
            textColor = Color.White,
            background = RememberedDialogState.selectorProperties(
                shape = RoundedCornerShape(8.dp),
                containerColor = Color(0xFF2C2C3D),
                border = BorderStroke(1.dp, Color(0xFF3A3A4C))
            ),
            itemsList = amountItems,
            onIndexChanged = { index -> onValueChange(items[index] as Long) }
        )
    }
}

@Composable
fun ReminderHomeScreen(
    state: ReminderHomeState,
    modifier: Modifier,
    onHelpClick: () -> Unit,
    onAmountPicked: (ReminderEvent) -> Unit,
    onToggle: (Boolean) -> Unit
) {
    val showLimitPickerSheet = remember {
        mutableStateOf(false)
    }
    val limitPickerFrequency = remember {
        mutableStateOf(ReminderFrequency.DAILY)
    }
    // The provisional amount is reset whenever dailyAmount changes, and falls back to 5000 when
    // the stored amount is zero or negative. Each row click re-seeds it anyway, so the sheet
    // always opens on the amount of the row that was tapped.
    val tempSelectedAmount = remember(state.dailyAmount) {
        mutableLongStateOf(if (state.dailyAmount > 0) state.dailyAmount else 5_000L)
    }
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ReminderTitle(
            onHelpClick = onHelpClick,
            modifier = Modifier
        )
        ReminderSwitchRow(
            title = stringResource(R.string.reminder_enable_daily_title),
            checked = state.dailyEnabled,
            colors = switchRowColors().copy(titleColor = Color.White),
            onCheckedChange = { onToggle(true) }
        )
        ReminderSettingItem(
            title = stringResource(R.string.reminder_daily_item_title),
            subtitle = stringResource(R.string.reminder_daily_item_subtitle),
            value = if (state.dailyEnabled) {
                stringResource(R.string.reminder_reach_limit_format, formatReminderValue(state.dailyAmount))
            } else {
                stringResource(R.string.reminder_not_enabled)
            },
            onClick = {
                if (state.dailyEnabled) {
                    limitPickerFrequency.value = ReminderFrequency.DAILY
                    tempSelectedAmount.value = if (state.dailyAmount > 0) state.dailyAmount else 5_000L
                    showLimitPickerSheet.value = true
                }
            }
        )

        Spacer(Modifier.height(8.dp))

        // This row mirrors the daily row, but it reads singleEnabled and singleAmount and reports
        // false to onToggle.
        ReminderSwitchRow(
            title = stringResource(R.string.reminder_enable_single_title),
            checked = state.singleEnabled,
            colors = switchRowColors().copy(titleColor = Color.White),
            onCheckedChange = { onToggle(false) }
        )
        ReminderSettingItem(
            title = stringResource(R.string.reminder_single_item_title),
            subtitle = stringResource(R.string.reminder_single_item_subtitle),
            value = if (state.singleEnabled) {
                stringResource(R.string.reminder_reach_limit_format, formatReminderValue(state.singleAmount))
            } else {
                stringResource(R.string.reminder_not_enabled)
            },
            onClick = {
                if (state.singleEnabled) {
                    // Marking SINGLE here is what makes onConfirm send an OtherLimitIntent instead
                    // of a DailyLimitIntent.
                    limitPickerFrequency.value = ReminderFrequency.SINGLE
                    tempSelectedAmount.value = if (state.singleAmount > 0) state.singleAmount else 5_000L
                    showLimitPickerSheet.value = true
                }
            }
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.reminder_sample_title),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            style = TextStyle(
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        )
        ResourceImage(
            R.drawable.reminder_img_sample,
            Modifier
                .align(Alignment.CenterHorizontally)
                .size(150.dp, 164.dp),
            contentScale = ContentScale.FillWidth
        )
    }

    // The sheet exists in composition only while the flag is true. Setting the flag to false
    // removes it entirely.
    if (showLimitPickerSheet.value) {
        // A swipe-down or an outside tap goes through onDismissRequest, which only clears the
        // flag, so no amount is sent and the provisional value is simply dropped.
        ModalBottomSheet(
            onDismissRequest = { showLimitPickerSheet.value = false },
            sheetState = sheetState,
            containerColor = Color(0xFF21212C),
            content = {
                AmountPickerContent(
                    selected = tempSelectedAmount.longValue,
                    items = state.amountOptions,
                    onValueChange = { tempSelectedAmount.longValue = it },
                    onCancel = {
                        scope.launch {
                            // hide() suspends until the closing animation finishes. Only then does
                            // clearing the flag remove the sheet, which avoids cutting the
                            // animation short.
                            sheetState.hide()
                            showLimitPickerSheet.value = false
                        }
                    },
                    onConfirm = {
                        val isSingle = limitPickerFrequency.value == ReminderFrequency.SINGLE
                        if (isSingle) {
                            onAmountPicked(OtherLimitIntent(tempSelectedAmount.longValue))
                        } else {
                            onAmountPicked(DailyLimitIntent(tempSelectedAmount.longValue))
                        }

                        scope.launch {
                            sheetState.hide()
                            showLimitPickerSheet.value = false
                        }
                    }
                )
            }
        )
    }
}


@Composable
fun ReminderSettingItem(
    title: String,
    subtitle: String,
    value: String,
    onClick: () -> Unit
) {
    // Because clickable comes before padding, the touch target covers the padded area as well as
    // the text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            )

            // The weighted spacer takes up all the free width, which pushes the value text and
            // arrow to the row's end.
            Spacer(Modifier.weight(1f))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = value,
                    style = TextStyle(
                        color = appColors().textSecondary,
                        fontSize = 13.sp
                    )
                )

                Spacer(
                    Modifier.width(2.dp)
                )

                // The arrow is tinted with the same secondary color as the value text, so the two
                // read as one unit.
                ResourceImage(
                    R.drawable.ic_arrow_forward,
                    Modifier.size(20.dp),
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(appColors().textSecondary)
                )
            }
        }


        Text(
            text = subtitle,
            style = TextStyle(
                color = appColors().textSecondary,
                fontSize = 12.sp
            )
        )
    }
}

@Composable
fun ReminderTitle(modifier: Modifier = Modifier, onHelpClick: () -> Unit) = Box(
    modifier = modifier
        .fillMaxWidth()
        .height(50.dp),
    contentAlignment = Alignment.TopStart
) {
    TitleText(
        stringResource(R.string.reminder_title),
        Modifier.align(Alignment.Center),
        color = Color.White
    )

    ClickableImage(
        R.drawable.ic_question,
        Modifier
            .align(Alignment.CenterEnd)
            .size(46.dp),
        contentScale = ContentScale.Inside,
        onClick = onHelpClick
    )
}

/**
 * This must be composable because it reads string resources for the unit suffixes.
 */
@Composable
fun formatReminderValue(value: Long): String {
    // Exact multiples of 10000 switch to the larger unit: 30000 becomes "3" plus the wan unit,
    // while 15000 stays "15000" plus the yuan unit. Zero and negative values both render as "0"
    // plus the yuan unit.
    return when {
        value >= 10_000L && value % 10_000L == 0L -> {
            "${value / 10_000L}${stringResource(R.string.reminder_unit_wan)}"
        }
        value > 0 -> {
            "${value}${stringResource(R.string.reminder_unit_yuan)}"
        }
        else -> {
            "0${stringResource(R.string.reminder_unit_yuan)}"
        }
    }
}
