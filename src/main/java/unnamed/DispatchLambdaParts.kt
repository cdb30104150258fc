package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// Names that DispatchLambda's and LambdaDispatcher4's branches use and no file declares.

/** A post's picture or video as t_posts_feed's file_list holds it (DispatchLambda kind 2, Room's raw query over PostCacheDao). */
typealias MediaItem = ThreadFile

/** file_list's converter: the JSON list of the post's files, as PostCache.kt's EntityMapper writes it. */
object FileListConverter {
    fun toMediaItems(value: String?): List<MediaItem> =
        if (value == null) emptyList() else Json.decodeFromString(ListSerializer(ThreadFileSerializer.INSTANCE), value)

    fun fromMediaItems(items: List<MediaItem>): String = Json.encodeToString(ListSerializer(ThreadFileSerializer.INSTANCE), items)
}

val PostCacheDao.fileListConverter: FileListConverter get() = FileListConverter

/** A t_posts_feed row from its columns as Room reads them (ids and flags as Int, file_list decoded). */
fun SourceItem(
    type: Int, uniqueId: String, postId: Int, userId: String, avatar: String, gender: Int, nickname: String, avatarCircle: Int,
    followState: Int, isSelf: Int, postsType: Int, address: String, createTime: Long, status: Int, isPraise: Int, praiseCount: Int,
    browseCount: Int, commentCount: Int, shareCount: Int, content: String, nobilityId: Int, audienceLevelNum: Int,
    audienceLevelThumb: String, anchorLevelNum: Int, anchorLevelThumb: String, fileList: List<MediaItem>,
): SourceItem = ThreadItemEntity(
    type, uniqueId, postId.toLong(), userId, avatar, gender, nickname, avatarCircle, followState, isSelf != 0, postsType, address,
    createTime, status, isPraise != 0, praiseCount, browseCount, commentCount, shareCount, content, nobilityId, audienceLevelNum,
    audienceLevelThumb, anchorLevelNum, anchorLevelThumb, FileListConverter.fromMediaItems(fileList),
)

/** A row of DispatchLambda kind 7's query (its columns by position); no file reads its fields. */
class ItemDetails(a: String, b: String, c: String, d: String, e: String, f: Int, g: String, h: Int)

/** A rounded pill's look (DispatchLambda kind 8): its background brush and whether its badge shows at the top right. */
class BorderedRoundState(val brush: State<Brush>, val showBadge: State<Boolean>)

/** The task's id, which a claim sends: RewardViewModel builds a task with its level as its id. */
val TaskModel.value: Int get() = level

/** The nobility privileges' cells (DispatchLambda kind 10), lit where [header] holds the privilege. */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.addPrivilegeItems(header: SectionHeader, itemList: ItemList) =
    addPrivilegeItems(this, header, itemList as List<NobilityPrivilege>)

/** What the identity certification form's items hand to the page (CardPhoto, UpdateAgreementState, OpenAgreement, SubmitIdentity). */
typealias ErrorWrapper = Any?

/** The title over the ID card pictures (DispatchLambda kind 14). */
val IdCardUploadContent.titleContent: @Composable LazyItemScope.() -> Unit
    get() = {
        TextComposable2(
            text = "身份证照片",
            modifier = Modifier.padding(vertical = 12.dp),
            style = TextStyle(fontSize = 14.sp, color = Color.Black, fontWeight = FontWeight.Bold),
        )
    }

/** The hint under the ID card pictures (DispatchLambda kind 14); its text is in no file. */
val IdCardUploadContent.hintContent: @Composable LazyItemScope.() -> Unit
    get() = {}

/** The form's submit button (DispatchLambda kind 14, [kind] 6): sends SubmitIdentity. */
class SubmitButtonContent(private val onAction: (ErrorWrapper) -> Unit, private val kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = (@Composable {
        PrimaryButton("提交认证", Modifier.fillMaxWidth().padding(vertical = 12.dp).height(46.dp)) { onAction(SubmitIdentity) }
    } as (Composer, Int) -> Unit)(composer, 0)
}

/** The key of a paged interaction record (DispatchLambda kind 15's list, [kind] 13): its message id. */
class InteractKeyLambda(private val kind: Byte) : (Any) -> Any {
    override fun invoke(item: Any): Any = (item as InteractItemUiModel).messageId
}

/** The paged list's load states after its rows, with [emptyText] while it is empty ([mask]: the defaults the call left). */
fun LazyListScope.addPagingStateItems(items: LazyPagingItems<*>, emptyText: String, mask: Int) = addListPagingStates(items, emptyText)

/** The three parts of a text, joined. */
fun joinText(first: String, second: String, third: String): String = first + second + third

/** What a throttled click (DispatchLambda kind 21) hands on to its handler; no file says more of it. */
typealias ClickableScope = Any?

/** The colour of the entering user's name, as the first commit's SimpleEnterComponent draws it. */
val NameHighlightColor = Color(0xFFFCED55)

/** The video view's scale modes (DispatchLambda kind 23): the TRTC engine's. */
typealias HxScaleMode = VideoScaleMode

/** What the playbill panel's rows hand to the panel (EditPlaybillItem, DeletePlaybillItem). */
typealias ProfileListKey = Any

/** Row [index] of the playbill panel (DispatchLambda kind 25): the programme with its edit and delete. */
class ProfileItemContent(private val list: List<PlaybillItemData>, private val onAction: (ProfileListKey) -> Unit) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = (@Composable {
        val item = list[index]
        PlaybillComponents.playbillItem(item, Modifier.fillMaxWidth(), { onAction(EditPlaybillItem(item)) }, { onAction(DeletePlaybillItem(item)) })
    } as (Composer, Int) -> Unit)(composer, 0)
}

/** The state whose value DispatchLambda kind 26 reads when it runs. */

/** An item of DispatchLambda kind 26: its holder and the state's value at the time. */
class ScrollItemWrapper(val holder: LazyScopeHolder, val value: Any?)

// Names that PagingItemContent2's rows call and no file declares.

/** The hairline divider under a withdraw or exchange record (material3's HorizontalDivider of Dp.Hairline), for Java. */
@Composable
fun hairlineDivider() = HorizontalDivider(thickness = Dp.Hairline)

/** An interaction (a like of the user's post, LikesViewModel's rows) in the interactions list (PagingItemContent2 kind 6). */
object InteractRecordComposables {
    @JvmStatic
    @Composable
    fun InteractRecordComponent(item: InteractItemUiModel, modifier: Modifier?, onAvatarClick: () -> Unit, onClick: () -> Unit) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Avatar(item.avatarUrl.ifEmpty { item.avatar }, 0, 40.dp, onAvatarClick)
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                AppText(item.nickname, style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium))
                AppText(item.content, style = TextStyle(fontSize = 13.sp))
            }
            AppText(item.time, style = TextStyle(color = Color(0xFF78849E), fontSize = 12.sp))
        }
    }
}

/** A row of the monster game's join history (give2_join_log; PagingItemContent2 kind 7). */
data class JoinHistoryItemData(val time: String = "", val content: String = "")

object JoinHistoryComposables {
    @JvmStatic
    @Composable
    fun JoinHistoryComponent(item: JoinHistoryItemData, modifier: Modifier?) {
        Row((modifier ?: Modifier).fillMaxWidth().padding(12.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            AppText(item.content, style = TextStyle(color = Color.White, fontSize = 13.sp))
            AppText(item.time, style = TextStyle(color = Color(0xFF78849E), fontSize = 12.sp))
        }
    }
}

/** A recharge record in the top-up records (PagingItemContent2 kind 12): the channel, its time, the amount and its state. */
object ChargeRecordComposables {
    @JvmStatic
    @Composable
    fun ChargeRecordComponent(record: UiChargeRecord) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp).background(Color.White, LocalAppShapes.current.largeRound).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            AppIcon(record.payChanelIcon)
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                AppText(record.payChanelName, style = TextStyle(fontSize = 14.sp))
                AppText(record.payTime, style = TextStyle(color = Color(0xFF78849E), fontSize = 12.sp))
            }
            Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                AppText("¥" + record.payAmount, style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium))
                AppText(record.payStatus, style = TextStyle(color = record.payStateColor, fontSize = 12.sp))
            }
        }
    }
}
