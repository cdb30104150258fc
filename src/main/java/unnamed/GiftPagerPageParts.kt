package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.window.core.layout.WindowSizeClass
import kotlinx.collections.immutable.ImmutableList

/*
 * What ContentLambda5 uses and no file declares: the video battle container (kind 0) and the gift pager's page (kind 1).
 */

/** The living room's view model: the audience's, whose handleAction takes the battle's actions (as UserPkContainer hands them on). */
typealias LivingViewModel = AudienceViewModel

/** The battle container's action handler: a reference to the view model's handleAction. */
typealias FunctionRef = (AudienceAction) -> Unit

/** A callback of two arguments (the battle container's navigate: the destination and the player). */

fun BattleEventHandler(viewModel: LivingViewModel): FunctionRef = viewModel::handleAction

/** The container's remembered presets: kind 25 the battle's start (nothing to do), kind 26 the host video's empty view. */
class PresetLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        26 -> FrameLayout(arg as Context)
        else -> Unit
    }
}

/** The host video's update; the room's video is not set up on the view here (as SingleHostVideoView's callers do). */
@Suppress("UNUSED_PARAMETER")
fun CapturingLambda(source: LiveRoomManager, windowSizeClass: WindowSizeClass, viewModel: LivingViewModel, kind: Int): (Any?) -> Any? = { Unit }

/** One page of the gift pager: a gift box tab (its category and gifts). */
typealias GiftPage = BagItemSource

val BagItemSource.category: BagItem get() = tab
val BagItemSource.content: Any get() = gifts

/** A page's gifts. */
typealias GiftListContent = GiftListWrapper

/** A page whose gifts are laid out by the page itself. */
class CustomPageContent(val items: ImmutableList<GiftItem>)

/** Whether the user is in the anchor's fan club; the panel's config does not tell, so the fan club's page stays locked. */
val GiftPanelConfig.isMember: Boolean get() = false

fun valuesEqual(first: Any?, second: Any?): Boolean = first == second

/** The exhaustive when's end over the page's content: its empty group, then the error. */
fun missingBranchError(composer: Composer, key: Int): NoWhenBranchMatchedException {
    composer.startReplaceGroup(key)
    composer.endReplaceGroup()
    return NoWhenBranchMatchedException()
}

/** A custom page: its gifts in a grid; a tap hands the gift to [onClick]. */
@Composable
fun CustomGiftPage(onClick: (Any?) -> Any?, items: ImmutableList<GiftItem>, modifier: Modifier) = GiftCells(items, modifier, onClick)

/** A page of gifts in a grid; a tap hands the gift to [onSelect]. A locked page is covered by [overlay]. */
@Composable
fun GiftGridPage(locked: Boolean, items: ImmutableList<GiftItem>, modifier: Modifier, onSelect: (Any?) -> Any?, overlay: @Composable BoxScope.() -> Unit) {
    Box(modifier) {
        GiftCells(items, Modifier, onSelect)
        if (locked) overlay()
    }
}

@Composable
private fun GiftCells(items: ImmutableList<GiftItem>, modifier: Modifier, onClick: (Any?) -> Any?) {
    LazyVerticalGrid(GridCells.Fixed(4), modifier) {
        items(items.size) { index ->
            val gift = items[index]
            Column(Modifier.padding(4.dp).clickable { onClick(gift) }, horizontalAlignment = Alignment.CenterHorizontally) {
                remoteImage(gift.thumbUrl, Modifier.size(48.dp))
                Text(gift.name, color = Color.White, fontSize = 12.sp, maxLines = 1)
                Text(gift.price.toString(), color = Color.Gray, fontSize = 10.sp)
            }
        }
    }
}
