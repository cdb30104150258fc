package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The pieces of the gift panel's cell (RemoteGiftComponent, drawn by GiftThemeItemContent): its theme, the panel's
 * scene, the gift chosen with its count, the user sending, and the cell's icon, name, price, tag, count badge and notice.
 */

/** The cell's background: the chosen cell's border brush, the border and fill colours, the shape and its alpha. */
class GiftThemeGradient(val selectedBorder: Brush, val border: SolidColor, val background: SolidColor, val shape: Shape, val alpha: Float)

/** A text style of the cell, whether it keeps to one line and whether it is bold. */
class GiftThemeTextStyle(val style: TextStyle, val singleLine: Boolean, val bold: Boolean)

/** The size of the cell's gift picture. */
class GiftIconSpec(val size: Dp)

/** The cell's look: [background], the shown [flags], the name's style, the price's style; the picture is [icon] big. */
class GiftThemeSpec(val background: GiftThemeGradient, val flags: BooleanPair, val nameStyle: TextStyle, val priceStyle: GiftThemeTextStyle) {
    val icon = GiftIconSpec(48.dp)
}

/** Where the panel is open: [scene] is the room's live type (ValueHolder4.liveType). */
class GiftPanelScene(val scene: Int = 0)

/** The gift chosen in the panel and how many of it are to be sent. */
class SelectedGift(val gift: UiGiftPanelItem, val count: Int)

val LocalGiftPanelConfig = staticCompositionLocalOf { GiftPanelScene() }
val LocalSelectedGift = compositionLocalOf<SelectedGift?> { null }

/** The sender's gift settings (their nobility level). */
val LocalGiftUser = compositionLocalOf { GiftBoxConfig() }

val UiGiftPanelItem.info: BasicInfo get() = basicInfo

/** A gift of a nobility category shows its notice to a sender below that level. */
fun UiGiftPanelItem.showsNotice(user: GiftBoxConfig, scene: Int): Boolean = restriction.nobility > user.nobilityLevel

fun UiGiftPanelItem.noticeText(context: Context, user: GiftBoxConfig, scene: Int): String = "贵族${restriction.nobility}"

fun UiGiftPanelItem.reportClick(user: GiftBoxConfig, scene: Int) {
    LogHolder.setTag("GiftPanel")
    LogHolder.debug("click gift $id of category $parentId, scene $scene")
}

@Composable
fun GiftIcon(isSelected: Boolean, url: String, size: Dp) {
    RemoteImage(url = url, modifier = Modifier.size(if (isSelected) size * 1.1f else size), alpha = 1f)
}

@Composable
fun TextComponent(text: String, style: TextStyle, overflow: TextOverflow, softWrap: Boolean, lines: Int) {
    Text(text, style = style, overflow = overflow, softWrap = softWrap, maxLines = lines)
}

@Composable
fun GiftPriceText(text: String, color: Color, size: Int) {
    Text("${text}钻石", color = color, fontSize = size.sp)
}

@Composable
fun GiftTag(tag: String, modifier: Modifier) {
    if (tag.isNotBlank()) Text(tag, modifier.background(Color(0xFFE0487A), RoundedCornerShape(4.dp)).padding(horizontal = 3.dp), color = Color.White, fontSize = 8.sp)
}

@Composable
fun GiftCountBadge(modifier: Modifier, count: Int) {
    Text("x$count", modifier.padding(4.dp), color = Color(0xFFFFC107), fontSize = 10.sp)
}

@Composable
fun GiftNotice(text: String, modifier: Modifier?) {
    Text(text, (modifier ?: Modifier).background(Color(0x99000000), RoundedCornerShape(4.dp)).padding(horizontal = 3.dp), color = Color.White, fontSize = 8.sp)
}
