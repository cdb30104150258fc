package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

// The rows and handlers that the paged lists' item content (PagingItemContent) draws and builds, and no file declares;
// the rows' types are the classes that the handlers they build read (UserProfile, LiveGiftData, MediaResourceHolder, GiftEntry …).

/** A row of the paged lists: [title] over an optional [subtitle]; a tap calls [onClick], [trailing] sits at its end. */
@Composable
private fun PagedRow(title: String, subtitle: String?, modifier: Modifier, onClick: () -> Unit, trailing: @Composable () -> Unit = {}) {
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, color = Color.Gray)
        }
        trailing()
    }
}

/** A mutually followed anchor of the battle dialog's list (kind 0); a tap hands the anchor to [callback]. */
@Composable
fun ListItem(item: UiPk, modifier: Modifier, callback: (Any) -> Unit) =
    PagedRow(item.name, item.description, modifier, { callback(item) })

/** A user of the streamer hub's blacklist (kind 1): removing hands the user's id to [callback]. */
@Composable
fun UserProfileItem(item: UserProfile, callback: (Any) -> Unit) =
    BlacklistItem(item, Modifier.fillMaxWidth(), Color.Black, Color.Gray, { callback(it.uid) }, {})

/** A feedback of the feedback list (kind 2): its text, the preferred one or else the fallback; a tap calls [callback]. */
@Composable
fun BottomSheet(obj: LiveGiftData, modifier: Modifier, callback: () -> Unit) =
    PagedRow(obj.preferredText.ifEmpty { obj.fallbackText }, null, modifier, callback)

/** The two taps of a guild streamer's ranking row (kind 4): 0 opens the streamer ([PrimaryEvent]), 1 the second action ([SecondaryEvent]). */
class RankItemLambda(private val callback: (Any) -> Unit, private val item: RankItemUiModel, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        callback(if (kind.toInt() == 0) PrimaryEvent(item.id) else SecondaryEvent(item.id))
    }
}

/** A guild streamer's ranking row (kind 4): rank, name and count; a tap on the row calls [callback], on the count [callback2]. */
@Composable
fun RankBadgeItem(item: RankItemUiModel, modifier: Modifier?, callback: () -> Unit, callback2: () -> Unit) =
    PagedRow("${item.rank}  ${item.name}", null, modifier ?: Modifier, callback) {
        TextButton(onClick = callback2) { Text(item.count) }
    }

/** A row of the union list (kind 5): the picked item's path; a tap calls [callback]. */
@Composable
fun SearchResultItem(item: MediaResourceHolder, modifier: Modifier, callback: () -> Unit) =
    PagedRow(item.path, item.mimeType, modifier, callback)

/**
 * The paged lists' remembered handlers with no captures: kinds 17, 18 and 19 are the mute, blacklist and kick-out rows' user taps, which do nothing.
 * Kinds 13, 14 and 15 key the management dialog's blacklist, mute and kick-out rows by the user (PagedListContent kinds 10, 8 and 9).
 */
class KeyFactory(val kind: Byte) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind.toInt()) {
        13 -> (item as UserProfile).uid
        14, 15 -> (item as MutedUser).uid
        else -> Unit
    }
}

/** A muted user of the management dialog (kind 7): 解除禁言 hands the user to [callback]; a tap on the row to [callback2]. */
@Composable
fun MuteUserItem(item: MutedUser, key: Modifier?, callback: (Any) -> Unit, callback2: (Any) -> Unit) =
    PagedRow(item.nickname, item.userNumber, key ?: Modifier, { callback2(item) }) {
        TextButton(onClick = { callback(item) }) { Text("解除禁言") }
    }

/** A kicked-out user of the management dialog (kind 8): 解除踢出 hands the user to [callback]; a tap on the row to [callback2]. */
@Composable
fun KickOutUserItem(item: MutedUser, key: Modifier?, callback: (Any) -> Unit, callback2: (Any) -> Unit) =
    PagedRow(item.nickname, item.userNumber, key ?: Modifier, { callback2(item) }) {
        TextButton(onClick = { callback(item) }) { Text("解除踢出") }
    }

/** A post of the user's own posts (kind 10): its author and text; a tap opens it ([OpenPost]). */
@Composable
fun PostItem(isRecommendation: Boolean, item: ThreadItem, actions: Any?, callback: (Any) -> Unit) =
    PagedRow(item.nickname, item.content, Modifier, { callback(OpenPost(item.id.toInt())) })

/** A selectable row of the relation list (kind 12): a tap picks or unpicks it ([GiftToggleCommand]). */
@Composable
fun RelationItem(selected: Boolean, item: GiftEntry, key: Modifier?, callback: (Any) -> Unit) =
    PagedRow(item.id.toString(), null, key ?: Modifier, { callback(GiftToggleCommand(item.id)) }) {
        Checkbox(checked = selected, onCheckedChange = { callback(GiftToggleCommand(item.id)) })
    }

/** A system message (kind 15): its title and text; a tap hands the message to [callback]. */
@Composable
fun SystemItem(item: SystemMessage, key: Modifier?, callback: (Any) -> Unit) =
    PagedRow(item.title, item.content, key ?: Modifier, { callback(item) })

/** A streamer's row of the guild's statistics of the day: name, live time and coins. */
data class TodayStatisticUi(val uid: String, val nickname: String, val liveDuration: String, val coin: String)

/** A row of the guild's statistics of the day (the last kind); a tap hands the row to [action]. */
@Composable
fun GuildChat(today: TodayStatisticUi, modifier: Modifier, action: (Any) -> Unit) =
    PagedRow(today.nickname, "${today.liveDuration}  ${today.coin}", modifier, { action(today) })

// What the follow grid (ComposeSlotLambda4 kind 2) builds and no file declares.

/** The keys of the follow grid's paged rooms by index (ItemKeyLambda kind 7): a room's id, or paging's own key while it is not loaded. */
class PagedKeys(private val items: LazyPagingItems<*>) : AbstractList<Any>() {
    override val size: Int get() = items.itemCount

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): Any = (items as LazyPagingItems<Any>).itemKey { (it as FeedItem).id }(index)
}

/** The follow grid's slots: kinds 1 and 2 (the empty notice and the recommendations' title) span the whole line, kind 5 is the rooms' content type. */
class GridSlot(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? =
        if (kind.toInt() == 5) "FollowItem" else GridItemSpan((scope as LazyGridItemSpanScope).maxLineSpan)
}

/** [GridSlot] typed as the grid's parameter that takes it (a span or a content type). */
@Suppress("UNCHECKED_CAST")
fun <T> GridSlotLambda(kind: Byte): T = GridSlot(kind) as T

/** The follow grid's fixed items: the notice when no followed room is live, and the recommendations' title. */
object FollowGridSingletons {
    val followEmptyContent: @Composable LazyGridItemScope.() -> Unit = {
        Text("暂无关注的主播开播", Modifier.fillMaxWidth().padding(vertical = 32.dp), color = Color.Gray, textAlign = TextAlign.Center)
    }
    val recommendHotTitleContent: @Composable LazyGridItemScope.() -> Unit = {
        Text("热门推荐", Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 12.dp))
    }
}

/** The key of the [list]'s item at an index, as [keySelector] gives it. */
class ListItemKeyAdapter(private val keySelector: (Any?) -> Any?, private val list: ItemList) : (Int) -> Any {
    override fun invoke(index: Int): Any = keySelector(list[index]) as Any
}

/** The content type of the [list]'s item at an index: none, as a grid's list items have by default. */
class ListItemContentTypeAdapter(private val list: ItemList) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** A recommended room of the follow grid: its card; a tap hands the room to [onItemClick]. */
class ListItemContentAdapter(private val list: ItemList, private val onItemClick: (Any?) -> Any?) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = list[index as Int] as FeedItem
        (@Composable { FeedCard(item, Modifier.fillMaxWidth().aspectRatio(1f), onItemClick) } as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
