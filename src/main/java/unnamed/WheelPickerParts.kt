@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A colour as the Java composables hold it (its packed bits). */
fun colorBits(color: Any?): Long = (color as Color).value.toLong()

/** The guild lists' pages (the join list, agent/get_agent_list) as the guild rows read them: the first commit's toModel. */
fun Flow<PagingData<Any>>.guildModels(): Flow<PagingData<SearchResult>> =
    map { page -> page.map { UriExtensionMerged.toModel(it as JoinGuildItemDto) } }

/** The wheel's choice when it comes to rest needs no other row: the first commit's WheelTextPicker default. */
object DefaultScrollFinished : (Int) -> Int? {
    override fun invoke(index: Int): Int? = null
}

/** The selection band a wheel picker takes when its caller gives none: [defaults] bits 0 to 2 leave the shape, colour and border. */
fun defaultSelectorStyle(shape: Shape?, color: Long, border: BorderStroke?, composer: Composer, defaults: Int): SelectorStyle =
    (@Composable {
        val primary = MaterialTheme.colorScheme.primary
        SelectorStyle(
            if (defaults and 1 != 0) RoundedCornerShape(16.dp) else shape!!,
            if (defaults and 2 != 0) primary.copy(alpha = 0.2f) else Color(color.toULong()),
            if (defaults and 4 != 0) BorderStroke(1.dp, primary) else border,
        )
    } as (Composer, Int) -> SelectorStyle)(composer, 0)

/** A row of the first commit's WheelTextPicker: the text of [list] at its index, in [style] and [color]. */
class WheelTextPickerContent(private val list: List<*>, private val color: Long, private val style: TextStyle, private val flags: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = (@Composable {
        Text(list[index].toString(), style = style, color = Color(color.toULong()))
    } as (Composer, Int) -> Unit)(composer, 0)
}

/** Draws the first commit's WheelTextPicker again with the arguments it was first called with. */
class WheelTextPickerRestarter(
    private val modifier: Modifier, private val startIndex: Int, private val size: Long, private val list: List<*>,
    private val rowCount: Int, private val style: TextStyle, private val color: Long, private val selector: SelectorStyle,
    private val onScrollFinished: Function1<*, *>, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = UriExtensionMerged.WheelTextPicker(
        modifier, startIndex, size, list, rowCount, style, color, selector, onScrollFinished, composer, updateChangedFlags(changed or 1), defaults,
    )
}

/** The wheel that the first commit's WheelTextPicker draws its rows in. */
object EmptyStateKt {
    /**
     * [count] rows, [rowCount] of them seen in [size] (packed), opening on [startIndex]; the middle row is the choice,
     * drawn on [selector]'s band; when the wheel comes to rest [onScrollFinished] gets the index there and may name
     * another row to turn to. Each row is [content] (a LazyItemScope.(Int) composable).
     */
    @JvmStatic
    fun WheelPicker(
        modifier: Modifier, startIndex: Int, count: Int, rowCount: Int, size: Long, selector: SelectorStyle,
        onScrollFinished: (Int) -> Int?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = (@Composable {
        WheelPickerRows(modifier, startIndex, count, rowCount, DpSize(unpackFloat1(size).dp, unpackFloat2(size).dp), selector, onScrollFinished,
            asComposable<@Composable LazyItemScope.(Int) -> Unit>(content))
    } as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun WheelPickerRows(
    modifier: Modifier, startIndex: Int, count: Int, rowCount: Int, size: DpSize, selector: SelectorStyle,
    onScrollFinished: (Int) -> Int?, content: @Composable LazyItemScope.(Int) -> Unit,
) {
    val rowHeight = size.height / rowCount
    val state = rememberLazyListState(startIndex)
    LaunchedEffect(state.isScrollInProgress) {
        if (!state.isScrollInProgress) {
            onScrollFinished(state.firstVisibleItemIndex.coerceIn(0, (count - 1).coerceAtLeast(0)))?.let { state.animateScrollToItem(it) }
        }
    }
    Box(modifier, contentAlignment = Alignment.Center) {
        Box(
            Modifier.size(size.width, rowHeight).background(selector.containerColor, selector.shape)
                .then(selector.border?.let { Modifier.border(it, selector.shape) } ?: Modifier)
        )
        LazyColumn(
            Modifier.size(size),
            state = state,
            contentPadding = PaddingValues(vertical = rowHeight * (rowCount / 2)),
            flingBehavior = rememberSnapFlingBehavior(state),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            items(count) { index ->
                val scope = this
                Box(Modifier.height(rowHeight), contentAlignment = Alignment.Center) { scope.content(index) }
            }
        }
    }
}

/**
 * The spend reminder's wheel (ReminderHomeScreen's amounts) under the names its caller passes: the first commit's
 * WheelTextPicker; [onIndexChanged] gets the row the wheel comes to rest on.
 */
@Composable
fun WheelTextPicker(
    selectedIndex: Int,
    modifier: Modifier,
    size: DpSize,
    visibleItemCount: Int,
    textStyle: TextStyle,
    textColor: Color,
    background: SelectorStyle,
    itemsList: List<String>,
    onIndexChanged: (Int) -> Unit,
) = UriExtensionMerged.WheelTextPicker(
    modifier, selectedIndex, packFloats(size.width.value, size.height.value), itemsList, visibleItemCount, textStyle,
    textColor.value.toLong(), background, { index: Int -> onIndexChanged(index); null }, currentComposer, 0, 0,
)
