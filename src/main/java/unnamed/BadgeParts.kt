package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The badges a chat user wears (BadgeContentBuilder, LiveChatAnchorMapper): ranks and levels, counts of the roles held
 * (each badge shows when its count is positive), and the texts of the label, activity and luck badges.
 */
data class GiftTimestamp(
    @JvmField val rank: Int = 0,
    @JvmField val rocketLevel: Int = 0,
    @JvmField val vipLevel: Int = 0,
    @JvmField val luck: String = "",
    @JvmField val activity: String = "",
    @JvmField val label: String = "",
    @JvmField val userLevel: UserLevel? = null,
    @JvmField val nobilityInfo: NobilityInfo? = null,
    @JvmField val inlineContent: InlineContent? = null,
    @JvmField val followCount: Int = 0,
    @JvmField val knightCount: Int = 0,
    @JvmField val luckBoxCount: Int = 0,
    @JvmField val luxuryNum: Int = 0,
    @JvmField val managerCount: Int = 0,
    @JvmField val newbieCount: Int = 0,
    @JvmField val officialCount: Int = 0,
) {
    /** The wealth level and its name. */
    data class UserLevel(@JvmField val level: Int = 0, @JvmField val name: String = "")

    /** The nobility held, by its level id. */
    data class NobilityInfo(@JvmField val id: Int = 0)

    /** The fan base joined: its name and the fan level. */
    data class InlineContent(@JvmField val count: Int = 0, @JvmField val text: String = "")
}

/** The chat's inline badges: an icon, or a text on a plate, [ratio] em wide and 1 em high. */
object InlineContentFactory {
    @JvmField
    val verticalAlign: Int = placeholderAlign(PlaceholderVerticalAlign.Center)

    @JvmStatic
    fun iconContent(resId: Int, scale: Float): InlineTextContent = InlineIconFactory.create(resId, scale)

    /** [text] on a plate, or [content] where it draws the plate itself. */
    @JvmStatic
    fun textContent(text: String, ratio: Float, content: Function3<String, Composer, Int, Any?>?): InlineTextContent =
        InlineTextContent(placeholder(ratio.em, 1.em, verticalAlign), (content as (@Composable (String) -> Unit)?) ?: { TextPlate(text) })
}

@Composable
private fun TextPlate(text: String) {
    Box(Modifier.fillMaxSize().background(LiveChatTheme.colorLight, RoundedCornerShape(50)), contentAlignment = Alignment.Center) {
        Text(text, color = Color.White, fontSize = 9.sp, maxLines = 1)
    }
}

/** The wealth level's badge ([kind] 19, the only kind created): the level's name on the level's plate. */
class ListSectionFactory(private val userLevel: GiftTimestamp.UserLevel, private val kind: Byte) :
    (String, Composer, Int) -> Unit {
    override fun invoke(alternateText: String, composer: Composer, changed: Int) {
        (@Composable { TextPlate(userLevel.name.ifEmpty { "Lv${userLevel.level}" }) } as (Composer, Int) -> Unit)(composer, 0)
    }
}

