package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TooltipState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

/*
 * Names of the shop and wallet part that the first commit uses and declares nowhere: the VIP card's data
 * (VipCardComponent, ComposeSlotLambda's else kind), the post card of ComposeSlotLambda kind 3, the guild picker's
 * row (kind 2), the web page's navigator (kind 1), the nobility page's state (NobilityInfoCollector), and what
 * ContentLambda2's kinds call: the user card's tooltip actions (0), the agreements (1, 3), the followed rooms' grid (4)
 * and the 我的道具 page (5).
 */

/** The VIP card's data (VipCardComponent): the owner's avatar and name, the members' count and the card's state line. */
data class VipCardData(
    val avatarUrl: String = "",
    val name: String = "",
    val badge: String = "",
    val status: String = "",
)

/** compose-webview's navigator, which the build does not take: ComposeSlotLambda kind 1 only carries it; the page goes back and forth through its WebViewState. */
class WebViewNavigator

/** A guild the certification forms' picker offers (the AddressItem they choose). */
typealias GuildOption = AddressItem

/** The guild picker's row: the guild's name, chosen on a tap. */
@Composable
fun GuildRow(option: GuildOption, onSelect: () -> Any?) =
    AppText(option.name, Modifier.fillMaxWidth().clickable { onSelect() }.padding(12.dp))

/** A post as PostComponent (ComposeSlotLambda kind 3) draws it: the cached post, its [mode] (1 shows its pictures) and summary line. */
data class PostItem(val interaction: MappedItem, val mode: Int = 0, val summary: String = "") {
    val header: MappedItem get() = interaction
    val media: List<String> get() = interaction.images
    val content: String get() = interaction.content
}

/** What the post card hands its onAction: [kind] is the part (0 unlike, 1 like, 2 reward, 3 edit, 5 the author, 6 the author's more, 11 the link, 19 a picture), [value] what was tapped. */
data class PostAction(val kind: Int, val post: PostItem?, val value: Any? = null)

/** A tap on one of the post card's parts, sent to onAction as a [PostAction]. */
class PostActionLambda(private val post: PostItem, private val onAction: (Any?) -> Unit, private val kind: Int) : () -> Unit {
    constructor(onAction: (Any?) -> Unit, post: PostItem, kind: Int) : this(post, onAction, kind)

    override fun invoke() = onAction(PostAction(kind, post))
}

/** A tap on the post's picture at an index. */
class PostMediaLambda(private val onAction: (Any?) -> Unit, private val post: PostItem, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(index: Any?) = onAction(PostAction(kind, post, index))
}

/** A tap on the post's link, read when tapped. */
class LinkClickLambda(private val onAction: (Any?) -> Unit, private val link: State<*>, private val kind: Int) : () -> Unit {
    override fun invoke() = onAction(PostAction(kind, null, link.value))
}

/** The post's link (kind 1): the first web address in its text, or "" for none. */
class PostTextLambda(private val post: PostItem, private val kind: Int) : () -> String {
    override fun invoke(): String = Regex("https?://\\S+").find(post.content)?.value.orEmpty()
}

/** The post card's parts (PostComponent). */
object PostParts {
    @Composable
    fun headerRow(header: MappedItem, onClick: () -> Any?, onMore: () -> Any?) =
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            RemoteImage(header.avatar, Modifier.size(36.dp).clip(CircleShape).clickable { onClick() })
            AppText(header.nickname, Modifier.weight(1f).padding(start = 8.dp).clickable { onClick() })
            AppText("···", Modifier.clickable { onMore() })
        }

    @Composable
    fun mediaBlock(media: List<String>, onClick: (Any?) -> Unit) =
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            media.forEachIndexed { index, url -> RemoteImage(url, Modifier.size(100.dp).clickable { onClick(index) }) }
        }

    @Composable
    fun linkBlock(link: String, onClick: () -> Any?) = AppText(link, Modifier.clickable { onClick() }, color = Color(0xFF3B7CFF))

    @Composable
    fun summaryRow(summary: String) = AppText(summary, style = TextStyle(color = Color.Gray, fontSize = 12.sp))

    /** The likes (a tap likes, or unlikes a liked post), comments and reward; [editable] adds the edit action. */
    @Composable
    fun CardLayoutRenderer(
        editable: Boolean, interaction: MappedItem,
        onUnlike: () -> Any?, onLike: () -> Any?, onReward: () -> Any?, onEdit: () -> Any?,
    ) = Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        AppText("赞 ${interaction.praiseCount}", Modifier.clickable { if (interaction.isPraise) onUnlike() else onLike() })
        AppText("评论 ${interaction.commentCount}")
        AppText("打赏", Modifier.clickable { onReward() })
        if (editable) AppText("编辑", Modifier.clickable { onEdit() })
    }
}

/** The nobility page's state (NobilityInfoCollector): the user's level, if any, and the levels on offer. */
data class NobilityInfoResult(val current: NobilityInfo?, val nobilityInfo: List<NobilityInfo>)

/** A stored nobility row (t_nobility) as the nobility page shows it. */
fun MessageMapper.map(row: Any?): NobilityInfo = when (row) {
    is NobilityEntity -> NobilityInfo(row.id, row.name, row.id, "", row.firstPrice.toLong())
    else -> row as NobilityInfo
}

/** The nobility levels in order. */
object WelcomeMessage {
    fun map(levels: List<NobilityInfo>): List<NobilityInfo> = levels.sortedBy { it.level }
}

/** The user card's tooltip (ContentLambda2 kind 0). */
val AppShapes.tooltipShape: Shape get() = smallRound

/** The charge agreement's check and link taps (ContentLambda2 kind 1), as ChargeProtocolAgreement takes them. */
typealias ChargeProtocolCallback = AgreementAction

/** The guild agreement's check and link taps (ContentLambda2 kind 3). */
typealias GuildPolicyCallback = AgreementAction

/** The user card's 举报 tap (ContentLambda2 kind 0): the tooltip closes, then [onClick] runs, at most once an [interval]. */
fun ReportClickModifier(enabled: Boolean, label: String?, role: Role?, interval: Long, state: TooltipState?, onClick: Function0<*>?) =
    ClickModifierFactory(enabled, label, role, interval) { state?.dismiss(); onClick?.invoke() }

/** The user card's 管理 tap, as [ReportClickModifier]. */
fun ManageClickModifier(enabled: Boolean, label: String?, role: Role?, interval: Long, state: TooltipState?, onClick: Function0<*>?) =
    ReportClickModifier(enabled, label, role, interval, state, onClick)

/** An agreement's links as AgreementCheckbox takes them: each title with its address. */
fun linkTexts(links: Array<LinkText>): ImmutableList<Pair<String, String>> = links.map { it.text to it.link }.toImmutableList()

/** The followed rooms' grid (ContentLambda2 kind 4): kind 3 draws it off screen, kind 4 fades its top edge into it. */
class ListEffectLambda(private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        if (kind.toInt() == 3) {
            (scope as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
        } else with(scope as ContentDrawScope) {
            drawContent()
            drawRect(Brush.verticalGradient(0f to Color.Transparent, 0.05f to Color.Black), blendMode = BlendMode.DstIn)
        }
    }
}

/** The followed rooms' cells (ContentLambda2 kind 4): a live card per room, its tap handed to [onItemClick]. */
class GridContentLambda(
    private val items: LazyPagingItems<*>?,
    private val onItemClick: Function1<*, *>?,
    private val enabled: Boolean,
    private val extra: ItemList?,
    private val kind: Byte,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val rooms = items ?: return
        scope.items(rooms.itemCount) { index -> LiveCard(rooms[index]) { (onItemClick as (Any?) -> Any?)(it) } }
    }
}

/** The 我的道具 pager's page count (ContentLambda2 kind 5): one page a category. */
class PageCountLambda(private val categories: List<*>, private val kind: Byte) : () -> Int {
    override fun invoke(): Int = categories.size
}

/** What the 我的道具 page (ContentLambda2 kind 5) hands its onEvent. */
sealed interface PropertyScreenEvent {
    data object Back : PropertyScreenEvent
    data object Retry : PropertyScreenEvent
    data class PageChanged(val page: Int) : PropertyScreenEvent
    data class Chosen(val property: MyProperty?) : PropertyScreenEvent
}

/** The 我的道具 page's back (kind 24) and retry (kind 26). */
class CallbackLambda(private val onEvent: Function1<*, *>?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        (onEvent as (Any?) -> Any?)(if (kind.toInt() == 24) PropertyScreenEvent.Back else PropertyScreenEvent.Retry)
    }
}

/** The page the 我的道具 pager shows, told to onEvent each time it settles on one. */
fun PageChangedEffect(onEvent: Function1<*, *>?, pagerState: PagerState, unused: Any?): suspend CoroutineScope.() -> Unit = {
    (onEvent as (Any?) -> Any?)(PropertyScreenEvent.PageChanged(pagerState.currentPage))
}

/** A category of the account's props, its tab showing its name. */
data class PropertyCategory(val name: String = "", val items: List<MyProperty> = emptyList()) {
    override fun toString(): String = name
}

/** A page of the 我的道具 pager: the category's props, the one chosen handed to [onEvent]. */
@Composable
fun PropertyCategoryPage(category: Any?, onEvent: Function1<*, *>?) =
    MyPropertyListView((category as? PropertyCategory)?.items.orEmpty()) { (onEvent as (Any?) -> Any?)(PropertyScreenEvent.Chosen(it)) }
