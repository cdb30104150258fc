package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A tab of the room rank component: its icon and its title. */
class RankTab(@DrawableRes val iconRes: Int, @StringRes val textRes: Int)

/** The tabs the room rank component switches between. */
typealias RankTabList = List<RankTab>

/** A rank tab's label: the icon, then the title; [padding] (dp) around both. */
@Composable
fun RankTabItem(@DrawableRes icon: Int, padding: Int, modifier: Modifier, text: String) {
    Row(
        modifier = modifier.padding(padding.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp))
        Text(text = text, fontSize = 14.sp, color = LocalAppColors.current.onSurface)
    }
}
