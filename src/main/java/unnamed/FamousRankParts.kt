package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
import kotlinx.collections.immutable.ImmutableList

// Names that the famous ranking's page (FamousScreenLambda) reads and no file declares.

/** The famous ranking's rows below the first three (FamousScreenLambda hands them to FamousRankContent). */
val ProfileState.rankState: ImmutableList<RankItemUiModel> get() = secondaryCategories

/** The famous ranking's first three, shown above the other rows. */
val ProfileState.banners: ImmutableList<RankItemUiModel> get() = primaryCategories

/** The user's own row, which the bottom bar shows (null while the user has none). */
val ProfileState.bottomState: RankItemUiModel? get() = settings

/** How [RankBackdrop] fills its box: Cover crops the picture to fill it. */
enum class BackdropStyle { Cover }

/** The famous page's header picture; nothing is drawn while [visible] is false. */
@Composable
fun RankBackdrop(modifier: Modifier, visible: Boolean, style: BackdropStyle) {
    if (visible) {
        Image(
            painterResource(R.drawable.rank_famous_ic_top),
            null,
            modifier,
            contentScale = if (style == BackdropStyle.Cover) ContentScale.Crop else ContentScale.Fit,
        )
    }
}

/** The famous page's click handlers (kinds 16, the rows, and 17, the bottom bar): each hands the tapped row to [onAction]. */
class ScreenActionLambda(private val onAction: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = onAction(p1)
}

/** One row of the famous ranking: its place, avatar, name and score; a tap hands the row to [onClick]. */
@Composable
private fun FamousRankRow(item: RankItemUiModel, onClick: (Any?) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(item.rank.toString(), Modifier.width(24.dp), color = Color.White, fontSize = 14.sp)
        AvatarImage(item.avatar, modifier = Modifier.size(40.dp))
        Text(item.name, Modifier.weight(1f), color = Color.White, fontSize = 14.sp, maxLines = 1)
        Text(item.count, color = Color(0xFFFFD76B), fontSize = 14.sp)
    }
}

/** The famous ranking: the first three ([banners]) and then the other rows ([rows]). */
@Composable
fun FamousRankContent(rows: ImmutableList<RankItemUiModel>, banners: ImmutableList<RankItemUiModel>, modifier: Modifier, onAction: (Any?) -> Unit) {
    Column(modifier.padding(vertical = 12.dp)) {
        (banners + rows).forEach { FamousRankRow(it, onAction) }
    }
}

/** The bar at the page's bottom with the user's own row; nothing while the user has none. */
@Composable
fun FamousBottomBar(own: RankItemUiModel?, modifier: Modifier, onAction: (Any?) -> Unit) {
    if (own != null) {
        Column(modifier.fillMaxWidth().background(Color(0xFF1B094A))) { FamousRankRow(own, onAction) }
    }
}
