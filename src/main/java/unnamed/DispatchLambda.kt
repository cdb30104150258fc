/*
 * Holds two captured values and a case number, and on each call runs one of many small jobs picked
 * by that number, handing it the single argument. The jobs cover reading Room query rows into
 * lists, drawing in Compose draw and layer scopes, adding items to lazy lists and grids, building
 * styled text, filtering repeated clicks and forwarding UI actions to handlers. Each job reads the
 * two fields and the argument with casts, so whoever builds an instance must pair the values with
 * the case number that expects them. No job writes to the instance, so one instance can be called
 * any number of times. The suppression lets the code use members the compiler would otherwise
 * reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.math.roundToInt
import android.hardware.input.InputManager
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.window.core.layout.WindowSizeClass
import com.tencent.rtmp.ui.TXCloudVideoView
import java.util.ArrayList
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State

/** Function object shared by many call sites; [caseId] selects what [invoke] does. */
class DispatchLambda(@JvmField val secondArg: Any?, @JvmField val firstArg: Any?, @JvmField val caseId: Byte) : (Any?) -> Any? {

    /**
     * Builds the case-2 instance: the DAO goes into secondArg and the query into firstArg, which
     * is the order case 2 reads them back in.
     */
    constructor(query: RoomRawQuery, dao: PostCacheDao) : this(dao, query, 2)

    /**
     * Each case casts the two captured values and p1 to fixed types, so building an instance with
     * a caseId that does not match its arguments throws ClassCastException on the first call. Any
     * caseId outside 0..28 reaches the else branch.
     */
    // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
    // code reaches them.
    // Kinds 0, 1, 5, 6, 24 and 27 are Room's generated insert lambdas, which read the private insert adapters of the
    // DAOs' generated implementations; no built code reaches them. Kind 11 writes through the built t_im_message adapter.
    override fun invoke(p1: Any?): Any? = when (caseId.toInt()) {
        0 -> { throw UnsupportedOperationException("PostCacheDao_Impl.insertAdapter")
            Unit }
        1 -> { throw UnsupportedOperationException("PostCacheDao_Impl.insertAdapter")
            Unit }
        // Case 2 prepares the raw query's SQL on the given connection, then runs the query's own
        // binding function so its arguments are bound before the first step.
        2 -> { val query = firstArg as RoomRawQuery; val dao = secondArg as PostCacheDao; val connection = p1 as SQLiteConnection; val _stmt = connection.prepare(query.sql)
            query.getBindingFunction().invoke(_stmt)
            try {
                // Columns are looked up by name once, before the loop. getColumnIndexOrThrow
                // throws if any of these 26 names is missing from the result, so the query must
                // select all of them, though their order in the SELECT does not matter.
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfUniqueId: Int = getColumnIndexOrThrow(_stmt, "unique_id")
                val _columnIndexOfPostId: Int = getColumnIndexOrThrow(_stmt, "post_id")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
                val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
                val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
                val _columnIndexOfAvatarCircle: Int = getColumnIndexOrThrow(_stmt, "avatar_circle")
                val _columnIndexOfFollowState: Int = getColumnIndexOrThrow(_stmt, "follow_state")
                val _columnIndexOfIsSelf: Int = getColumnIndexOrThrow(_stmt, "is_self")
                val _columnIndexOfPostsType: Int = getColumnIndexOrThrow(_stmt, "posts_type")
                val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
                val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfIsPraise: Int = getColumnIndexOrThrow(_stmt, "is_praise")
                val _columnIndexOfPraiseCount: Int = getColumnIndexOrThrow(_stmt, "praise_count")
                val _columnIndexOfBrowseCount: Int = getColumnIndexOrThrow(_stmt, "browse_count")
                val _columnIndexOfCommentCount: Int = getColumnIndexOrThrow(_stmt, "comment_count")
                val _columnIndexOfShareCount: Int = getColumnIndexOrThrow(_stmt, "share_count")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfNobilityId: Int = getColumnIndexOrThrow(_stmt, "nobility_id")
                val _columnIndexOfAudienceLevelNum: Int = getColumnIndexOrThrow(_stmt, "audience_level_num")
                val _columnIndexOfAudienceLevelThumb: Int = getColumnIndexOrThrow(_stmt, "audience_level_thumb")
                val _columnIndexOfAnchorLevelNum: Int = getColumnIndexOrThrow(_stmt, "anchor_level_num")
                val _columnIndexOfAnchorLevelThumb: Int = getColumnIndexOrThrow(_stmt, "anchor_level_thumb")
                val _columnIndexOfFileList: Int = getColumnIndexOrThrow(_stmt, "file_list")
                val _result: ArrayList<SourceItem> = ArrayList<SourceItem>()
                // step() returns false once the rows are used up, so a query that matches no rows
                // gives an empty list, not null.
                while (_stmt.step()) {
                    val _item: SourceItem
                    // Integer columns are read as Long and narrowed with toInt(), which keeps only
                    // the low 32 bits. A stored 4294967297 would become 1. create_time is the only
                    // one kept as Long.
                    val _tmpType: Int = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpUniqueId: String = _stmt.getText(_columnIndexOfUniqueId)
                    val _tmpPostId: Int = _stmt.getLong(_columnIndexOfPostId).toInt()
                    val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
                    val _tmpAvatar: String = _stmt.getText(_columnIndexOfAvatar)
                    val _tmpGender: Int = _stmt.getLong(_columnIndexOfGender).toInt()
                    val _tmpNickname: String = _stmt.getText(_columnIndexOfNickname)
                    val _tmpAvatarCircle: Int = _stmt.getLong(_columnIndexOfAvatarCircle).toInt()
                    val _tmpFollowState: Int = _stmt.getLong(_columnIndexOfFollowState).toInt()
                    val _tmpIsSelf: Int = _stmt.getLong(_columnIndexOfIsSelf).toInt()
                    val _tmpPostsType: Int = _stmt.getLong(_columnIndexOfPostsType).toInt()
                    val _tmpAddress: String = _stmt.getText(_columnIndexOfAddress)
                    val _tmpCreateTime: Long = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpStatus: Int = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpIsPraise: Int = _stmt.getLong(_columnIndexOfIsPraise).toInt()
                    val _tmpPraiseCount: Int = _stmt.getLong(_columnIndexOfPraiseCount).toInt()
                    val _tmpBrowseCount: Int = _stmt.getLong(_columnIndexOfBrowseCount).toInt()
                    val _tmpCommentCount: Int = _stmt.getLong(_columnIndexOfCommentCount).toInt()
                    val _tmpShareCount: Int = _stmt.getLong(_columnIndexOfShareCount).toInt()
                    val _tmpContent: String = _stmt.getText(_columnIndexOfContent)
                    val _tmpNobilityId: Int = _stmt.getLong(_columnIndexOfNobilityId).toInt()
                    val _tmpAudienceLevelNum: Int = _stmt.getLong(_columnIndexOfAudienceLevelNum).toInt()
                    val _tmpAudienceLevelThumb: String = _stmt.getText(_columnIndexOfAudienceLevelThumb)
                    val _tmpAnchorLevelNum: Int = _stmt.getLong(_columnIndexOfAnchorLevelNum).toInt()
                    val _tmpAnchorLevelThumb: String = _stmt.getText(_columnIndexOfAnchorLevelThumb)
                    // file_list is the only column checked for SQL NULL; a null value is passed to
                    // the converter as null rather than read as text.
                    val _tmpFileList: String? = if (_stmt.isNull(_columnIndexOfFileList)) null else _stmt.getText(_columnIndexOfFileList)
                    // The DAO's converter turns the stored string, or null, into the media list
                    // that the row object holds.
                    val _tmpFileList_1: List<MediaItem> = dao.fileListConverter.toMediaItems(_tmpFileList)
                    // Arguments are positional, so their order must match the SourceItem
                    // constructor's parameter order exactly.
                    _item = SourceItem(_tmpType,_tmpUniqueId,_tmpPostId,_tmpUserId,_tmpAvatar,_tmpGender,_tmpNickname,_tmpAvatarCircle,_tmpFollowState,_tmpIsSelf,_tmpPostsType,_tmpAddress,_tmpCreateTime,_tmpStatus,_tmpIsPraise,_tmpPraiseCount,_tmpBrowseCount,_tmpCommentCount,_tmpShareCount,_tmpContent,_tmpNobilityId,_tmpAudienceLevelNum,_tmpAudienceLevelThumb,_tmpAnchorLevelNum,_tmpAnchorLevelThumb,_tmpFileList_1)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the statement even when a column lookup or a row
                // mapping throws.
                _stmt.close()
            } }
        3 -> { val source = secondArg as MutableInteractionSource; val interaction = firstArg as Interaction; val cause = p1 as Throwable?; throw UnsupportedOperationException("FocusableNode.b") }
        4 -> { val future = secondArg as CompletableFuture<*>; val deferred = firstArg as Deferred<*>; val cause = p1 as Throwable?; throw UnsupportedOperationException("FutureKt.d") }
        5 -> { throw UnsupportedOperationException("FeedDao_Impl.insertAdapter")
            Unit }
        6 -> { throw UnsupportedOperationException("DatabaseHandle2_Impl.insertAdapter")
            Unit }
        // Case 7 takes the SQL from secondArg and an id list from firstArg. It binds the ids in
        // list order to the 1-based placeholders, so the SQL needs one placeholder per id. For ids
        // [4, 9], 4 goes to index 1 and 9 to index 2.
        7 -> { val s = secondArg as String; val ids = firstArg as ArrayList<Int>; val connection = p1 as SQLiteConnection; val statement = connection.prepare(s)
            try {
                var argIndex: Int = 1
                for (id in ids) {
                    statement.bindLong(argIndex, id.toLong())
                    argIndex++
                }
                val arrayList = ArrayList<ItemDetails>()
                // Columns are read by position, so the SELECT must list them in ItemDetails'
                // parameter order, with columns 5 and 7 holding integers and the rest holding
                // text.
                while (statement.step()) {
                    arrayList.add(
                        ItemDetails(
                            statement.getText(0),
                            statement.getText(1),
                            statement.getText(2),
                            statement.getText(3),
                            statement.getText(4),
                            statement.getLong(5).toInt(),
                            statement.getText(6),
                            statement.getLong(7).toInt()
                        )
                    )
                }
                arrayList
            } finally {
                // The statement is closed on both normal return and exception.
                statement.close()
            }
        }
        // Case 8 draws a rounded background, then the wrapped content, then, if the state asks for
        // it, a badge bitmap.
        8 -> { val state = secondArg as BorderedRoundState; val bitmap = firstArg as ImageBitmap; val scope = p1 as ContentDrawScope
            // A corner radius of half the height gives fully rounded ends. A height of 40 px gives
            // a radius of 20 px.
            val radius = scope.size.height / 2f
            val brush = state.brush.value as Brush
            scope.drawRoundRect(brush = brush, size = scope.size, cornerRadius = CornerRadius(radius, radius))
            // The background is drawn before drawContent() so it sits behind the content, and the
            // badge is drawn after so it sits on top.
            scope.drawContent()
            if (state.showBadge.value as Boolean) {
                // 60x36 badge drawn at the top-right corner
                val badgeSize = IntSize(60, 36)
                // The x offset is the width minus 60, rounded to a whole pixel, and y is 0. A
                // width of 200.4 gives x = 140. The bitmap is drawn into a 60 by 36 pixel box
                // whatever its own size.
                scope.drawImage(image = bitmap, dstOffset = IntOffset((scope.size.width - 60f).roundToInt(), 0), dstSize = badgeSize)
            }
            Unit }
        // Case 9 has the shape of a completion callback taking an optional Throwable. It ignores
        // the cause and emits a ClaimEvent built from the task's value whether or not the cause is
        // null.
        9 -> { val handler = secondArg as (ClaimEvent) -> Unit; val task = firstArg as TaskModel; val cause = p1 as Throwable?; handler(ClaimEvent(task.value))
            Unit }
        10 -> { val content = secondArg as SectionHeader; val itemList = firstArg as ItemList; val scope = p1 as LazyGridScope; Color.Transparent
            // Case 10 adds the grid items built by addPrivilegeItems from the captured header and
            // list.
            scope.addPrivilegeItems(content, itemList)
            Unit }
        // Case 11 reads only firstArg; secondArg is not used. The message is written through the
        // adapter on the connection that the caller supplies.
        11 -> { val message = firstArg as IMMessageEntity; val connection = p1 as SQLiteConnection; TableInsertAdapter(14).insert(connection, message)
            Unit }
        12 -> throw UnsupportedOperationException("IndicatorLineNode.c")
        13 -> throw UnsupportedOperationException("InfiniteTransitionKt.b")
        // Case 14 lays out the form in a fixed order: INFO, CARD_HAND, ID card title, CARD_FRONT,
        // CARD_BACK, hint text, PROTOCOL, SUBMIT_BTN. Each FormStep constant serves as both the
        // item key and its content type.
        14 -> { val form = secondArg as FormState; val onAction = firstArg as (ErrorWrapper) -> Unit; val scope = p1 as LazyListScope; val startVar = FormStep.INFO
            // The small number passed to AnchorInfoPageLambda, 0 through 4 here, picks which
            // step's content it shows. All of these lambdas share the same form state and action
            // callback.
            scope.item(startVar, startVar, asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-502954692, true, AnchorInfoPageLambda(form, onAction, 0))))
            val startVar2 = FormStep.CARD_HAND
            scope.item(startVar2, startVar2, asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(321174451, true, AnchorInfoPageLambda(form, onAction, 1))))
            var endVar = IdCardUploadContent.titleContent
            // The title and hint items use ready-made contents from IdCardUploadContent, keyed by
            // fixed strings and given no content type. Keys must stay unique across the list, and
            // these strings differ from the enum keys.
            scope.item(key = "ID_CARD_UPLOAD_TITLE", content = endVar)
            val startVar3 = FormStep.CARD_FRONT
            scope.item(startVar3, startVar3, asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(969767221, true, AnchorInfoPageLambda(form, onAction, 2))))
            val startVar4 = FormStep.CARD_BACK
            scope.item(startVar4, startVar4, asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-853420042, true, AnchorInfoPageLambda(form, onAction, 3))))
            endVar = IdCardUploadContent.hintContent
            scope.item(key = "HINT_TEXT", content = endVar)
            val startVar5 = FormStep.PROTOCOL
            scope.item(startVar5, startVar5, asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-204827272, true, AnchorInfoPageLambda(form, onAction, 4))))
            val startVar6 = FormStep.SUBMIT_BTN
            // The submit button takes only the action callback, not the form state.
            scope.item(startVar6, startVar6, asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-2028014535, true, SubmitButtonContent(onAction, 6))))
            Unit }
        // Case 15 emits one list item per loaded paging slot. Each item's key comes from itemKey
        // with the given key lambda, which lets rows keep their identity as pages load.
        15 -> { val items = secondArg as LazyPagingItems<Any>; val s = firstArg as String; val scope = p1 as LazyListScope
            scope.items(count = items.itemCount, key = items.itemKey(InteractKeyLambda(13)), itemContent = asComposable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(-1242737915, true, PagingItemContent2(items, 6))))
            // After the paged rows, it adds the items that addPagingStateItems derives from the
            // paging state. It passes a text joined from the two fixed strings with s between
            // them, plus the value 4.
            scope.addPagingStateItems(items, joinText("暂无", s, "消息"), 4)
            Unit }
        // Case 16 sets opacity from the first animatable and equal x and y scale from the second.
        // The values are read as Number so any numeric Animatable works; a non-numeric value
        // throws ClassCastException.
        16 -> { val animatable = secondArg as Animatable<*, *>; val animatable2 = firstArg as Animatable<*, *>; val graphicsLayer = p1 as GraphicsLayerScope; graphicsLayer.alpha = (animatable.value as Number).toFloat()
            val floatValue = (animatable2.value as Number).toFloat()
            graphicsLayer.scaleX = floatValue
            graphicsLayer.scaleY = (animatable2.value as Number).toFloat()
            Unit }
        17 -> { throw UnsupportedOperationException("LayerBackdropNode.draw")
            Unit }
        // Case 18 swaps the captured density into the draw context while the block runs, so the
        // block's dp and sp conversions use it.
        18 -> { val density = secondArg as Density; val block = firstArg as (DrawScope) -> Unit; val scope = p1 as DrawScope
            val density2 = scope.drawContext.density
            scope.drawContext.density = density
            try {
                block(scope)
            } finally {
                // Restoring in finally means an exception thrown by the block cannot leave later
                // drawing in this scope using the swapped density.
                scope.drawContext.density = density2
            }
            Unit }
        19 -> throw UnsupportedOperationException("LazyGridMeasureKt.d")
        // Case 20 passes the action to the handler first and only then calls onDone.
        20 -> { val handler = secondArg as (BattleUiAction) -> Unit; val onDone = firstArg as () -> Unit; val action = p1 as BattleUiAction
            handler(action)
            onDone()
            Unit }
        // Case 21 keeps the time of the last accepted click in the state, in milliseconds.
        21 -> { val state = secondArg as MutableLongState; val onClick = firstArg as (ClickableScope) -> Unit; val clickScope = p1 as ClickableScope; val now = System.currentTimeMillis()
            // Ignore clicks repeated within 500 ms
            if (now - state.longValue > 500L) { state.longValue = now; onClick(clickScope) }
            Unit }
        // Case 22 appends the user's name, with a space on each side, in the highlight color. If s
        // is not null, it appends a fixed word and then s, also padded and highlighted, and it
        // ends with a fixed phrase.
        22 -> { val s = secondArg as String?; val data = firstArg as PromptData<*>; val builder = p1 as AnnotatedString.Builder
            val highlight = NameHighlightColor
            // pushStyle returns a marker, and pop(marker) ends that style. Popping in finally
            // keeps the highlight from running into the text that follows if an append throws.
            val pushStyle = builder.pushStyle(SpanStyle(color = highlight))
            try {
                builder.append(" ")
                builder.append(data.user.name)
                builder.append(" ")
            } finally {
                builder.pop(pushStyle)
            }
            // When s is null, the fixed word and the second highlighted span are left out
            // entirely, not written as empty.
            if (s != null) {
                builder.append("乘坐")
                val pushStyle2 = builder.pushStyle(SpanStyle(color = highlight))
                try {
                    builder.append(" ")
                    builder.append(s)
                    builder.append(" ")
                } finally {
                    builder.pop(pushStyle2)
                }
            }
            builder.append("进入了直播间")
            Unit }
        // Case 23 chooses the video view's scale mode from the window width class.
        23 -> { val sizeClass = secondArg as WindowSizeClass; val applyScale = firstArg as (HxScaleMode, TXCloudVideoView) -> Unit; val view = p1 as TXCloudVideoView
            // The breakpoint is in dp and the test is inclusive. A 600 dp or 840 dp wide window
            // gets FIT, and a 480 dp one gets SCALE_TO_FULL.
            val matchesWidthDimensions = sizeClass.isWidthAtLeastBreakpoint(600)
            if (matchesWidthDimensions) applyScale(HxScaleMode.FIT, view) else applyScale(HxScaleMode.SCALE_TO_FULL, view)
            Unit }
        24 -> { throw UnsupportedOperationException("ThemeDao_Impl.insertAdapter")
            Unit }
        // Case 25 emits one item per profile in the captured state's list, reading the list once
        // when the case runs.
        25 -> { val profileState = secondArg as ProfileListState; val onAction = firstArg as (ProfileListKey) -> Unit; val scope = p1 as LazyListScope; val list = profileState.profiles
            val itemType = NullResultFunction.instance
            // Passing null for the key makes items identified by position, so inserting or
            // removing a profile shifts the identity of the items after it. The content type for
            // each index comes from ItemContentTypeLambda built on the same list.
            scope.items(list.size, null, ItemContentTypeLambda(itemType, list), asComposable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(802480018, true, ProfileItemContent(list, onAction))))
            Unit }
        // Case 26 reads the state's value at call time and hands it, together with the holder, to
        // the handler in one wrapper.
        26 -> { val handler = secondArg as (ScrollItemWrapper) -> Unit; val scrollState = firstArg as State<*>; val holder = p1 as LazyScopeHolder
            handler(ScrollItemWrapper(holder, scrollState.value))
            Unit }
        27 -> { throw UnsupportedOperationException("HistoryDao_Impl.insertAdapter")
            Unit }
        28 -> throw UnsupportedOperationException("MediaQuery_androidKt.d")
        else -> throw UnsupportedOperationException("MediaQuery_androidKt.b")
    }
}
