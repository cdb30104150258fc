/*
 * Runs one of several composable lambda bodies, chosen by caseId, using two captured values and
 * the lambda's three arguments: a scope or value, the Composer, and an int of change flags. Each
 * branch casts the captures to its own types and, where it tracks its first argument, folds that
 * argument's change state into the flags. It then asks the composer whether to run; if so it emits
 * its UI between paired trace calls, and otherwise it skips to the group end. Remembered callbacks
 * are rebuilt only when the values they were built from change. Two branches build a column layout
 * node by hand.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obnolia.app.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Composable lambda bodies of several screens sharing one class; [caseId] selects the body.
 */
class LambdaDispatcher2 : (Any?, Any?, Any?) -> Any? {

    /**
     * Picks the body in invoke. Any value outside 0 to 16, including negative bytes, falls to the
     * else branch.
     */
    @JvmField
    val caseId: Byte

    /**
     * Both captures are untyped here, and each branch casts them to its own types. A capture of
     * the wrong type makes that branch throw ClassCastException on its first run.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    constructor(caseId: Byte, secondCapture: () -> Any?, firstCapture: Any?) {
        // This constructor takes the tag first and the second capture second. It types the second
        // capture as a function, but the value is only stored, so invoke sees the same fields
        // whichever constructor built the object.
        this.caseId = caseId
        this.secondCapture = secondCapture
        this.firstCapture = firstCapture
    }
    /**
     * The same three fields in the opposite argument order, with the tag last. Callers must match
     * the order of the constructor they call, or the captures land in swapped fields.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, caseId: Byte) {
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.caseId = caseId
    }

    /**
     * p1 is the lambda's own argument, p2 is the current Composer and p3 carries the change flags.
     * Every branch that does not throw returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The int form of the byte is compared, so a caseId of -1 reaches else rather than any
        // numbered branch.
        when (caseId.toInt()) {
            0 -> {
                // k is read for seat state and ov is the click action passed to each of the three
                // status views.
                val k = firstCapture as SeatManagerState
                val ov = secondCapture as () -> Any?
                val q = p1 as SeatStatus
                val composer = p2 as Composer
                var intValue = p3 as Int
                // When bits 1 and 2 are both clear the caller did not know whether the status
                // changed. The composer then compares its ordinal with the stored one and sets 4
                // for changed or 2 for unchanged.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (!composer.changed(q.ordinal)) 2 else 4
                }
                // Example: a caller passes 16 and the ordinal is unchanged, so the flags become 18
                // and 18 and 0x13 equals 18. That reports no change, and shouldExecute may allow a
                // skip. If the ordinal changed, the flags become 20, the masked value is 16 and
                // the body runs. The low bit, passed as the second argument, marks a forced run.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    // Tracing is opened only while a trace is recording, and the end call below is
                    // guarded the same way so the two stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(1125615540, intValue, -1,
                            "live.group.audio.base.manager.SeatManager.ContentAvatar.<anonymous> (SeatManager.kt:195)")
                    }
                    // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
                    // code reaches them.
                    when (q) {
                        // Each status uses its own replace group key, so remembered slots from one
                        // status are never read as another's when the status switches.
                        SeatStatus.FILLED -> {
                            composer.startReplaceGroup(-1892002305)
                            // This slot is filled once, on first composition, and has no inputs.
                            // The coroutine scope therefore lives as long as this group stays in
                            // the composition.
                            var o3 = composer.rememberedValue()
                            val companion = Composer.Companion
                            if (o3 === companion.Empty) {
                                o3 = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                                composer.updateRememberedValue(o3)
                            }
                            val scope1 = o3 as CoroutineScope
                            // The effect is keyed on this value, so LaunchedEffect cancels and
                            // restarts its block whenever effectActive holds a new value.
                            val value = k.effectActive.value
                            // The non-short-circuit or makes both changed calls run on every
                            // composition. Each call records its value, so skipping one would
                            // shift the remembered slots that follow.
                            val z2 = composer.changed(k) or composer.changedInstance(scope1)
                            var o4 = composer.rememberedValue()
                            // The effect block is rebuilt when the seat state or the scope differs
                            // from last time. On first composition it is built because the slot is
                            // Empty.
                            if (z2 || o4 === companion.Empty) {
                                o4 = SeatEffect(k, scope1, null)
                                composer.updateRememberedValue(o4)
                            }
                            (@Composable { LaunchedEffect(value, o4 as suspend CoroutineScope.() -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                            // Both values are read during composition, so the avatar is composed
                            // again with their current values whenever this body runs.
                            val value1 = k.avatarUrl.value
                            val intValue1 = k.avatarFrame.value.toInt()
                            val size = 60.0f.dp
                            val companion1 = Modifier
                            // The draw callback depends only on k, so it is rebuilt only when the
                            // seat state instance differs.
                            val changed = composer.changed(k)
                            var o5 = composer.rememberedValue()
                            if (changed || o5 === companion.Empty) {
                                o5 = SeatDrawCallback(k, 20.toByte())
                                composer.updateRememberedValue(o5)
                            }
                            (@Composable { AvatarImage(value1, intValue1, companion1.drawWithContent(o5 as ContentDrawScope.() -> Unit), size, ov as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                            // Must pair with the startReplaceGroup above. Leaving it out would
                            // leave the group unbalanced and break later slot reads.
                            composer.endReplaceGroup()
                        }
                        SeatStatus.EMPTY -> {
                            composer.startReplaceGroup(-1891354777)
                            // An empty seat shows the boss icon when isBoss is true and the empty
                            // icon otherwise. Both use the same 60 dp button and click action.
                            val drawableRes = if (k.isBoss.value) R.drawable.audio_ic_boss else R.drawable.audio_ic_empty

                            (@Composable { ResourceImageButton(drawableRes, Modifier.size(60.0f.dp), onClick = ov as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                            composer.endReplaceGroup()
                        }
                        // A blocked seat shows a fixed icon with no state read, so nothing here
                        // changes between runs except ov.
                        SeatStatus.BLOCKED -> {
                            composer.startReplaceGroup(-1890932991)
                            (@Composable { ResourceImageButton(R.drawable.audio_ic_block, Modifier.size(60.0f.dp), onClick = ov as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                            composer.endReplaceGroup()
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the UI and remembered values from the last run of this group
                    // in place.
                    composer.skipToGroupEnd()
                }
                // Composable lambdas return nothing useful, so every branch ends by returning
                // Unit.
                return Unit
            }
            1 -> {
                val f = firstCapture as AuthViewModel
                // The State is read, not copied, so reading value below ties this body to that
                // state and it runs again when the state changes.
                val state = secondCapture as State<*>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    // The padding is compared by equality. Changed padding sets 4, and the skip
                    // check below then sees a masked value other than 18.
                    intValue = intValue or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1990775379, intValue, -1,
                            "x.feature.settings.screen.security.SecurityScreenRoot.<anonymous> (SecurityScreen.kt:38)")
                    }
                    val value = state.value as SecuritySettings
                    // The scaffold's inner padding is applied first, then 12 dp more on every side
                    // inside it.
                    val modifier = Modifier.padding(values)
                        .padding(12.0f.dp)
                    // changedInstance compares by identity, so the action handler is rebuilt only
                    // when a different view model instance arrives.
                    val changedInstance = composer.changedInstance(f)
                    var o3 = composer.rememberedValue()
                    if (changedInstance || o3 === Composer.Companion.Empty) {
                        o3 = SecurityActionHandler(f)
                        composer.updateRememberedValue(o3)
                    }
                    (@Composable { SecurityScreen(value, modifier, o3 as (SecurityAction) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                throw UnsupportedOperationException("SelectionMagnifierKt.a")
            }
            3 -> {
                val state = firstCapture as PagerState
                val ov = secondCapture as () -> Any?
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // These bodies do not track their receiver scope, so the mask 0x11 checks only the
                // force bit and bit 4. A caller's 16 allows a skip, while 17 forces a run.
                if (composer.shouldExecute(
                                 (intValue and 0x11) != 16,
                                 intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1156738115, intValue, -1,
                            "x.feature.shop.screen.home.ShopHomeTopBar.<anonymous> (ShopHomeScreen.kt:176)")
                    }
                    (@Composable { TopBarActionButton(state.currentPage, Modifier, ov as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // ov becomes the header's click action. statistics drives the animated content
                // below it.
                val ov = secondCapture as () -> Any?
                val statistics = firstCapture as StreamerStatistics
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1176299589, intValue, -1,
                            "x.feature.streamerhub.screens.home.TodayStatisticsSection.<anonymous> (StreamerHubScreen.kt:216)")
                    }
                    val companion = Modifier
                    val modifier = companion.fillMaxWidth()
                    // Children placed inside the node below stack from the top and align to the
                    // start.
                    val policy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    // The key hash, the local map and the materialized modifier are read before
                    // the node starts. They are then stored on the node so it is tied to this
                    // position in the composition.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    // materialize resolves composed modifier elements with this composer, so the
                    // node receives the final modifier chain.
                    val modifier1 = composer.materialize(modifier)
                    val companion1 = ComposeUiNode.Companion
                    val constructor = companion1.Constructor
                    // The node can only be attached through an applier; invalidApplier is reached
                    // only when there is none.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the layout node. Everything emitted before endNode becomes a child of
                    // this column.
                    composer.startReusableNode()
                    // On first composition, or when the node is new, it is created from
                    // ComposeUiNode's constructor. Otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The Updater writes to the node only when a value differs from what was last
                    // set.
                    val composer1 = Updater<ComposeUiNode>(composer)
                    // Sets the column measure policy and the composition locals read above on the
                    // node.
                    ComposeNodeHelper.setMeasurePolicyAndLocals(companion1, composer, policy, composer, currentCompositionLocalMap)
                    // Sets the materialized modifier, with the composite key applied through the
                    // setter.
                    composer1.set(modifier1, ComposeNodeHelper.setCompositeKey(companion1, composer, hashCode, composer) as ComposeUiNode.(Modifier) -> Unit)
                    (@Composable { TabItem(stringResource(R.string.streamer_today_data), stringResource(R.string.streamer_action_all), companion.fillMaxWidth(), ov as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    (@Composable { Crossfade(statistics, companion.fillMaxWidth().height(100.0f.dp), label = "", content = StreamerHubSingletons.todayStatisticsContent) } as (Composer, Int) -> Unit)(composer, 0)
                    // Closes the node opened by startReusableNode. Both children above belong to
                    // the column only because they are emitted before this call.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // The statistics become the section's data. qv is wrapped in a remembered click
                // handler.
                val statistics = firstCapture as StreamerStatistics
                val qv = secondCapture as Function1<*, *>
                val scope = p1 as LazyGridItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(835687927, intValue, -1,
                            "x.feature.streamerhub.screens.home.HomeScreenContent.<anonymous>.<anonymous>.<anonymous> (StreamerHubScreen.kt:109)")
                    }
                    val companion = Modifier
                    // The click handler wraps qv and is rebuilt only when qv differs. The receiver
                    // scope is not used.
                    val changed = composer.changed(qv)
                    var o3 = composer.rememberedValue()
                    if (changed || o3 === Composer.Companion.Empty) {
                        o3 = ItemClickHandler(qv, 22.toByte())
                        composer.updateRememberedValue(o3)
                    }
                    (@Composable { TodayStatisticsSection(statistics, companion, o3 as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 6 and 7 are material3's tab-row measure lambdas, merged here by R8; material3 keeps
            // its own, and nothing here builds these kinds.
            6 -> throw UnsupportedOperationException("material3's scrollable tab-row lambda")
            7 -> throw UnsupportedOperationException("material3's tab-row lambda")
            8 -> {
                throw UnsupportedOperationException("TextFieldPressGestureFilterKt.b")
            }
            9 -> {
                val qv = firstCapture as Function1<*, *>
                val eo = secondCapture as ThreadScreenState
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-120802791, intValue, -1,
                            "x.feature.post.screen.detail.RealThreadScreen.<anonymous> (ThreadScreen.kt:80)")
                    }
                    // Both changed calls always run, which keeps the remembered slot order stable.
                    // The handler is rebuilt when either the callback or the screen state changes.
                    val z = composer.changed(qv) or composer.changed(eo)
                    var o3 = composer.rememberedValue()
                    if (z || o3 === Composer.Companion.Empty) {
                        o3 = ThreadActionHandler(qv, eo, 8.toByte())
                        composer.updateRememberedValue(o3)
                    }
                    (@Composable { ThreadContent(o3 as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                throw UnsupportedOperationException("ThreePaneScaffoldKt.b")
            }
            11 -> {
                // The search state and the record list come from this value. qv is shared by the
                // search handlers and the chat list.
                val statisticState = firstCapture as TodayStatisticState
                val qv = secondCapture as Function1<*, *>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    // Tracks the padding as in the other padding-taking body: 4 when it differs
                    // and 2 when it matches.
                    intValue = intValue or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-813560579, intValue, -1,
                            "x.feature.guild.screen.owner.today.TodayStatisticScreen.<anonymous> (TodayStatisticScreen.kt:66)")
                    }
                    val companion = Modifier
                    // Order matters: the inner padding comes first, then full size inside it, then
                    // 12 dp more. The column therefore fills the space left by the scaffold, minus
                    // the margin.
                    val modifier = companion.padding(values)
                        .fillMaxSize()
                        .padding(12.0f.dp)
                    val policy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materialize(modifier)
                    val companion1 = ComposeUiNode.Companion
                    val constructor = companion1.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater<ComposeUiNode>(composer)
                    ComposeNodeHelper.setMeasurePolicyAndLocals(companion1, composer, policy, composer, currentCompositionLocalMap)
                    composer1.set(modifier1, ComposeNodeHelper.setCompositeKey(companion1, composer, hashCode, composer) as ComposeUiNode.(Modifier) -> Unit)
                    // ColumnScopeInstance gives access to weight, so the chat list takes all
                    // height left after the search bar.
                    val instance = ColumnScopeInstance
                    val a2 = statisticState.searchState

                    // The three remembered values are read in a fixed order each composition, and
                    // each read is paired with its own update.
                    val changed = composer.changed(qv)
                    var o3 = composer.rememberedValue()
                    if (changed || o3 === Composer.Companion.Empty) {
                        o3 = QueryChangeHandler(qv, 27.toByte())
                        composer.updateRememberedValue(o3)
                    }
                    val qv1 = o3 as Function1<*, *>
                    // This no-op action has no inputs and is built once; it becomes onSearch.
                    var o4 = composer.rememberedValue()
                    val companion2 = Composer.Companion
                    if (o4 === companion2.Empty) {
                        o4 = NoOpAction(22.toByte())
                        composer.updateRememberedValue(o4)
                    }
                    val ov = o4 as () -> Any?
                    val changed1 = composer.changed(qv)
                    var o5 = composer.rememberedValue()
                    if (changed1 || o5 === companion2.Empty) {
                        o5 = SearchSubmitHandler(qv, 1.toByte())
                        composer.updateRememberedValue(o5)
                    }
                    (@Composable { SearchBarComponent(a2, qv1 as (String) -> Unit, autoFocus = false, onSearch = ov as () -> Unit, onClear = o5 as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    (@Composable { GuildChat(qv as (Any) -> Unit, statisticState.records, with(instance) { companion.fillMaxWidth().weight(1.0f) }) } as (Composer, Int) -> Unit)(composer, 0)
                    // Ends the column node; the search bar and chat list above are its two
                    // children.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                // The union data feeds both the header and the notice board below it.
                val dya = firstCapture as UnionInfo
                val qv = secondCapture as Function1<*, *>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(450079501, intValue, -1,
                            "x.feature.guild.screen.streamer.home.component.UnionInfoCardComponent.<anonymous> (UnionInfoCardComponent.kt:49)")
                    }
                    // The handler depends on both the callback and the union data. It is rebuilt
                    // when either one changes, with both checks always run.
                    val z = composer.changed(qv) or composer.changed(dya)
                    var o3 = composer.rememberedValue()
                    if (z || o3 === Composer.Companion.Empty) {
                        o3 = UnionManageHandler(qv, dya, 29.toByte())
                        composer.updateRememberedValue(o3)
                    }
                    (@Composable { UnionInfoAndMange(dya, o3 as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    (@Composable { UnionBoard(dya.notice) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val g3b = firstCapture as UpdateInfo
                val tv = secondCapture as (Any?, Any?, Any?) -> Any?
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    // Here the receiver scope is tracked, because its constraints change the
                    // padding below.
                    intValue = intValue or if (!composer.changed(scope)) 2 else 4
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(193125362, intValue, -1,
                            "x.feature.common.dialogs.upgrade.RealUpdateDialog.<anonymous> (UpgradeDialog.kt:178)")
                    }
                    // Padding scales with the box: for a box 360 dp wide and 640 dp tall, the
                    // sides get 21.6 dp, the top 224 dp and the bottom 19.2 dp.
                    val h0 = scope.maxWidth * 0.06f
                    val top = scope.maxHeight * 0.35f
                    val bottom = scope.maxHeight * 0.03f
                    val modifier = Modifier.padding(horizontal = h0)
                        .padding(top = top, bottom = bottom)
                        .fillMaxSize()
                    (@Composable { Content(g3b.version, g3b.content, modifier, tv as @Composable ColumnScope.() -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                // sv goes straight to UploadCover; the lazy item scope is not used.
                val sv = secondCapture as (Any?, Any?) -> Any?
                val uri = firstCapture as Uri?
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(612494711, intValue, -1,
                            "x.feature.auth.component.uploadCover.<anonymous> (UploadCoverComponent.kt:34)")
                    }
                    (@Composable { UploadCover(uri, Modifier.fillMaxWidth(), sv) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                // uri may be null and goes to UploadVideo unchanged, with null as its second
                // argument.
                val uri = firstCapture as Uri?
                val handler = secondCapture as VideoUploadHandler
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(149775863, intValue, -1,
                            "x.feature.auth.component.uploadVideo.<anonymous> (UploadVideoComponent.kt:37)")
                    }
                    (@Composable { UploadVideo(uri, null, handler) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                // The snapshot supplies the avatar data. The whole snapshot is also what the click
                // passes to qv.
                val q8b = firstCapture as SettingsSnapshot
                val qv = secondCapture as Function1<*, *>
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1205272920, intValue, -1,
                            "live.share.dialogs.card.RealUserCardDialogScreen.<anonymous> (UserCardDialog.kt:64)")
                    }
                    val user = q8b.user
                    val avatarUrl = user.avatarUrl
                    val level = user.level

                    (@Composable { AvatarImage(avatarUrl, user.frame, Modifier.composed(factory = DebouncedClickModifier(true, null, null, 1000L) { (qv as (Any?) -> Any?)(q8b) } as @Composable Modifier.() -> Modifier)) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any caseId without its own branch runs this world rank body, with the pager
                // state and a callback.
                val state = firstCapture as PagerState
                val qv = secondCapture as Function1<*, *>
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1592656600, intValue, -1,
                            "x.feature.rank.screen.world.WorldRankScreenContent.<anonymous> (WorldRankScreen.kt:80)")
                    }
                    // Reading currentPage here decides which group is emitted. Page 0 shows the
                    // rank list, and the click handler is rebuilt only when qv changes.
                    if (state.currentPage == 0) {
                        composer.startReplaceGroup(-329000846)
                        val changed = composer.changed(qv)
                        var o3 = composer.rememberedValue()
                        if (changed || o3 === Composer.Companion.Empty) {
                            o3 = RankActionHandler(qv, 4.toByte())
                            composer.updateRememberedValue(o3)
                        }
                        (@Composable { WorldRankList(o3 as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Other pages emit an empty group with its own key, so the group structure
                        // stays balanced and page 0's remembered handler is not reused.
                        composer.startReplaceGroup(-328870150)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
