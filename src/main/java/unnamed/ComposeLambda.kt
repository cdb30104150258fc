/*
 * Bundles many UI callbacks into one two-argument function object. `invoke` picks a body by the
 * `kind` byte and casts the captured `first`, `second` and `third` values to the types that body
 * needs. Most bodies take a `Composer` and a changed bitmask, skip when nothing changed, remember
 * their event lambdas in the composition, and hand state and callbacks to a screen composable
 * through `showComposable`. Some bodies also open and close layout nodes by hand. Kinds 8 and 28
 * are plain event handlers: one hides a sheet before reporting a result pair, the other writes a
 * chosen gift into a slot list held in a state flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materialize

/**
 * Holds three untyped captures and the selector byte. Each body casts them to the types it
 * expects, so a capture of the wrong type fails with `ClassCastException` when `invoke` runs, not
 * when the object is built. The casts run even in branches that go on to throw.
 */
class ComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes a function capture in the third argument position and stores it as `first`. For
     * example, `ComposeLambda(a, b, f, 3)` builds the same object as the primary constructor
     * called with `(f, a, b, 3)`; only the argument order differs.
     */
    constructor(second: Any?, third: Any?, first: Function2<*, *, *>, kind: Byte) : this(first, second, third, kind)

    /**
     * Draws the tips dialog for kind 27 from `first` (tips content), `second` (cancel callback)
     * and `third` (confirm callback), with `param1` as the `Composer` and `param2` as the changed
     * flags. A remembered Boolean state gates the confirm button: it starts false, the checkbox
     * writes it, and confirm is enabled only while it is true. The layout is a column holding the
     * title, the message, a button row and a checkbox row; each node opened here is closed by a
     * matching `endNode`.
     */
    private fun renderSendTipsDialog(param1: Any?, param2: Any?): Any? {
        val tips = first as SendTipsContent
        val onCancel = second as Function0<*>
        val onConfirm = third as Function1<*, *>
        val composer = param1 as Composer
        val changed = param2 as Int
        // The two low bits of `changed` equal 2 only when the caller reports that nothing changed,
        // and only then can `shouldExecute` return false and route to `skipToGroupEnd`. Example:
        // `changed = 6` gives `6 and 3 = 2`, so a skip is possible; `changed = 1` gives 1, so the
        // first argument is true and the body runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // A trace section opens only while a trace is being recorded, and the `traceEventEnd`
            // at the end of the same branch closes it under the same check.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1596946020, changed, -1,
                    "live.extension.giftbox.dialogs.SendTipsDialog.<anonymous> (SendTipsDialog.kt:48)"
                )
            }
            // On the first composition this slot holds `Composer.Empty`, so a fresh false state is
            // stored. Later recompositions get the same state object back, which keeps the
            // checkbox choice across recompositions.
            var rememberedState = composer.rememberedValue()
            val composerCompanion = Composer.Companion
            if (rememberedState === composerCompanion.Empty) {
                rememberedState = mutableStateOf(false)
                composer.updateRememberedValue(rememberedState)
            }
            // This one state object is shared by the confirm button's enabled flag, the checkbox's
            // checked value and the checkbox's change handler.
            val acknowledged = rememberedState as MutableState<*>
            val modifierCompanion = Modifier.Companion
            val fullWidth = modifierCompanion.fillMaxWidth()
            val colorCompanion = Color.Companion
            // Fills the width with white behind the dialog shape read from `LocalShapes`. The
            // background comes before the padding in the chain, so it also covers the padded area.
            val background = fullWidth.background(colorCompanion.White, (composer.consume(ThemeLocals.LocalShapes) as AppShapes).dialog)
            val verticalPadding = Dp(16.0f)
            // With positional arguments this padding means 12 dp horizontally and 16 dp vertically
            // inside the white background.
            val columnModifier = background.padding(Dp(12.0f), verticalPadding)
            val alignment = Alignment.Companion
            val centerHorizontally = alignment.CenterHorizontally
            val arrangement = Arrangement
            // The column spaces its children 16 dp apart and centres them horizontally.
            // `columnMeasurePolicy` is itself composable, so it is called with this composer at
            // position 0.
            val columnPolicy: MeasurePolicy =
                (@Composable { columnMeasurePolicy(arrangement.spacedBy(16.dp), centerHorizontally) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
            // The key hash, the current composition locals and the materialized modifier are taken
            // before the node starts, so they describe this position in the tree. They are written
            // onto the node a few lines below.
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val columnConstructor = nodeCompanion.Constructor
            // A null applier means there is no tree to emit into, and `invalidApplier` stops here
            // instead of creating a node with nowhere to go.
            if (composer.applier == null) {
                invalidApplier()
            }
            // Opens the column node. When inserting, a new node is made from the constructor; on
            // recomposition the existing node at this slot is reused. This open is balanced by the
            // last `endNode` in the method.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater = composer
            // Writes the measure policy and the composition locals onto the open node before the
            // modifier, so the node has its policy in place when the modifier is attached.
            ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocals)
            // `Updater.set` applies the composite key and modifier only while inserting or when
            // the value differs from the stored one, so an unchanged modifier costs no node
            // update.
            Updater<ComposeUiNode>(columnUpdater).set(columnMaterialized, ComposeNodeHelper.setCompositeKey(nodeCompanion, columnUpdater, columnKeyHash, columnUpdater) as ComposeUiNode.(Modifier) -> Unit)
            val columnScope = ColumnScopeInstance
            val titleSize = 16.sp
            val localColors: ProvidableCompositionLocal<*> = ColorLocals.LocalColors
            // Colours are read from `LocalColors` at each use, so a theme change recomposes the
            // texts with the new values.
            val titleColor = (composer.consume(localColors) as AppColors).textPrimary
            val bold = FontWeight.Companion.W700
            // Title in 16 sp at weight 700, in the theme's primary text colour.
            showComposable(composer, 0) { AppText("\u6e29\u99a8\u63d0\u793a", style = TextStyle(color = titleColor, fontSize = titleSize, fontWeight = bold)) }
            val message = tips.message
            // The message body comes straight from the tips content, drawn at 14 sp in the same
            // primary colour.
            val messageSize = 14.sp
            val messageColor = (composer.consume(localColors) as AppColors).textPrimary
            showComposable(composer, 0) { AppText(message, style = TextStyle(color = messageColor, fontSize = messageSize)) }
            val buttonRowModifier = modifierCompanion.fillMaxWidth()
            // The button row spreads the cancel and confirm buttons evenly across the full width
            // and aligns them to the top.
            val buttonRowPolicy: MeasurePolicy =
                (@Composable { rowMeasurePolicy(arrangement.SpaceEvenly, alignment.Top) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
            val buttonRowKeyHash = composer.compositeKeyHashCode.hashCode()
            val buttonRowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val buttonRowMaterialized = composer.materialize(buttonRowModifier)
            val buttonRowConstructor = nodeCompanion.Constructor
            // Same node protocol as the column: check the applier, then create or reuse the row
            // node. This node stays open until the `endNode` after the confirm button.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(buttonRowConstructor)
            } else {
                composer.useNode()
            }
            val buttonRowUpdater = composer
            ComposeNodeHelper.setMeasurePolicyAndLocals(
                nodeCompanion, buttonRowUpdater, buttonRowPolicy, buttonRowUpdater, buttonRowLocals
            )
            // The row's modifier and key are applied with the same insert-or-changed rule as the
            // column's.
            Updater<ComposeUiNode>(buttonRowUpdater).set(buttonRowMaterialized, ComposeNodeHelper.setCompositeKey(nodeCompanion, buttonRowUpdater, buttonRowKeyHash, buttonRowUpdater) as ComposeUiNode.(Modifier) -> Unit)
            val buttonRowScope = RowScopeInstance
            // Each button keeps a minimum of 100 dp by 40 dp even when its label is shorter.
            val cancelModifier = modifierCompanion.sizeIn(minWidth = 100.dp, minHeight = 40.dp)
            val cancelColor = (composer.consume(localColors) as AppColors).textSecondary
            showComposable(composer, 0) {
                // Cancel passes the caller's `second` callback through unchanged, so nothing needs
                // remembering for it; the button colours use the secondary text colour and a fixed
                // fill.
                AppButton("\u53d6\u6d88", cancelModifier, AppButtonColors(SolidColor(cancelColor), SolidColor(Color(4294440951L))), onClick = onCancel as () -> Unit)
            }
            // Read inside the composition, so ticking the checkbox recomposes this dialog and
            // moves the confirm button from disabled (false) to enabled (true).
            val confirmEnabled = acknowledged.value as Boolean
            val confirmModifier = modifierCompanion.sizeIn(minWidth = 100.dp, minHeight = 40.dp)
            // The confirm button gets only a white `SolidColor` for its colours; everything else
            // falls to the `AppButtonColors` defaults.
            val confirmStyle: AppButtonColors = AppButtonColors(SolidColor(colorCompanion.White))
            // `changed` compares by equals and records a slot for each input, and `or` keeps both
            // calls running. If either the confirm callback or the tips content differs from last
            // time, the click lambda is rebuilt.
            val confirmChanged = composer.changed(onConfirm) or composer.changed(tips)
            var onConfirmClick = composer.rememberedValue()
            if (confirmChanged || onConfirmClick === composerCompanion.Empty) {
                // The click lambda forwards `tips.sendTips` from the tips object it was built with
                // to the confirm callback.
                onConfirmClick = { (onConfirm as (SendTipsData) -> Unit)(tips.sendTips) }
                composer.updateRememberedValue(onConfirmClick)
            }
            showComposable(composer, 0) {
                AppButton("\u786e\u5b9a", confirmModifier, confirmStyle, confirmEnabled, onClick = onConfirmClick as () -> Unit)
            }
            // Closes the button row, so the checkbox row below becomes a sibling inside the
            // column, not a child of the buttons.
            composer.endNode()
            val checkRowModifier = modifierCompanion.fillMaxWidth()
            val centerVertically = alignment.CenterVertically
            // The checkbox row places its two children 10 dp apart, centres them as a group
            // horizontally, and aligns them on their vertical centres.
            val checkRowPolicy: MeasurePolicy = (@Composable { rowMeasurePolicy(arrangement.spacedBy(
                    Dp(10.0f),
                    alignment.CenterHorizontally
                ), centerVertically) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
            val checkRowKeyHash = composer.compositeKeyHashCode.hashCode()
            val checkRowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val checkRowMaterialized = composer.materialize(checkRowModifier)
            val checkRowConstructor = nodeCompanion.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            // Opens the checkbox row node under the same create-or-reuse rule; it is closed by the
            // first of the two final `endNode` calls.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(checkRowConstructor)
            } else {
                composer.useNode()
            }
            val checkRowUpdater = composer
            ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, checkRowUpdater, checkRowPolicy, checkRowUpdater, checkRowLocals)
            Updater<ComposeUiNode>(checkRowUpdater).set(checkRowMaterialized, ComposeNodeHelper.setCompositeKey(nodeCompanion, checkRowUpdater, checkRowKeyHash, checkRowUpdater) as ComposeUiNode.(Modifier) -> Unit)
            // The same remembered state drives both the checkbox and the confirm button, so they
            // never disagree within one composition.
            val checked = acknowledged.value as Boolean
            val checkboxModifier = modifierCompanion.size(Dp(14.0f))
            // Remembered once with no keys. It only writes into the acknowledged state, which is
            // the same object on every recomposition, so no rebuild is needed.
            var onCheckedChange = composer.rememberedValue()
            if (onCheckedChange === composerCompanion.Empty) {
                onCheckedChange = { value: Boolean -> (acknowledged as MutableState<Boolean>).value = value }
                composer.updateRememberedValue(onCheckedChange)
            }
            // The checkbox is 14 dp square and reports every toggle through the remembered
            // handler.
            showComposable(composer, 0) { Checkbox(checked, onCheckedChange as (Boolean) -> Unit, checkboxModifier) }
            val hintSize = 12.sp
            val hintColor = (composer.consume(localColors) as AppColors).textSecondary
            // A small hint, 12 sp in the secondary colour, sits to the right of the checkbox.
            showComposable(composer, 0) { AppText("\u6211\u5df2\u77e5\u6653", style = TextStyle(color = hintColor, fontSize = hintSize)) }
            // Closes the open layout nodes and reports whether tracing is active.
            composer.endNode()
            // Closes the outer column. Two `endNode` calls are needed here because both the
            // checkbox row and the column are still open.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped run leaves the dialog's nodes and remembered values exactly as the
            // previous composition left them.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on `kind`: `first`, `second` and `third` are the captures, and `param1` and
     * `param2` are the call arguments. Composable bodies need `param1` to be a `Composer` and
     * `param2` an `Int`, or the cast throws; kinds 8 and 28 take other argument types. Every
     * branch that completes returns `Unit`.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        val it1 = first
        val it2 = second
        val it3 = third
        // Kinds 0 to 28 are matched explicitly. Any other byte falls into the else branch rather
        // than failing.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            0 -> {
                val onDismiss = it1 as Function2<*, *, *>
                val confirmButton = it2 as Function2<*, *, *>
                val text = it3 as Function2<*, *, *>
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int
                throw UnsupportedOperationException("AlertDialogKt.b")
            }

            1 -> {
                val textManager = it1 as Function2<*, *, *>
                val currentModifier: Any? = it2
                val isVisible: Any? = it3
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int
                throw UnsupportedOperationException("AndroidTextContextMenuToolbarProvider_androidKt.e")
            }

            // Kind 2 draws the room manager's page content from the current page index, the
            // caller's modifier in `second`, and a refresh callback in `third` that takes an
            // `Int`.
            2 -> {
                val manager: AudioRoomManager = it1 as AudioRoomManager
                val currentModifier = it2 as Modifier
                val onRefresh = it3 as Function1<*, *>
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int
                // Same skip rule as every composable body: unless the low bits of `changed` equal
                // 2, the content is drawn.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            632020873, changed,
                            -1,
                            "live.group.audio.base.manager.AudioRoomManager.Layout.<anonymous> (AudioRoomManager.kt:149)"
                        )
                    }
                    // pageIndex is read as an Int state, so a page change recomposes this branch.
                    showComposable(composer, 0) {
                        IndexedContent.show(manager.pageIndex.intValue, currentModifier, onRefresh as (Int) -> Unit)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val bottomBar = it1 as Function2<*, *, *>
                val snackbarHost = it2 as Function1<*, *>
                val content = it3 as Function4<*, *, *, *, *>
                val measureScope: SubcomposeMeasureScope = param1 as SubcomposeMeasureScope
                val constraints: Constraints = param2 as Constraints
                throw UnsupportedOperationException("BackdropScaffoldKt.f")
            }

            4 -> {
                val iconTintColor: State<*> = it1 as State<*>
                val textStyle: PaddingValues = it2 as PaddingValues
                val startIconContentDescription = it3 as Function3<*, *, *, *>
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int
                throw UnsupportedOperationException("ButtonKt.c")
            }

            // Kind 5 draws the rank graph for a pager. `third` is a `State` read in the body, so a
            // new ui state value recomposes this lambda.
            5 -> {
                val pagerState: PagerState = it1 as PagerState
                val actions: RankGraphActions = it2 as RankGraphActions
                val uiState: State<*> = it3 as State<*>
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1983649086, changed,
                            -1,
                            "x.feature.rank.api.ComposableSingletons\$RankGraphKt.lambda\$-210926078.<anonymous>.<anonymous> (RankGraph.kt:34)"
                        )
                    }
                    // The state value must be a `RankGraphState`; reading it here subscribes this
                    // body to the state.
                    val value = uiState.value as RankGraphState
                    // `changedInstance` compares by identity, so a new actions object rebuilds
                    // `onSelect` even if it equals the old one. Otherwise the remembered lambda is
                    // reused and the graph gets a stable callback.
                    val actionsChanged = composer.changedInstance(actions)
                    var onSelect = composer.rememberedValue()
                    if (actionsChanged || onSelect === Composer.Companion.Empty) {
                        onSelect = { index: Int -> actions.select(index) }
                        composer.updateRememberedValue(onSelect)
                    }
                    // The second callback ignores its argument and has no keys, so one instance is
                    // created and passed on every recomposition.
                    var onOther = composer.rememberedValue()
                    if (onOther === Composer.Companion.Empty) {
                        onOther = { _: Any? -> }
                        composer.updateRememberedValue(onOther)
                    }
                    // The graph receives the state value, the pager state, and both remembered
                    // callbacks.
                    showComposable(composer, 0) { RankGraph.graph(value, pagerState, onSelect as (Int) -> Unit, onOther as (Any?) -> Unit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                throw UnsupportedOperationException("ComposeViewContext.d")
            }

            7 -> {
                val actions = it1

                throw UnsupportedOperationException("ContextMenuUiKt.a")
            }

            // Kind 8 is an event handler, not a composable body. Its two arguments are sheet
            // results, and they reach the callback as the pair (`param1`, `param2`).
            8 -> {
                val scope = it1 as CoroutineScope
                val sheetState = it2 as SheetState
                val onResult = it3 as Function1<*, *>
                val firstResult = param1 as SheetResult
                val secondResult = param2 as SheetResult
                // `hide` runs in the given scope. `invokeOnCompletion` fires once that job ends
                // for any reason, including cancellation, so the result pair is delivered whether
                // or not the hide finishes normally.
                scope.launch { sheetState.hide() }
                    .invokeOnCompletion { (onResult as (Any?) -> Unit)(firstResult to secondResult) }
                // Returns as soon as the job is launched; the callback runs later, when the job
                // completes.
                return Unit
            }

            9 -> {
                val contentPadding: PaddingValues = it1 as PaddingValues
                val rows: StaggeredGridCells = it2 as StaggeredGridCells
                val modifier: Arrangement.Horizontal = it3 as Arrangement.Horizontal
                val userScrollEnabled: Density = param1 as Density
                val constraints: Constraints = param2 as Constraints
                throw UnsupportedOperationException("LazyStaggeredGridDslKt.d")
            }

            10 -> {
                val contentPadding: PaddingValues = it1 as PaddingValues
                val rows: StaggeredGridCells = it2 as StaggeredGridCells
                val modifier: Arrangement.Vertical = it3 as Arrangement.Vertical
                val userScrollEnabled: Density = param1 as Density
                val constraints: Constraints = param2 as Constraints
                throw UnsupportedOperationException("LazyStaggeredGridDslKt.e")
            }

            // Kind 11 draws the tab bar of the level screen and drives the pager in `first`
            // through the coroutine scope in `second`.
            11 -> {
                val pagerState: PagerState = it1 as PagerState
                val coroutineScope: CoroutineScope = it2 as CoroutineScope
                val dependencies: LevelDependencies = it3 as LevelDependencies
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            812094978, changed,
                            -1,
                            "x.feature.user.screen.level.LevelScreen.<anonymous> (LevelScreen.kt:48)"
                        )
                    }
                    // Reading `currentPage` here makes a page change recompose this lambda and
                    // pass the new index to the tabs.
                    val currentPage = pagerState.currentPage
                    // `or`, not `||`, so both `changed` calls always run. Each call records its
                    // value in the composition, and skipping one would shift the slots read on the
                    // next composition.
                    val pagerChanged = composer.changedInstance(coroutineScope) or composer.changed(pagerState)
                    var onTabSelected = composer.rememberedValue()
                    if (pagerChanged || onTabSelected === Composer.Companion.Empty) {
                        // A tab click launches `animateScrollToPage` in the captured scope and
                        // returns at once. For page 2, the pager animates toward index 2 after the
                        // click handler has already returned.
                        onTabSelected = { page: Int -> coroutineScope.launch { pagerState.animateScrollToPage(page) }; Unit }
                        composer.updateRememberedValue(onTabSelected)
                    }
                    // The back callback is keyed only on the identity of the dependencies object
                    // and calls its `onBack`.
                    val dependenciesChanged = composer.changedInstance(dependencies)
                    var onBack = composer.rememberedValue()
                    if (dependenciesChanged || onBack === Composer.Companion.Empty) {
                        onBack = { dependencies.onBack() }
                        composer.updateRememberedValue(onBack)
                    }
                    // The action callback does nothing and has no keys, so it is created once.
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Companion.Empty) {
                        onAction = {}
                        composer.updateRememberedValue(onAction)
                    }
                    showComposable(composer, 0) {
                        LevelTabs.tabs(currentPage, onTabSelected as (Int) -> Unit, onBack as () -> Unit, onAction as () -> Unit)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                val icon = it1 as Function2<*, *, *>
                val modifier: TextStyle = it2 as TextStyle
                val text: LineHeightStyle = it3 as LineHeightStyle
                val composer: Composer = param1 as Composer
                val areVisible: Int = param2 as Int
                throw UnsupportedOperationException("ListItemKt.d")
            }

            // Kind 13 draws the live chat list. `second` is the caller's modifier, decorated by
            // `ChatModifiers` before use, and `third` handles long clicks.
            13 -> {
                val liveChatState: LiveChatState = it1 as LiveChatState
                val modifier: Any? = it2
                val onLongClick: Any? = it3
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1053987023, changed,
                            -1,
                            "live.extension.livechat.LiveChatComponent.<anonymous> (LiveChatComponent.kt:71)"
                        )
                    }
                    showComposable(composer, 0) {
                        // The modifier and callback casts happen inside this lambda, so a wrong
                        // type fails only when the list is drawn.
                        LiveChatList.chatList(liveChatState, ChatModifiers.decorate(modifier as Modifier), onLongClick as (Any?) -> Unit)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 14 draws the login home content from two enabled flags in the current
            // `LoginHomeState`, the shared transition scope, and the view model's action handler.
            14 -> {
                val viewModel: LoginHomeViewModel = it1 as LoginHomeViewModel
                val sharedTransitionScope: SharedTransitionScope = it2 as SharedTransitionScope
                val dependenciesState: State<*> = it3 as State<*>
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int

                if (composer.shouldExecute(
                        (changed and 3) != 2,
                        (changed and 1)
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -663188847, changed,
                            -1,
                            "x.feature.login.screen.home.LoginHomeScreen.<anonymous> (LoginHomeScreen.kt:42)"
                        )
                    }

                    // Both flags come from reading the same state twice, and any new state value
                    // recomposes this body.
                    val primaryEnabled = (dependenciesState.value as LoginHomeState).primaryEnabled
                    val secondaryEnabled = (dependenciesState.value as LoginHomeState).secondaryEnabled
                    // `changed` compares by equals, unlike the identity checks elsewhere, so an
                    // equal view model keeps the remembered action lambda.
                    val viewModelChanged = composer.changed(viewModel)
                    var onAction = composer.rememberedValue()
                    if (viewModelChanged || onAction === Composer.Companion.Empty) {
                        onAction = { action: Any? -> viewModel.onAction(action) }
                        composer.updateRememberedValue(onAction)
                    }
                    showComposable(composer, 0) {
                        LoginHomeContent.content(primaryEnabled, secondaryEnabled, sharedTransitionScope, onAction as (Any?) -> Unit)
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 15 draws the managers screen. The screen state and the item list come from two
            // separate states, so a change to either one recomposes this body.
            15 -> {
                val viewModel: ManagersViewModel = it1 as ManagersViewModel
                val uiState: State<*> = it2 as State<*>
                val listState: State<*> = it3 as State<*>
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -629151988, changed,
                            -1,
                            "x.feature.streamerhub.screens.managers.ManagersScreen.<anonymous> (ManagerScreen.kt:49)"
                        )
                    }
                    // The item list is cast to `List<*>` and its elements are passed on without a
                    // per-item check.
                    val state = uiState.value as ManagersState
                    val items = listState.value as List<*>
                    // The default callback ignores its argument and is remembered once without
                    // keys.
                    var onDefault = composer.rememberedValue()
                    val composerCompanion = Composer.Companion
                    if (onDefault === composerCompanion.Empty) {
                        onDefault = { _: Any? -> }
                        composer.updateRememberedValue(onDefault)
                    }
                    // The action lambda is keyed on the view model's identity and forwards every
                    // action to `onAction`.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onAction = composer.rememberedValue()
                    if (viewModelChanged || onAction === composerCompanion.Empty) {
                        onAction = { action: Any? -> viewModel.onAction(action) }
                        composer.updateRememberedValue(onAction)
                    }
                    showComposable(composer, 0) {
                        ManagersContent.content(state, items, onDefault as (Any?) -> Unit, onAction as (Any?) -> Unit)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 16 draws the media page's bottom bar, only while `hideBottomBar` is false;
            // `third` is the completion callback.
            16 -> {
                val state: MediaPageState = it1 as MediaPageState
                val onItemClick: BottomBarState = it2 as BottomBarState
                val onCompletionClick = it3 as Function0<*>
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int

                if (composer.shouldExecute(
                        (changed and 3) != 2,
                        (changed and 1)
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1627335247, changed,
                            -1,
                            "github.leavesczy.matisse.internal.ui.MatissePage.<anonymous> (MatissePage.kt:70)"
                        )
                    }

                    // Each branch gets its own replace group with a distinct key, so switching
                    // `hideBottomBar` replaces the bar's group instead of matching its slots
                    // against the other branch.
                    if (!state.hideBottomBar) {
                        composer.startReplaceGroup(1646544899)
                        // The bar gets a plain `Modifier` plus the bottom bar state from `second`
                        // and the completion callback.
                        showComposable(composer, 0) { MediaBottomBar.bar(Modifier.Companion, onItemClick, onCompletionClick as () -> Unit) }
                        composer.endReplaceGroup()
                    } else {
                        // The hidden case still opens and closes an empty group, so both branches
                        // leave the same group shape around them.
                        composer.startReplaceGroup(1646742865)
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

            17 -> {
                val modifier: Modifier = it1 as Modifier
                val scrollState: ScrollState = it2 as ScrollState
                val content = it3 as Function3<*, *, *, *>
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int
                throw UnsupportedOperationException("MenuKt.f")
            }

            18 -> {
                throw UnsupportedOperationException("NavigationRailKt.a")
            }

            // Kind 19 draws a confirm button aligned to the end of a full-width row, used inside a
            // tooltip's content.
            19 -> {
                val coroutineScope: CoroutineScope = it1 as CoroutineScope
                val tooltipState: TooltipState = it2 as TooltipState
                val onConfirm = it3 as Function0<*>
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            384167927, changed,
                            -1,
                            "live.extension.vip.dialogs.pay.SendPayButton.<anonymous>.<anonymous> (PayRoomDialogScreen.kt:325)"
                        )
                    }
                    val modifierCompanion = Modifier.Companion
                    val rowModifier = modifierCompanion.fillMaxWidth()
                    // The row pushes its child to the end edge and aligns it to the top. Because
                    // the row fills the width, End means the right edge in left-to-right layouts.
                    val rowPolicy: MeasurePolicy = (@Composable { rowMeasurePolicy(Arrangement.End, Alignment.Companion.Top) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val rowConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the row node under the usual create-or-reuse rule; the `endNode` after
                    // the button closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = composer
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocals)
                    Updater<ComposeUiNode>(rowUpdater).set(rowMaterialized, ComposeNodeHelper.setCompositeKey(nodeCompanion, rowUpdater, rowKeyHash, rowUpdater) as ComposeUiNode.(Modifier) -> Unit)
                    val rowScope = RowScopeInstance
                    // `stringResource` is composable, so the label is read with this composer and
                    // follows resource configuration changes.
                    val label = (@Composable { stringResource(R.string.dialog_btn_confirm) } as (Composer, Int) -> String)(composer, 0)
                    val circleShape: RoundedCornerShape = CircleShape
                    // Three inputs key the click lambda: the scope and the tooltip by identity,
                    // and the confirm callback by equals. `or` keeps all three calls running.
                    val inputsChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(tooltipState) or
                            composer.changed(onConfirm)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === Composer.Companion.Empty) {
                        // `launch` returns immediately, so the confirm callback runs right after
                        // the dismiss is scheduled, before the tooltip has finished dismissing.
                        onClick = { coroutineScope.launch { tooltipState.dismiss() }; (onConfirm as () -> Unit)() }
                        composer.updateRememberedValue(onClick)
                    }
                    showComposable(composer, 0) { AppButton(label, modifierCompanion, shape = circleShape, onClick = onClick as () -> Unit) }
                    // Closes the row opened above; the button was its only child.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 20 draws the prepare-live form from the selected language, the configured
            // title, a go-live callback and a title setter.
            20 -> {
                val viewModel: PrepareViewModel = it1 as VideoPrepareViewModel
                val onGoLive = it2 as Function1<*, *>
                val languageState: State<*> = it3 as State<*>

                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int

                if (composer.shouldExecute(
                        (changed and 3) != 2,
                        (changed and 1)
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1083716351, changed,
                            -1,
                            "live.group.video.home.prepare.VideoPrepareLiveScreen.<anonymous> (PrepareScreen.kt:71)"
                        )
                    }

                    // The language state must hold a `String`. Reading it here recomposes the form
                    // when the language changes.
                    val language = languageState.value as String
                    // `title()` is called on every run of this body, and the returned value is
                    // passed to the form as is.
                    val title = viewModel.config.title()
                    val modifier = Modifier.Companion.padding(horizontal = Dp(30.0f))
                    // The go-live lambda is rebuilt when `onGoLive` differs by equals, and it
                    // calls `onGoLive` with the language string.
                    val goLiveChanged = composer.changed(onGoLive)
                    var onClick = composer.rememberedValue()
                    if (goLiveChanged || onClick === Composer.Companion.Empty) {
                        onClick = { (onGoLive as (String) -> Unit)(language) }
                        composer.updateRememberedValue(onClick)
                    }
                                        // `onSelect` stores the chosen value as the new title
                                        // through the view model's config; it is rebuilt when the
                                        // view model differs by equals.
                                        val viewModelChanged = composer.changed(viewModel)
                    var onSelect = composer.rememberedValue()
                    if (viewModelChanged || onSelect === Composer.Companion.Empty) {
                        onSelect = { value: String -> viewModel.config.setTitle(value) }
                        composer.updateRememberedValue(onSelect)
                    }
                    showComposable(composer, 0) {
                        PrepareLiveForm.form(language, title, modifier, onClick as () -> Unit, onSelect as (String) -> Unit)
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 21 draws a question icon that opens a tooltip. `first` is the caller's
            // modifier, applied to the icon.
            21 -> {
                val it: Modifier = it1 as Modifier
                val coroutineScope: CoroutineScope = it2 as CoroutineScope
                val tooltipState: TooltipState = it3 as TooltipState
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int

                if (composer.shouldExecute(
                        (changed and 3) != 2,
                        (changed and 1)
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -624067234, changed,
                            -1,
                            "x.feature.rank.component.QuestionButton.<anonymous> (QuestionButton.kt:68)"
                        )
                    }

                    // The icon is tinted white and scaled with `Fit`, so it keeps its aspect ratio
                    // inside the modifier's bounds.
                    val filter = ColorFilter.tint(Color.Companion.White)
                    val fit = ContentScale.Companion.Fit
                    // Both the scope and the tooltip state are compared by identity, and either
                    // change rebuilds the click lambda.
                    val inputsChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(tooltipState)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === Composer.Companion.Empty) {
                        // Showing the tooltip is launched in the captured scope, so the click
                        // returns without waiting for the tooltip to appear.
                        onClick = { coroutineScope.launch { tooltipState.show() }; Unit }
                        composer.updateRememberedValue(onClick)
                    }
                    showComposable(composer, 0) { ClickableIcon.icon(R.drawable.ic_question, it, filter, fit, onClick as () -> Unit) }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 22 draws the ranking list of the room charm dialog inside the Box scope passed
            // as `second`.
            22 -> {
                val charmState: RoomCharmState = it1 as RoomCharmState
                val boxScope: BoxScope = it2 as BoxScope
                val onSelect = it3 as Function1<*, *>
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1804476300, changed,
                            -1,
                            "x.feature.rank.dialog.charm.RoomCharmScreen.<anonymous>.<anonymous>.<anonymous> (RoomCharmScreen.kt:58)"
                        )
                    }
                    // Tab 0 picks `firstTabData`, tab 1 picks `secondTabData`, and every other
                    // value, for example 2 or -1, picks `otherTabData`.
                    val tab = charmState.selectedTab
                    val data: RankingData = if (tab != 0) {
                        if (tab != 1) charmState.otherTabData else charmState.secondTabData
                    } else {
                        charmState.firstTabData
                    }
                    // `matchParentSize` needs the `BoxScope` receiver. The list takes the Box's
                    // size after the Box is measured and does not change that size.
                    val modifier = with(boxScope) { Modifier.Companion.matchParentSize() }
                    // The wrapper is rebuilt when `onSelect` differs by equals, and it forwards
                    // each selected item unchanged.
                    val selectChanged = composer.changed(onSelect)
                    var onItemSelect = composer.rememberedValue()
                    if (selectChanged || onItemSelect === Composer.Companion.Empty) {
                        onItemSelect = { item: Any? -> (onSelect as (Any?) -> Unit)(item) }
                        composer.updateRememberedValue(onItemSelect)
                    }
                    showComposable(composer, 0) { RankingList.list(data, modifier, onItemSelect as (Any?) -> Unit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 23 repeats kind 22 for the contribute dialog, with the same tab-to-data rule
            // and the same Box sizing.
            23 -> {
                val contributeState: RoomContributeState = it1 as RoomContributeState
                val boxScope: BoxScope = it2 as BoxScope
                val onSelect = it3 as Function1<*, *>
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1292608888, changed,
                            -1,
                            "x.feature.rank.dialog.contribute.RoomContributeScreen.<anonymous>.<anonymous>.<anonymous> (RoomContributeScreen.kt:59)"
                        )
                    }
                    // As in kind 22: 0 means first, 1 means second, and anything else means the
                    // other tab's data.
                    val tab = contributeState.selectedTab
                    val data: RankingData = if (tab != 0) {
                        if (tab != 1) contributeState.otherTabData else contributeState.secondTabData
                    } else {
                        contributeState.firstTabData
                    }
                    val modifier = with(boxScope) { Modifier.Companion.matchParentSize() }
                    val selectChanged = composer.changed(onSelect)
                    var onItemSelect = composer.rememberedValue()
                    if (selectChanged || onItemSelect === Composer.Companion.Empty) {
                        onItemSelect = { item: Any? -> (onSelect as (Any?) -> Unit)(item) }
                        composer.updateRememberedValue(onItemSelect)
                    }
                    showComposable(composer, 0) { RankingList.list(data, modifier, onItemSelect as (Any?) -> Unit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 24 draws the member popup content with a dismiss callback from `second` and a
            // forced dismiss that sets the `MutableState` in `third` to true.
            24 -> {
                val popUiHolder: MemberPopupHolder = it1 as MemberPopupHolder
                val onDismiss = it2 as Function1<*, *>
                val forceDismiss: MutableState<*> = it3 as MutableState<*>
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int

                if (composer.shouldExecute(
                        (changed and 3) != 2,
                        (changed and 1)
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            916243455, changed,
                            -1,
                            "live.extension.vip.dialogs.vip.MemberDialogScreen.<anonymous>.<anonymous>.<anonymous> (RoomVipDialog.kt:189)"
                        )
                    }

                    // Remembered once without keys. It writes true into `forceDismiss`, and any
                    // composition that reads that state recomposes after the write.
                    var onForceDismiss = composer.rememberedValue()
                    if (onForceDismiss === Composer.Companion.Empty) {
                        onForceDismiss = { (forceDismiss as MutableState<Boolean>).value = true }
                        composer.updateRememberedValue(onForceDismiss)
                    }
                    showComposable(composer, 0) {
                        MemberDialogContent.content(popUiHolder, onDismiss as (Any?) -> Unit, onForceDismiss as () -> Unit)
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 25 wraps caller content in a full-size Box. `second` is the content, called
            // with the window size class from `third`.
            25 -> {
                val modifier: Modifier = it1 as Modifier
                val content = it2 as Function3<Any?, Any?, Any?, Any?>
                val deviceState: WindowSizeClass2 = it3 as WindowSizeClass2
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            89010494, changed,
                            -1,
                            "c.core.base.compose.container.DeviceStateAwareContainer.<anonymous> (ScreenContainer.kt:102)"
                        )
                    }
                    // `fillMaxSize` is added after the caller's modifier, so the caller's own
                    // modifiers apply first.
                    val boxModifier = modifier.fillMaxSize()
                    // `TopStart` alignment with `propagateMinConstraints` false, so children can
                    // be as large as the Box but are not forced to a minimum size.
                    val boxPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(
                        Alignment.Companion.TopStart,
                        false
                    )
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val boxConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = composer
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, boxUpdater, boxPolicy, boxUpdater, boxLocals)
                    Updater<ComposeUiNode>(boxUpdater).set(boxMaterialized, ComposeNodeHelper.setCompositeKey(nodeCompanion, boxUpdater, boxKeyHash, boxUpdater) as ComposeUiNode.(Modifier) -> Unit)
                    val boxScope = BoxScopeInstance
                    // The content receives `deviceState`, this composer and 0 as its changed
                    // flags. With 0 it gets no change information and compares its inputs itself.
                    content.invoke(deviceState, composer, 0)
                    // Closes the Box after the content runs, so every node the content emits
                    // becomes a child of the Box.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 26 draws the search screen's title bar, with the focus requester from `second`
            // and the current edit state from `third`.
            26 -> {
                val viewModel: SearchScreenViewModel = it1 as SearchScreenViewModel
                val focusRequester: FocusRequester = it2 as FocusRequester
                val uiState: State<*> = it3 as State<*>
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1902713297, changed,
                            -1,
                            "x.feature.common.screens.search.SearchScreen.<anonymous> (SearchScreen.kt:56)"
                        )
                    }
                    // The state value must be an `EditJobState`; reading it here recomposes the
                    // bar on each edit.
                    val input: EditJobState = uiState.value as EditJobState
                    // The action lambda is keyed on the view model's identity and forwards each
                    // event to `onEvent`.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onAction = composer.rememberedValue()
                    if (viewModelChanged || onAction === Composer.Companion.Empty) {
                        onAction = { event: Any? -> viewModel.onEvent(event) }
                        composer.updateRememberedValue(onAction)
                    }
                    showComposable(composer, 0) {
                        // `statusBarsPadding` moves the bar below the status bar inset.
                        TitleBar(input, focusRequester, Modifier.Companion.statusBarsPadding(), onAction as (Any?) -> Unit)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            27 -> {
                return renderSendTipsDialog(param1, param2)
            }

            // Kind 28 is a click handler, not a composable body. `first` is the view model,
            // `second` the slot index being edited, and `third` the picker's visibility. `param1`
            // is the gift key and `param2` the chosen gift option.
            28 -> {
                val viewModel: GiftSlotsViewModel = it1 as GiftSlotsViewModel
                val slotIndex: MutableIntState = it2 as MutableIntState
                val pickerVisible = it3 as MutableState<Boolean>
                val key = param1 as String
                val gift = param2 as GiftOption
                // The slot index is read once here, so every branch below uses the same value.
                val index = slotIndex.intValue
                val name = gift.name
                val icon = gift.icon
                val id = gift.id
                val slots: MutableStateFlow<Any?> = viewModel.slots
                // Searches linearly for a slot that already holds this gift id; the first match
                // stops the loop. An empty slot list means no match.
                var existing: Any? = null
                for (item in slots.value as Iterable<*>) {
                    if ((item as GiftSlot).giftId == id) {
                        existing = item
                        break
                    }
                }
                // A duplicate gift shows a warning toast and writes nothing; the slot reset and
                // picker close at the end still run.
                if (existing != null) {
                    val toast = ToastBuilder()
                    toast.message = "\u60a8\u5df2\u7ecf\u8bbe\u7f6e\u4e86\u8fd9\u4e2a\u793c\u7269\uff0c\u8bd5\u8bd5\u5176\u4ed6\u7684\u5427"
                    toast.layout = ToastLayout(R.layout.toast_warn)
                    ToastPresenter.show(toast)
                } else if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            var expected: Any?
                            var list: ArrayList<Any?>
                            // Copy, replace, compare-and-set: if another writer changed the slots
                            // between the read and the set, `compareAndSet` fails and the loop
                            // retries on the newer value. Example: slots `[A, B, C]` with index 2
                            // and gift G become `[A, B, G]`.
                            do {
                                expected = slots.value
                                list = ArrayList(slots.value as Collection<*>)
                                // `set(2, …)` needs at least three entries in the list, or it
                                // throws `IndexOutOfBoundsException`.
                                list.set(2, GiftSlot(id, key, name, icon))
                            } while (!slots.compareAndSet(expected, list.toList()))
                        }
                    } else {
                        var expected: Any?
                        var list: ArrayList<Any?>
                        // The same retry loop for slot 1; it needs at least two entries in the
                        // list.
                        do {
                            expected = slots.value
                            list = ArrayList(slots.value as Collection<*>)
                            list.set(1, GiftSlot(id, key, name, icon))
                        } while (!slots.compareAndSet(expected, list.toList()))
                    }
                } else {
                    var expected: Any?
                    var list: ArrayList<Any?>
                    // The same retry loop for slot 0; it needs a non-empty list.
                    do {
                        expected = slots.value
                        list = ArrayList(slots.value as Collection<*>)
                        list.set(0, GiftSlot(id, key, name, icon))
                    } while (!slots.compareAndSet(expected, list.toList()))
                }
                // After every outcome, duplicate or written, editing returns to slot 0 and the
                // picker closes.
                slotIndex.intValue = 0
                pickerVisible.value = false
                return Unit
            }

            else -> {
                // Any kind not matched above, such as 29 or a negative byte, lands here and draws
                // the records tabs, so `first` must be a `PagerState` or the cast throws.
                val pagerState: PagerState = it1 as PagerState
                val coroutineScope: CoroutineScope = it2 as CoroutineScope
                val activeIndex = it3 as Function0<*>
                val composer: Composer = param1 as Composer
                val changed: Int = param2 as Int

                if (composer.shouldExecute(
                        (changed and 3) != 2,
                        (changed and 1)
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1108679975, changed,
                            -1,
                            "live.extension.vip.screen.records.parent.CombinedRecordsScreen.<anonymous> (StatisticScreen.kt:47)"
                        )
                    }

                    // Reading `currentPage` makes a page change recompose the tabs with the new
                    // selected index.
                    val currentPage = pagerState.currentPage
                    val modifierCompanion = Modifier.Companion
                    // Rebuilt when the scope changes by identity or the pager state changes by
                    // equals; `or` keeps both slot checks running.
                    val pagerChanged = composer.changedInstance(coroutineScope) or composer.changed(pagerState)
                    var onTabSelected = composer.rememberedValue()
                    if (pagerChanged || onTabSelected === Composer.Companion.Empty) {
                        onTabSelected = { page: Int -> coroutineScope.launch { pagerState.animateScrollToPage(page) }; Unit }
                        composer.updateRememberedValue(onTabSelected)
                    }
                    showComposable(composer, 0) {
                        // `activeIndex` is passed as a function, so the tabs read it when they
                        // call it instead of at this composition.
                        RecordsTabs.tabs(currentPage, modifierCompanion, onTabSelected as (Int) -> Unit, activeIndex as () -> Int)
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
