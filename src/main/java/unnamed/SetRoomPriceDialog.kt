/*
 * Builds the bottom-sheet content for picking a paid room's price: a title, a price grid, a hint
 * line and a confirm button. The grid shows a loading indicator until the loading state becomes a
 * list state, then lays out the items. One onAction callback is passed down to the grid items and
 * is also used by the confirm button.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun PriceListStateContainer(
    roomId: Int,
    state: PosterLoadingState,
    modifier: Modifier,
    onAction: (Action) -> Unit
) {
    // Crossfade animates each switch of state; any state other than PosterListState, loading
    // included, shows Loading3 at full width.
    Crossfade(state) { rs ->
        when (rs) {
            is PosterListState -> {
                PricesList(
                    roomId = roomId,
                    rs.items as List<RoomPriceItem>,
                    modifier = modifier.fillMaxWidth(),
                    onAction = onAction
                )
            }

            else -> Loading3(Modifier.fillMaxWidth(), 120.dp.w)
        }

    }
}

@Composable
private fun PricesList(
    roomId: Int,
    items: List<RoomPriceItem>,
    modifier: Modifier,
    onAction: (Action) -> Unit
) {
    // Scrolling is off, so every row of the three fixed columns must fit in the height this grid
    // is given.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        userScrollEnabled = false
    ) {
        // The items are built by goodsGridItems, which gets the same roomId and onAction.
        goodsGridItems(items, roomId, onAction)
    }
}

@Composable
internal fun SetPayRoomPriceHint() {
    AppText(
        "* 只能在开播前选择使用收费,仅本场有效", modifier = Modifier.Companion.fillMaxWidth(),
        style = TextStyle(
            color = Color.Companion.White, fontSize = 14.sp, fontWeight = FontWeight.Companion.W400,
            textAlign = TextAlign.Companion.Center
        )
    )
}


@Composable
fun SetRoomPriceDialogContent(
    roomState: PaidRoomState,
    state: PosterLoadingState,
    modifier: Modifier,
    onAction: (Action) -> Unit
) {
    // The value passed down as roomId comes from the room state's price field.
    val roomId = roomState.price
    Column(
        modifier = modifier.padding(bottom = 30.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Companion.Start
    ) {
        BottomSheetTitle("设置收费房间价格")
        // The grid and the Spacer below both take weight(1f), so they split the Column's leftover
        // height equally.
        PriceListStateContainer(
            roomId, state,
            modifier = Modifier.Companion.fillMaxWidth().weight(1f),
            onAction = onAction
        )
        Spacer(Modifier.Companion.weight(1f))

        SetPayRoomPriceHint()
        // This button sends only BackAction; it does not pass a selected price itself.
        TextAppButton(
            "确定", modifier = Modifier.Companion.padding(horizontal = 20.dp).fillMaxWidth()
                .height(44.dp), shape = CircleShape
        ) { onAction(BackAction) }
    }
}
