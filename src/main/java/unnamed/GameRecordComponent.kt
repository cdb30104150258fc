/*
 * Shows game records as a horizontal strip: both state-based entry points collect their items flow
 * and pass the list to GameRecordContainer, which layers an indicator image over a scrolling
 * LazyRow in a 72dp box. The row keeps its scroll state across recompositions and restarts its
 * scroll effect whenever the records value changes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obnolia.app.R

@Composable
fun DragonGameRecordList(
    state: DragonRecordsState,
    modifier: Modifier = Modifier
) {
    // Collection pauses while the lifecycle is below started; each new list recomposes the
    // container.
    val itemList by state.items.collectAsStateWithLifecycle()
    GameRecordContainer(itemList, modifier)
}

@Composable
fun GameRecordComponent(
    item: GameRecordItem,
    modifier: Modifier = Modifier
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Each record is a 32dp image above its count in faint 8sp white, followed by a thin 14dp
        // divider that separates it from the next record in the row.
        Column(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            remoteImage(
                item.imageUrl,
                Modifier.size(32.dp),
            )
            StyledText(
                item.count.toString(),
                style = TextStyle(color = Color.White.copy(0.7f), fontSize = 8.sp)
            )
        }
        HorizontalDivider(
            Modifier.size(0.5.dp, 14.dp)
        )
    }
}

@Composable
fun GameRecordContainer(
    records: ItemList,
    modifier: Modifier = Modifier,
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(72.dp)) {
        // The 12dp top padding plus the 60dp list height fill the 72dp box; the caller's modifier
        // is chained after these and is not applied to the box.
        GameRecordsList(
            records, Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 4.dp)
                .fillMaxWidth()
                .height(60.dp)
                .then(modifier)
        )
        // Drawn after the list, so the 20dp-high image sits over the list at the box's top-start
        // corner.
        GameRecordsIndicator()
    }
}


@Composable
fun GameRecordsIndicator() {
    AppImage(
        R.drawable.gift_ic_game_record, Modifier
            .height(20.dp),
        contentScale = ContentScale.FillHeight,
    )
}

@Composable
fun GameRecordsList(
    records: ItemList,
    modifier: Modifier = Modifier
) {
    val state = rememberLazyListState()

    // Relaunched whenever records changes, cancelling the previous scroll effect.
    LaunchedEffect(records) {
        GameRecordsScrollEffect(records, state)
    }

    LazyRow(
        modifier = modifier,
        state = state,
        verticalAlignment = Alignment.CenterVertically,
        content = remember(records) { RewardGridLambda(records, 1) }
    )
}

@Composable
fun MonsterRecordComponent(
    state: MonsterRecordsState,
    modifier: Modifier = Modifier
) {
    // Reads .value directly instead of delegating; each new list still recomposes.
    GameRecordContainer(state.items.collectAsStateWithLifecycle().value, modifier)
}
