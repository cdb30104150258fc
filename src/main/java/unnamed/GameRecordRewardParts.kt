package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.animation.togetherWith
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Names that SideCoStreamerLambda.kt (the side co-streamers' list), GameRecordComponent.kt (the room games'
// records row) and RewardGridLambda.kt (the lazy lists' bodies) call and no file declared.

/** A compiled composable body of three arguments: its scope, the Composer and the change flags. */

/**
 * The side co-streamers' list (kind 5): [title] over the co-streamers in [items] (CoStreamerInfo:
 * avatar and nickname), a spinner while [isLoading]; a tap hands the co-streamer to [onItemClick],
 * a long press to [onItemLongClick].
 */
fun ListContentLambda(
    items: ItemList,
    title: String,
    isLoading: Boolean,
    onItemClick: (Any?) -> Any?,
    onItemLongClick: (Any?) -> Any?,
    kind: Int,
): LazyListScope.() -> Unit = {
    item(key = "title") {
        AppText(title, Modifier.padding(horizontal = 8.dp), style = TextStyle(color = Color.White, fontSize = 12.sp))
    }
    if (isLoading) {
        item(key = "loading") { CircularProgressIndicator(Modifier.padding(8.dp)) }
    }
    items(items.size) { index ->
        val coStreamer = items[index] as CoStreamerInfo
        Column(
            Modifier
                .fillMaxWidth()
                .combinedClickable(onLongClick = { onItemLongClick(coStreamer) }) { onItemClick(coStreamer) }
                .padding(vertical = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AvatarImage(url = coStreamer.avatar, size = 40.dp)
            AppText(
                coStreamer.nickname,
                Modifier.padding(top = 4.dp),
                style = TextStyle(color = Color.White, fontSize = 10.sp),
                maxLines = 1,
            )
        }
    }
}

/** One record of a room game's records row: its [id], its gift's picture and how many. */
data class GameRecordItem(val id: Int, val imageUrl: String, val count: Int) : PlacardState

/** The dragon game's records row: its records ([GameRecordItem]). */
class DragonRecordsState(val items: StateFlow<ItemList>)

/** The monster game's records row: its records ([GameRecordItem]). */
class MonsterRecordsState(val items: StateFlow<ItemList>) : PlacardState

/** Brings the first (newest) record into view whenever the records change. */
suspend fun GameRecordsScrollEffect(records: ItemList, state: LazyListState) {
    if (records.isNotEmpty()) state.animateScrollToItem(0)
}

/* RewardGridLambda's index adapters: each hands its function the item at the index, as ListIndexMapper does. */
typealias ListItemContentType = ListIndexMapper
typealias BonusRowContentType = ListIndexMapper
typealias LazyItemContentType = ListIndexMapper
typealias RewardContentType = ListIndexMapper
typealias GridContentType = ListIndexMapper

/** ListIndexMapper typed as the lazy lists take a key: [key] of the item at the index. */
class ItemIndexKey(private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])!!
}

typealias GridItemKey = ItemIndexKey
typealias ListItemKey = ItemIndexKey
typealias ListKeyMapper = ItemIndexKey
typealias LazyItemKey = ItemIndexKey
typealias RewardKey = ItemIndexKey
typealias GridKey = ItemIndexKey

/** The keys that ValueMapper gives (10: a joiner's value, 14 and 15: a reward's id, 16: the reward's item type). */
typealias IndexKeyFactory = ValueMapper

/** A record's key (kind 12): its id. */
class TitleKeyFactory(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        12 -> (p1 as GameRecordItem).id
        // The bottom-left section's transition: the new content fades in as the old fades out.
        22 -> androidx.compose.animation.fadeIn() togetherWith androidx.compose.animation.fadeOut()
        else -> throw IllegalArgumentException("TitleKeyFactory kind $kind")
    }
}

/** An item's key (23) and its type (24) in the plain grid. */
class ItemKeyFactory(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = if (kind == 24) p1?.javaClass?.name else p1.toString()
}

/** An item's key in the plain list (kind 15). */
class ItemKeyProvider(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1.toString()
}

/* The lists' item types. */
object ListItemTypeFactory : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = "GameRecord" }
object RowItemTypeFactory : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = "BonusReward" }
object ListContentTypeFactory : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = p1?.javaClass?.name }
object LazyContentTypeFactory : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = "JoinItem" }
object RewardContentTypeFactory : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = "RewardItem" }
object ListElementTypeFactory : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = p1?.javaClass?.name }

/** The bonus row's placeholder while it has no rewards. */
object GrabBonusSingletons {
    val noBonusItem: @Composable LazyItemScope.() -> Unit = {
        NoBonusReward(Modifier.fillParentMaxWidth().height(120.dp))
    }
}

/** A record of the records row (kind 1). */
fun ListItemContent(items: ItemList): @Composable LazyItemScope.(Int) -> Unit = { index ->
    GameRecordComponent(items[index] as GameRecordItem)
}

/** A reward of the bonus row (kind 2), as BonusRewardList shows it. */
fun BonusRowContent(items: ItemList): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
        items[index].FullUI()
    }
}

/** A reward ([RewardModel]): its picture over its name (kinds 5 and 6). */
@Composable
private fun RewardCell(reward: RewardModel) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        remoteImage(reward.imageUrl, Modifier.size(60.dp))
        AppText(reward.rewardName, style = TextStyle(color = Color.White, fontSize = 12.sp))
    }
}

fun RewardContent(items: ItemList): @Composable LazyItemScope.(Int) -> Unit = { index ->
    RewardCell(items[index] as RewardModel)
}

fun GridContent(items: ItemList): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    RewardCell(items[index] as RewardModel)
}

/* The plain list's and grid's items (kinds 0, 3 and the rest), shown as they are. */
fun GridItemContent(items: ItemList): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    AppText(items[index].toString())
}

fun ListItemContentLambda(items: ItemList): @Composable LazyItemScope.(Int) -> Unit = { index ->
    AppText(items[index].toString())
}

fun ListElementContent(items: ItemList): @Composable LazyItemScope.(Int) -> Unit = { index ->
    AppText(items[index].toString())
}
