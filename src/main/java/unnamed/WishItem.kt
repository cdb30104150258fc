package unnamed

import kotlinx.collections.immutable.toImmutableList

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One wish of a room's wish list: the gift ([id], [name], its picture [url]) and how many of the [goal] were given
 * ([count]). The list's views read the same values under their own names.
 */
data class WishItem(val id: Int, val name: String, val url: String, val count: Int, val goal: Int) {
    val giftName: String get() = name
    val giftImage: String get() = url
    val imgUrl: String get() = url
    val currentCount: Int get() = count
    val current: Int get() = count
    val targetCount: Int get() = goal
    val total: Int get() = goal
    val progress: Float get() = if (goal > 0) count.toFloat() / goal else 0f
}

/** The room's wish bubble (the first commit's [RoomWishListContent]) under the name the wish plugin calls. */
@Composable
fun roomWishListContent(items: List<WishItem>, modifier: Modifier, onClick: () -> Unit) =
    RoomWishListContent(items.toImmutableList(), modifier, onClick)

/** A gift's picture in the room's wish bubble. */
@Composable
fun GoodsImageView(url: String, modifier: Modifier) = remoteImage(url, modifier)

/**
 * The wish list sheet: the first commit's WishHelpDialog, each wish with its gift and how many of its goal were given;
 * its button hands the list on to [onItemTap] (the plugin closes the sheet and opens its navigator's page). No file says
 * when a wish that reached its goal leaves the list, so [onFinished] is not called and it shows as 已完成.
 */
@Composable
fun WishListSheetContent(items: List<WishItem>, onItemTap: (WishItem) -> Unit, onFinished: (WishItem) -> Unit) =
    WishHelpDialog(items.toImmutableList()) { items.firstOrNull()?.let(onItemTap) }
