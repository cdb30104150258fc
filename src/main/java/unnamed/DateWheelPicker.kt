/*
 * Shows a date as three scrolling wheels for year, month and day, and holds the picked date in one
 * state. A wheel that comes to rest hands its centred value to a local pick function. That
 * function rebuilds the date, clamps it, stores it and reports it through the caller's callback.
 * Each change of the date flows back into the wheels' values and selection, so a clamped day or
 * year scrolls its wheel to match. The band behind the centre row comes from SelectorProperties,
 * with defaults from DateWheelPickerDefaults.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate

/** The band behind a wheel's centre row: shown when enabled, in its shape, colour and border. */
class SelectorProperties(val enabled: Boolean, val shape: Shape, val color: Color, val border: BorderStroke?)

object DateWheelPickerDefaults {
    /**
     * Only the enabled flag and the band's look vary; the band's height always follows the
     * picker's row height.
     */
    fun selectorProperties(
        enabled: Boolean = true,
        shape: Shape = RoundedCornerShape(16.dp),
        color: Color = Color(0x33888888),
        border: BorderStroke? = null,
    ) = SelectorProperties(enabled, shape, color, border)
}

/**
 * Year, month and day wheels: the date under the centre row, kept within [minDate]..[maxDate] (the
 * day within its month), is reported through [onSnappedDate] each time the wheels come to rest.
 */
@Composable
fun DateWheelPicker(
    modifier: Modifier = Modifier,
    startDate: LocalDate = LocalDate.now(),
    minDate: LocalDate = LocalDate.of(1900, 1, 1),
    maxDate: LocalDate = LocalDate.of(2100, 12, 31),
    size: DpSize = DpSize(256.dp, 128.dp),
    rowCount: Int = 3,
    textColor: Color = LocalContentColor.current,
    selectorProperties: SelectorProperties = DateWheelPickerDefaults.selectorProperties(),
    onSnappedDate: (LocalDate) -> Unit = {},
) {
    // The start date is clamped once, so a start date outside minDate..maxDate opens at the
    // nearest bound.
    var date by remember { mutableStateOf(startDate.coerceIn(minDate, maxDate)) }
    // The effect and pick read the newest callback through this, so a changed lambda is used
    // without restarting the effect.
    val report by rememberUpdatedState(onSnappedDate)
    // The wheels come to rest first at the start date, before any scroll.
    LaunchedEffect(Unit) { report(date) }
    // With the default 128dp height and 3 rows, each row is about 42.7dp tall.
    val rowHeight = size.height / rowCount
    val columnWidth = size.width / 3
    fun pick(year: Int = date.year, month: Int = date.monthValue, day: Int = date.dayOfMonth) {
        // Starting from day 1 keeps LocalDate.of valid whatever day was selected before.
        val first = LocalDate.of(year, month, 1)
        // Example: from 2023-01-31, picking month 2 gives 2023-02-01; February 2023 has 28 days,
        // so the day 31 becomes 28 and the date is 2023-02-28.
        date = first.withDayOfMonth(day.coerceAtMost(first.lengthOfMonth())).coerceIn(minDate, maxDate)
        report(date)
    }
    // The band is drawn before the Row, so it sits behind the wheels, centred on the middle row.
    Box(modifier.size(size), contentAlignment = Alignment.Center) {
        if (selectorProperties.enabled) {
            val band = Modifier.fillMaxWidth().height(rowHeight).background(selectorProperties.color, selectorProperties.shape)
            Box(selectorProperties.border?.let { band.border(it, selectorProperties.shape) } ?: band)
        }
        Row {
            Wheel((minDate.year..maxDate.year).toList(), date.year, columnWidth, rowHeight, rowCount, textColor) { pick(year = it) }
            Wheel((1..12).toList(), date.monthValue, columnWidth, rowHeight, rowCount, textColor) { pick(month = it) }
            // The day list follows the month's length, so it shrinks to 28 entries for February
            // 2023.
            Wheel((1..date.lengthOfMonth()).toList(), date.dayOfMonth, columnWidth, rowHeight, rowCount, textColor) { pick(day = it) }
        }
    }
}

/** One wheel: [values] in rows of [rowHeight], snapping a value to the centre row, which [onSnapped] receives. */
@Composable
private fun Wheel(values: List<Int>, selected: Int, width: Dp, rowHeight: Dp, rowCount: Int, textColor: Color, onSnapped: (Int) -> Unit) {
    // A selected value that is missing from the list makes indexOf return -1; the coercion turns
    // that into the first item.
    val state = rememberLazyListState(values.indexOf(selected).coerceAtLeast(0))
    // The collector below runs for the wheel's whole life, so it reads the list through this and
    // sees day lists that changed with the month.
    val latest by rememberUpdatedState(values)
    LaunchedEffect(state) {
        // When a scroll or fling stops, the item nearest the middle is read and its value is
        // passed to onSnapped.
        snapshotFlow { state.isScrollInProgress }.collect { moving ->
            if (!moving) centredIndex(state)?.let { latest.getOrNull(it) }?.let(onSnapped)
        }
    }
    // Runs when the date changed from outside this wheel, for example a day clamped from 31 to 28,
    // and scrolls to it only if it is not already centred and the user is not scrolling.
    LaunchedEffect(selected, values) {
        val index = values.indexOf(selected)
        val centred = centredIndex(state)
        if (index >= 0 && centred != null && centred != index && !state.isScrollInProgress) state.scrollToItem(index)
    }
    // The padding is rowCount / 2 rows top and bottom, so the first and last values can reach the
    // centre; integer division gives 1 row for 3 or for 2.
    LazyColumn(
        Modifier.width(width).height(rowHeight * rowCount),
        state = state,
        contentPadding = PaddingValues(vertical = rowHeight * (rowCount / 2)),
        flingBehavior = rememberSnapFlingBehavior(state, SnapPosition.Center),
    ) {
        items(values.size) { i ->
            Box(Modifier.fillMaxWidth().height(rowHeight), contentAlignment = Alignment.Center) {
                // Months and days show as "01"; years already have four digits and stay as they
                // are.
                AppText(values[i].toString().padStart(2, '0'), style = TextStyle(color = textColor, fontSize = 16.sp))
            }
        }
    }
}

/** The index of the item whose middle lies nearest the viewport's middle. */
private fun centredIndex(state: LazyListState): Int? {
    // Returns null when no item is visible.
    val info = state.layoutInfo
    val middle = (info.viewportStartOffset + info.viewportEndOffset) / 2
    return info.visibleItemsInfo.minByOrNull { kotlin.math.abs(it.offset + it.size / 2 - middle) }?.index
}
