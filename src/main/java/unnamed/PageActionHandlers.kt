package unnamed

import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.obnolia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// What LambdaDispatcher2's kinds (the audio seat, the security page, the streamer hub's today section, the post's
// bar, the guild's statistics of the day, the guild card, the upgrade dialog, the upload rows, the user card and the
// world rank bar) call, which no file declares. Where the first commit holds the thing under another name, the
// name here points at it (or LambdaDispatcher2 calls the first commit's function directly).

// ── Kind 0: an audio room's seat avatar

/** What a seat holds: a user, nobody, or a blocked seat. */
enum class SeatStatus { FILLED, EMPTY, BLOCKED }

/** A seat as its avatar reads it: the user's avatar and frame, whether it is the boss seat, and whether its speaking effect runs. */
class SeatManagerState(
    val avatarUrl: State<String?>,
    val avatarFrame: State<Number>,
    val isBoss: State<Boolean>,
    val effectActive: State<Boolean>,
) {
    /** The speaking ring's scale, which [SeatEffect] animates and [SeatDrawCallback] draws. */
    val effectScale = Animatable(1f)
}

/** Runs the seat's speaking ring while its effect is active (restarted whenever [SeatManagerState.effectActive] changes). */
class SeatEffect(private val seat: SeatManagerState, private val scope: CoroutineScope, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (!seat.effectActive.value) {
            seat.effectScale.snapTo(1f)
            return
        }
        while (true) {
            seat.effectScale.animateTo(1.2f, tween(600))
            seat.effectScale.animateTo(1f, tween(600))
        }
    }
}

/** Draws the avatar, then the speaking ring around it while the effect is active. */
class SeatDrawCallback(private val seat: SeatManagerState, private val kind: Byte) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        if (seat.effectActive.value) {
            scope.drawCircle(Color.White, scope.size.minDimension / 2 * seat.effectScale.value, style = Stroke(2.dp.value))
        }
    }
}

// ── Kind 1: the security page ([AuthViewModel.handleIntent])
class SecurityActionHandler(private val viewModel: AuthViewModel) : (SecurityAction) -> Unit {
    override fun invoke(action: SecurityAction) = viewModel.handleIntent(action)
}

// ── Kinds 4 and 5: the streamer hub's today section (the first commit's TodayStatistics, TabItem and TodayStatisticsSection)
typealias StreamerStatistics = TodayStatistics

private val todayStatistics: @Composable (TodayStatistics) -> Unit = { stats ->
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        StatisticItem(RDuration(stats.liveDuration), "今日有效时长", true, Modifier.weight(1f))
        StatisticItem("${stats.coin}", "今日点币", true, Modifier.weight(1f))
        StatisticItem("${stats.gift}", "今日礼物", true, Modifier.weight(1f))
    }
}

/** Today's figures: valid live time, coins and gifts. */
val StreamerHubSingletons.todayStatisticsContent: @Composable (TodayStatistics) -> Unit get() = todayStatistics

/** The section's tap: opens today's earnings. */
class ItemClickHandler(private val callback: Function1<*, *>, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(UiAction.OpenEarn)
    }
}

// ── Kind 9: the post page's bar action
/** The post page's state, as its bar's action hands it on. */
class ThreadScreenState

class ThreadActionHandler(private val callback: Function1<*, *>, private val state: ThreadScreenState, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(state)
    }
}

@Composable
fun ThreadContent(onClick: () -> Unit) = ResourceImageButton(R.drawable.ic_more, Modifier.padding(end = 12.dp).size(24.dp), onClick = onClick)

// ── Kind 11: the guild's statistics of the day: a search over the streamers' rows
class TodayStatisticState(val searchState: TextFieldState2, val records: Flow<PagingData<TodayStatisticUi>>)

/** The search bar's first action, which does nothing: the first commit's NoOpAction under the merged lambda's call. */
operator fun NoOpAction.invoke(kind: Byte): () -> Unit = {}

/** The typed query, handed on as it is. */
class QueryChangeHandler(private val callback: Function1<*, *>, private val kind: Byte) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(query: String) {
        (callback as (Any?) -> Any?)(query)
    }
}

/** The search bar's second action: hands on no query. */
class SearchSubmitHandler(private val callback: Function1<*, *>, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(null)
    }
}

/** The streamers' rows of the day, paged; a tap hands the row to [onEvent]. */
@Composable
fun GuildChat(onEvent: (Any) -> Unit, records: Flow<PagingData<TodayStatisticUi>>, modifier: Modifier) {
    val items = records.collectAsLazyPagingItems()
    LazyColumn(modifier) {
        items(items.itemCount) { index -> items[index]?.let { GuildChat(it, Modifier.fillMaxWidth(), onEvent) } }
    }
}

// ── Kind 12: the guild card (the first commit's UnionInfoCardComponent hands the card itself on)
class UnionManageHandler(private val callback: Function1<*, *>, private val info: UnionInfo, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(info)
    }
}

// ── Kind 13: the upgrade dialog
typealias UpdateInfo = UpgradeInfo

// ── Kinds 14 and 15: the certification pages' upload rows (UploadMediaPreview's kinds 2 and 3)
typealias VideoUploadHandler = SwitchLambda

/** The cover picker: the picked picture goes to [onPick] with its Uri. */
@Composable
fun UploadCover(uri: Uri?, modifier: Modifier, onPick: (Any?, Any?) -> Any?) =
    ImageSelectorContainer(modifier, onImageSelected = { _, picked -> onPick(picked, "") }) { UploadMediaPreview(uri, 2).invoke(this, currentComposer, 0) }

/** The video picker: the picked video goes to [onPick] with its Uri. */
@Composable
fun UploadVideo(uri: Uri?, modifier: Modifier?, onPick: VideoUploadHandler) =
    ImageSelectorContainer(modifier ?: Modifier.fillMaxWidth(), onImageSelected = { _, picked -> onPick(picked, "") }) { UploadMediaPreview(uri, 3).invoke(this, currentComposer, 0) }

// ── Kind 16: the user card's avatar
/** The card's user as the avatar reads it (the first commit's CardUser); the snapshot holds only whose card it is, so no level or frame. */
val SettingsSnapshot.user: CardUser get() = CardUser(identity.uid)
val CardUser.avatarUrl: String get() = avatar
val CardUser.level: Int get() = 0
val CardUser.frame: String? get() = null

// ── The world rank bar's action on its first page
class RankActionHandler(private val callback: Function1<*, *>, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(null)
    }
}

@Composable
fun WorldRankList(onClick: () -> Unit) = ResourceImageButton(R.drawable.ic_question, Modifier.padding(end = 12.dp).size(24.dp), onClick = onClick)
