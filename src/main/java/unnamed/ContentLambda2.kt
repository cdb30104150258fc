/*
 * Builds Compose content and modifiers through one three-argument function object whose behaviour
 * is chosen by the stored kind. Each constructor stores up to three captured values and a boolean.
 * It either fixes kind itself or takes it from the caller. invoke casts its arguments and
 * dispatches on kind. Kinds 0, 1, 3, 4 and 5 emit composable UI through the passed Composer and
 * return Unit, and kinds 2 and 7 wrap a Modifier. Composable branches follow one order: a skip
 * check, optional tracing, node start (create or reuse), policy, locals and modifier set on the
 * node, children, endNode. Remembered values are read in a fixed sequence so each recomposition
 * finds them in the same slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize

/**
 * For composable kinds the three arguments are a scope receiver, the Composer and the
 * changed-flags Int. For kind 2 and the toggle branch only the receiver is used, and it must be a
 * Modifier.
 */
class ContentLambda2 : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke. Values 0 through 6 match explicit branches, and every other
     * value falls to the toggleable branch, including the 7 set by the ToggleableState
     * constructor.
     */
    @JvmField
    val kind: Byte

    /**
     * Its meaning depends on kind: TooltipState for 0, a link string for 1 and 3, a click label
     * for 2, paging items for 4, a title for 5, a scroller position for 6 and a ToggleableState
     * for the toggle branch. The enabled flag below also changes meaning: it gates the manage
     * button in kind 0 and marks the loading state in kind 5.
     */
    @JvmField
    val first: Any?

    @JvmField
    val enabled: Boolean

    /**
     * third and second hold callbacks for kinds 0, 1 and 3. For kind 2 and the toggle branch,
     * third is the Role and second the click or value-change callback. For kinds 4 and 5, second
     * is a Function1 and third an ItemList.
     */
    @JvmField
    val third: Any?

    @JvmField
    val second: Any?

    constructor(first: ToggleableState?, enabled: Boolean, third: Role?, second: Function0<*>?) {
        // Kind 7 has no branch of its own, so this instance always runs the else branch that
        // builds triStateToggleable.
        kind = 7
        this.first = first
        this.enabled = enabled
        this.third = third
        this.second = second
    }

    /**
     * Every cast on the arguments and fields runs before any UI work, so a receiver or captured
     * value of the wrong type fails with ClassCastException. Composable kinds return Unit, while
     * kind 2 and the else branch return the new Modifier.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        return when (kind.toInt()) {
            // Emits a 50dp-wide column on a white tooltip-shaped background. It always holds a
            // report box, and holds a manage box only when enabled is true.
            0 -> {
                val state = first as TooltipState?
                val onReport = second as Function0<*>?
                val onManage = third as Function0<*>?
                receiver as TooltipScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The body runs unless the changed bits masked with 0x11 equal exactly 16. For
                // example, changed 16 gives 16 and lets the composer skip, while 17 or 0 forces
                // execution. The low bit is passed on as the second argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The trace is opened only while tracing is active and closed by the matching
                    // traceEventEnd at the end of this branch. The skip path never opens one.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1770420152, changed, -1,
                            "live.share.dialogs.card.component.UserCardTopActions.<anonymous> (CardActions.kt:57)"
                        )
                    }
                    val companion = Modifier.Companion
                    // The background shape is read from LocalAppShapes, so a theme that provides a
                    // different tooltipShape changes this tooltip without touching this code.
                    val modifier = companion.width(Dp(50.0f)).background(Color.Companion.White, (composer.consume(LocalAppShapes) as AppShapes).tooltipShape)
                    val alignment = Alignment.Companion
                    val centerHorizontally = alignment.CenterHorizontally
                    // The column stacks children from the top and centres each one horizontally
                    // inside the 50dp width.
                    val policy = (@Composable { columnMeasurePolicy(Arrangement.Top, centerHorizontally) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    // The key hash, composition locals and materialized modifier are all taken
                    // before startReusableNode. They describe the node about to be emitted.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // Emitting a node requires an applier, and invalidApplier is called when the
                    // composer has none.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On first composition inserting is true and a fresh node is created. On later
                    // passes the existing node is reused in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = composer
                    // The measure policy and locals are set first, and then the materialized
                    // modifier together with the composite key. Each value is written through the
                    // composer acting as the updater.
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, columnUpdater, policy, columnUpdater, localMap)
                    Updater<ComposeUiNode>(columnUpdater).set(materialized, ComposeNodeHelper.setCompositeKey(nodeCompanion, columnUpdater, hashCode, columnUpdater) as ComposeUiNode.(Modifier) -> Unit)
                    val columnScope = ColumnScopeInstance
                    // The report box is 50 by 30dp. Its click modifier receives the tooltip state,
                    // the report callback and a 1000-millisecond value alongside enabled true.
                    val reportModifier = companion.size(Dp(50.0f), Dp(30.0f)).composed(
                        factory = ReportClickModifier(true, null, null, 1000L, state, onReport) as @Composable Modifier.() -> Modifier
                    )
                    // The box centres its single child and does not pass minimum constraints down
                    // to it.
                    val reportPolicy = maybeCachedBoxMeasurePolicy(alignment.Center, false)
                    val reportHash = composer.compositeKeyHashCode.hashCode()
                    val reportLocals = composer.currentCompositionLocalMap
                    val reportMaterialized = composer.materialize(reportModifier)
                    val reportConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(reportConstructor)
                    } else {
                        composer.useNode()
                    }
                    val reportUpdater = composer
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, reportUpdater, reportPolicy, reportUpdater, reportLocals)
                    Updater<ComposeUiNode>(reportUpdater).set(reportMaterialized, ComposeNodeHelper.setCompositeKey(nodeCompanion, reportUpdater, reportHash, reportUpdater) as ComposeUiNode.(Modifier) -> Unit)
                    val boxScope = BoxScopeInstance
                    val reportSize = 12.sp
                    val colorsLocal = LocalAppColors
                    // The text colour comes from LocalAppColors at this point in composition, so a
                    // colour change there recomposes this label.
                    val reportColor = (composer.consume(colorsLocal) as AppColors).text
                    (@Composable { AppText("举报", style = TextStyle(color = reportColor, fontSize = reportSize)) } as (Composer, Int) -> Unit)(composer, 0)
                    // Closes the report box. Every startReusableNode in this branch needs exactly
                    // one endNode, or later nodes attach to the wrong parent.
                    composer.endNode()
                    // The two replace groups use distinct keys. When enabled toggles, the composer
                    // sees a different group and replaces the manage box instead of matching slots
                    // across branches. The empty else group keeps the structure balanced.
                    if (enabled) {
                        composer.startReplaceGroup(-589061572)
                        // It has the same 50 by 30dp size and 1000-millisecond value as the report
                        // box, but is wired to the manage callback.
                        val manageModifier = companion.size(Dp(50.0f), Dp(30.0f)).composed(
                            factory = ManageClickModifier(true, null, null, 1000L, state, onManage) as @Composable Modifier.() -> Modifier
                        )
                        val managePolicy = maybeCachedBoxMeasurePolicy(alignment.Center, false)
                        val manageHash = composer.compositeKeyHashCode.hashCode()
                        val manageLocals = composer.currentCompositionLocalMap
                        val manageMaterialized = composer.materialize(manageModifier)
                        val manageConstructor = nodeCompanion.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(manageConstructor)
                        } else {
                            composer.useNode()
                        }
                        val manageUpdater = composer
                        ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, manageUpdater, managePolicy, manageUpdater, manageLocals)
                        Updater<ComposeUiNode>(manageUpdater).set(manageMaterialized, ComposeNodeHelper.setCompositeKey(nodeCompanion, manageUpdater, manageHash, manageUpdater) as ComposeUiNode.(Modifier) -> Unit)
                        val manageSize = 12.sp
                        val manageColor = (composer.consume(colorsLocal) as AppColors).text
                        (@Composable { AppText("管理", style = TextStyle(color = manageColor, fontSize = manageSize)) } as (Composer, Int) -> Unit)(composer, 0)
                        composer.endNode()
                        // The box node must be ended before its enclosing replace group closes, so
                        // the order endNode then endReplaceGroup must stay.
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-588550320)
                        composer.endReplaceGroup()
                    }
                    // Closes the outer column opened at the top of this branch.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the previous output and moves the composer past this group's
                    // slots.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 1 is a grid item that renders ChargeProtocolAgreement with enabled as its first
            // argument. A null link becomes an empty string, but both callbacks must be non-null
            // or the item throws NullPointerException when it composes.
            1 -> {
                val link = first as String?
                val checkAction = second as ChargeProtocolCallback?
                val protocolAction = third as ChargeProtocolCallback?
                receiver as LazyGridItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -331586345, changed, -1,
                            "x.feature.account.ui.charge.component.protocol.<anonymous> (ChargeProtocol.kt:25)"
                        )
                    }
                    (@Composable { ChargeProtocolAgreement(enabled, link.orEmpty(), Modifier, checkAction!!, protocolAction!!) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // No composer is touched here. The result is the receiver Modifier extended with
            // clickable, using enabled, the label and the role. The click callback's null check
            // happens only when a click fires, not when the modifier is built.
            2 -> {
                val label = first as String?
                val role = third as Role?
                val onClick = second as Function0<*>?
                // foundation's clickable, as its composed lambda applies it.
                (receiver as Modifier).clickable(enabled, label, role) { onClick!!.invoke() }
            }
            // Kind 3 is a lazy list item showing an agreement checkbox across the full width. A
            // null link becomes an empty string, and both callbacks are asserted non-null while
            // the item composes.
            3 -> {
                val link = first as String?
                val onCheckedChange = second as GuildPolicyCallback?
                val onLinkClick = third as GuildPolicyCallback?
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -243764377, changed, -1,
                            "x.feature.guild.screen.create.policy.<anonymous> (CreateScreen.kt:701)"
                        )
                    }
                    // The link label is the same string that appears inside the sentence passed to
                    // AgreementCheckbox.
                    val links = linkTexts(arrayOf(LinkText("《示例直播公会长协议》", link.orEmpty())))
                    // The link colour is read from LocalAppColors and passed explicitly to
                    // AgreementCheckbox.
                    val linkColor = (composer.consume(LocalAppColors) as AppColors).link
                    val modifier = Modifier.fillMaxWidth()
                    showComposable(composer, 0) {
                        AgreementCheckbox(enabled, "我已阅读并同意《示例直播公会长协议》", links, modifier, linkColor, onCheckedChange!!, onLinkClick!!)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 4 fills its box with an adaptive lazy grid that draws the paging items through
            // a remembered content lambda.
            4 -> {
                val items = first as LazyPagingItems<*>?
                val onItemClick = second as Function1<*, *>?
                val extra = third as ItemList?
                receiver as BoxScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -943976072, changed, -1,
                            "x.feature.home.screen.home.followed.FollowedLiveList.<anonymous> (FollowedScreen.kt:92)"
                        )
                    }
                    val modifier = Modifier.fillMaxSize()
                    // The graphics-layer and draw blocks are remembered with no keys, so each is
                    // created once and reused for the life of this group. Moving these
                    // rememberedValue calls would shift every later slot.
                    var layerBlock = composer.rememberedValue()
                    val composerCompanion = Composer.Companion
                    if (layerBlock === composerCompanion.Empty) {
                        layerBlock = ListEffectLambda(3.toByte())
                        composer.updateRememberedValue(layerBlock)
                    }
                    val layered = modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                    var drawBlock = composer.rememberedValue()
                    if (drawBlock === composerCompanion.Empty) {
                        drawBlock = ListEffectLambda(4.toByte())
                        composer.updateRememberedValue(drawBlock)
                    }
                    val drawn = layered.drawWithContent(drawBlock as ContentDrawScope.() -> Unit)
                    // Columns are at least 180dp wide. For a 400dp box, the 6dp start and end
                    // padding leave 388dp, and (388 + 2) / (180 + 2) gives 2 columns.
                    val adaptive = GridCells.Adaptive(Dp(180.0f))
                    val arrangement = Arrangement
                    val horizontalSpacing = arrangement.spacedBy(Dp(2.0f))
                    val verticalSpacing = arrangement.spacedBy(Dp(2.0f))
                    val topPadding = Dp(12.0f)
                    // The padding is 6dp start, 12dp top, 6dp end and nothing at the bottom.
                    val contentPadding = PaddingValues(start = Dp(6.0f), top = topPadding, end = Dp(6.0f))
                    // Kotlin's or does not short-circuit, so every changed and changedInstance
                    // call runs on each pass. That keeps the composer's comparison slots in step
                    // even when an earlier input already changed.
                    val itemsChanged = composer.changedInstance(items) or composer.changed(onItemClick)
                    val isEnabled = enabled
                    val contentChanged = composer.changed(isEnabled) or itemsChanged or composer.changed(extra)
                    var content = composer.rememberedValue()
                    // The content lambda is rebuilt whenever items, onItemClick, enabled or extra
                    // change. Otherwise the grid keeps the same instance and does not rerun its
                    // item scope.
                    if (contentChanged || content === composerCompanion.Empty) {
                        val gridContent = GridContentLambda(items, onItemClick, isEnabled, extra, 2.toByte())
                        composer.updateRememberedValue(gridContent)
                        content = gridContent
                    }
                    showComposable(composer, 0) {
                        LazyVerticalGrid(
                            adaptive, drawn, contentPadding = contentPadding, verticalArrangement = verticalSpacing,
                            horizontalArrangement = horizontalSpacing, content = content as LazyGridScope.() -> Unit
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 5 lays out a full-size column with a top bar, an 8dp spacer, and then either
            // category tabs with a pager or a loading or empty state.
            5 -> {
                val title = first as String?
                val onEvent = second as Function1<*, *>?
                val categories = third as ItemList?
                receiver as BoxScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            458658699, changed, -1,
                            "x.feature.shop.screen.myProperty.PropertyScreenContent.<anonymous> (PropertyScreen.kt:84)"
                        )
                    }
                    val companion = Modifier.Companion
                    val modifier = companion.fillMaxSize()
                    val policy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = composer
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, columnUpdater, policy, columnUpdater, localMap)
                    Updater<ComposeUiNode>(columnUpdater).set(materialized, ComposeNodeHelper.setCompositeKey(nodeCompanion, columnUpdater, hashCode, columnUpdater) as ComposeUiNode.(Modifier) -> Unit)
                    val columnScope = ColumnScopeInstance
                    // The back callback wraps onEvent and is rebuilt only when onEvent changes
                    // identity or equality.
                    val backChanged = composer.changed(onEvent)
                    var onBack = composer.rememberedValue()
                    if (backChanged || onBack === Composer.Companion.Empty) {
                        onBack = CallbackLambda(onEvent, 24.toByte())
                        composer.updateRememberedValue(onBack)
                    }
                    showComposable(composer, 0) { AppTopBar(title.orEmpty(), onBack = { (onBack as Function0<*>)() }) }
                    showComposable(composer, 0) { Spacer(companion.height(Dp(8.0f))) }
                    // categories must be non-null here, or this throws NullPointerException. An
                    // empty list takes the loading or empty branch.
                    if (!categories!!.isEmpty()) {
                        composer.startReplaceGroup(-180531764)
                        var scopeValue = composer.rememberedValue()
                        val composerCompanion = Composer.Companion
                        if (scopeValue === composerCompanion.Empty) {
                            // The coroutine scope is created once and tied to this composition, so
                            // work launched from tab clicks is cancelled when the group leaves
                            // composition.
                            scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                            composer.updateRememberedValue(scopeValue)
                        }
                        val coroutineScope = scopeValue as CoroutineScope
                        val categoriesChanged = composer.changed(categories)
                        var pageCount = composer.rememberedValue()
                        if (categoriesChanged || pageCount === composerCompanion.Empty) {
                            // The page-count lambda is rebuilt when categories change, so the
                            // pager reads the current list size.
                            pageCount = PageCountLambda(categories, 9.toByte())
                            composer.updateRememberedValue(pageCount)
                        }
                        // The pager starts on page 0 with no offset, and the remembered pager
                        // state survives recomposition.
                        val pagerState = (@Composable { rememberPagerState(0, 0.0f, pageCount as () -> Int) } as (Composer, Int) -> PagerState)(composer, 0)
                        // The effect is keyed on the current page. Each page change cancels the
                        // previous run and starts a new one that receives onEvent and pagerState.
                        val currentPageKey: Int = pagerState.currentPage
                        val effectChanged = composer.changed(onEvent) or composer.changed(pagerState)
                        var pageEffect = composer.rememberedValue()
                        if (effectChanged || pageEffect === composerCompanion.Empty) {
                            pageEffect = PageChangedEffect(onEvent, pagerState, null)
                            composer.updateRememberedValue(pageEffect)
                        }
                        showComposable(composer, 0) { LaunchedEffect(currentPageKey, pageEffect as suspend CoroutineScope.() -> Unit) }
                        val currentPage = pagerState.currentPage
                        // The tab-click lambda captures the scope and pager state and is rebuilt
                        // when either changes.
                        val tabClickChanged = composer.changedInstance(coroutineScope) or composer.changed(pagerState)
                        var onTabClick = composer.rememberedValue()
                        if (tabClickChanged || onTabClick === composerCompanion.Empty) {
                            onTabClick = TabClickLambda(16.toByte(), pagerState, coroutineScope)
                            composer.updateRememberedValue(onTabClick)
                        }
                        showComposable(composer, 0) {
                            GiftTabContent(categories, currentPage, companion, selectedTextStyle = TextStyle(color = LocalAppColors.current.textPrimary), onTabClick = onTabClick as (Int) -> Unit)
                        }
                        showComposable(composer, 0) {
                            // The pager takes weight 1 without fill inside the column. It shares
                            // the height left after the top bar, spacer and tabs, and may end up
                            // shorter than that space.
                            HorizontalPager(pagerState, with(columnScope) { companion.fillMaxWidth().weight(1.0f, false) }) { page ->
                                PropertyCategoryPage(categories[page], onEvent)
                            }
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-179373232)
                        // With no categories, enabled true shows a full-size loading indicator.
                        // Otherwise an empty state shows with a retry action that calls the
                        // remembered onEvent wrapper.
                        if (enabled) {
                            composer.startReplaceGroup(-179346944)
                            showComposable(composer, 0) { LoadingIndicator(companion.fillMaxSize()) }
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-179197803)
                            val retryChanged = composer.changed(onEvent)
                            var onRetry = composer.rememberedValue()
                            if (retryChanged || onRetry === Composer.Companion.Empty) {
                                onRetry = CallbackLambda(onEvent, 26.toByte())
                                composer.updateRememberedValue(onRetry)
                            }
                            showComposable(composer, 0) { EmptyState.show(Modifier, "暂无道具分类", Color.Unspecified, "重试") { (onRetry as Function0<*>)() } }
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // All three casts run before the throw, so a captured value of the wrong type fails
            // with ClassCastException rather than UnsupportedOperationException.
            6 -> {
                val position = first as TextFieldScrollerPosition?
                val overscrollEffect = second as OverscrollEffect?
                val interactionSource = third as MutableInteractionSource?
                throw UnsupportedOperationException("TextFieldScrollKt.b")
            }
            else -> {
                // This branch serves kind 7 and any other value outside 0 to 6. state is asserted
                // non-null when the modifier is built, while the callback's null check waits until
                // a toggle happens.
                val state = first as ToggleableState?
                val role = third as Role?
                val onValueChange = second as Function0<*>?
                // foundation's triStateToggleable, as its composed lambda applies it.
                (receiver as Modifier).triStateToggleable(state!!, enabled, role) { onValueChange!!.invoke() }
            }
        }
    }

    /**
     * Fixes kind 4, so the instance renders the adaptive paging grid.
     */
    constructor(first: LazyPagingItems<*>?, second: Function1<*, *>?, enabled: Boolean, third: ItemList?) {
        kind = 4
        this.first = first
        this.second = second
        this.enabled = enabled
        this.third = third
    }

    /**
     * The caller supplies kind directly. Any value outside 0 to 6 makes invoke build the
     * toggleable modifier.
     */
    constructor(first: Any?, second: Any?, third: Any?, enabled: Boolean, kind: Byte) {
        this.kind = kind
        this.first = first
        this.enabled = enabled
        this.second = second
        this.third = third
    }

    /**
     * Fixes kind 5, the title, categories and pager screen. Here enabled selects the loading
     * indicator when the list is empty.
     */
    constructor(first: String?, second: Function1<*, *>?, third: ItemList?, enabled: Boolean) {
        kind = 5
        this.first = first
        this.second = second
        this.third = third
        this.enabled = enabled
    }

    /**
     * The caller supplies kind, and second and third are stored as function values. This matches
     * branches such as kinds 0, 1 and 3 that read them as callbacks.
     */
    constructor(enabled: Boolean, first: Any?, second: Function<*>?, third: Function<*>?, kind: Byte) {
        this.kind = kind
        this.enabled = enabled
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes kind 2, so invoke returns the receiver Modifier with clickable applied using this
     * label, role and callback.
     */
    constructor(enabled: Boolean, first: String?, third: Role?, second: Function0<*>?) {
        kind = 2
        this.enabled = enabled
        this.first = first
        this.third = third
        this.second = second
    }
}
