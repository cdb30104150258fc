@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Context

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obnolia.app.R
import com.tencent.rtmp.ui.TXCloudVideoView

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

/**
 * Several small composable bodies and callbacks merged into one class; [__dispatchId] selects the body that runs.
 */
class DispatchLambda11(val first: Any?, val second: Any?, val __dispatchId: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Picks the body by __dispatchId, and each branch casts first, second, p1 and p2 to the types
     * that branch needs. A mismatch throws ClassCastException. Any id without its own branch,
     * negative values included, runs the final else body.
     */
    // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
    // code reaches them.
    override fun invoke(p1: Any?, p2: Any?): Any? = when (this.__dispatchId.toInt()) {
        0 -> throw UnsupportedOperationException("AnchoredDraggableKt.f")
        1 -> throw UnsupportedOperationException("BasicTooltipKt.h")
        2 -> {
            val blacklistItem = this.first as BlacklistItem
            val onAction = this.second as Function1<Any?, Unit>
            val composer = p1 as Composer
            val i = p2 as Int
            // The body runs unless the low two bits of i are exactly binary 10, which is the only
            // case where the composer may skip. For example, i = 2 lets it skip and i = 3 forces a
            // run. The value i and 1 is passed on as the force flag.
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                // Tracing is paired: every traceEventStart here must be matched by the
                // traceEventEnd below on the same path, or the trace nesting breaks.
                if (isTraceInProgress()) {
                    traceEventStart(256117927, i, -1, "x.feature.streamerhub.components.listitem.BlacklistItemComponent.<anonymous> (BlacklistItemComponent.kt:89)")
                }
                AvatarImage(
                    displayName = blacklistItem.displayName,
                    modifier = Modifier.composed(
                        factory = ClickDebounceModifier(
                            requiresOnLine = true,
                            debounceKey = null,
                            onClick = null,
                            debounceInterval = 1000L,
                            onOnlineStatusChecked = onAction,
                            user = blacklistItem,
                        ),
                    ),
                    radius = 52.dp,
                    composer = composer,
                    i = 384,
                    changed = 0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipped, the group's slots must be stepped over so that later remembered
                // values keep their positions.
                composer.skipToGroupEnd()
            }
            Unit
        }

        3 -> throw UnsupportedOperationException("BottomNavigationKt.k")
        4 -> throw UnsupportedOperationException("BottomSheetScaffoldKt.d")
        5 -> {
            val coroutineScope = this.first as CoroutineScope
            val tooltipState = this.second as TooltipState
            val composer = p1 as Composer
            val i = p2 as Int
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-2002578640, i, -1, "live.share.dialogs.card.component.UserCardTopActions.<anonymous> (CardActions.kt:92)")
                }
                val modifier = Modifier
                    .size(36.dp)
                    .background(Color(0xFF333333), CircleShape)
                val contentScale = ContentScale.Inside
                val colorFilter = ColorFilter.tint(Color.White)
                // The remembered callback is rebuilt when either the scope or the tooltip state is
                // a different instance. A callback holding the old pair would act on a stale
                // tooltip.
                val changed = composer.changedInstance(coroutineScope) or composer.changedInstance(tooltipState)
                var nextSlot = composer.rememberedValue()
                // Composer.Empty marks a slot filled for the first time. Remembered values are
                // read by position, so adding, removing or reordering these remember steps shifts
                // every later slot.
                if (changed || nextSlot === Composer.Empty) {
                    nextSlot = UserCardMoreAction(coroutineScope, tooltipState, 1)
                    composer.updateRememberedValue(nextSlot)
                }
                ResourceImageButton(
                    id = R.drawable.ic_more,
                    modifier = modifier,
                    onClick = null,
                    enabled = false,
                    tint = colorFilter,
                    contentScale = contentScale,
                    callback = nextSlot as Function0<Unit>,
                    composer = composer,
                    i = 221184,
                    changed = 12,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        6 -> {
            val elements = this.first as Array<CoroutineContext?>
            val index = this.second as Ref.IntRef
            val element = p2 as CoroutineContext.Element
            // Post-increment writes at the current index and advances it for the next element. The
            // caller must size the array to the element count and start index at 0. One extra
            // element throws ArrayIndexOutOfBoundsException. p1 is not read.
            elements[index.element++] = element
            Unit
        }

        7 -> {
            val hrState = this.first as PkDialogContentState
            val onDismiss = this.second as Function1<Any?, Unit>
            val composer = p1 as Composer
            val i = p2 as Int
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1840128637, i, -1, "live.group.video.nav.destinations.pk.ComposableSingletons\$PreparePkDialogKt.lambda\$-801611971.<anonymous>.<anonymous> (PreparePkDialog.kt:32)")
                }
                // Caps the dialog at 75% of the available height. For example, an 800dp maximum
                // gives at most 600dp.
                PreparePkDialog(
                    state = hrState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.75f),
                    onDismiss = onDismiss,
                    composer, 56,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        8 -> {
            // Both values are read inside this body, so a change to either state recomposes only
            // this part.
            val stateRocketUser = this.first as State<RocketUser>
            val stateRocketInfo = this.second as State<RocketInfo>
            val composer = p1 as Composer
            val i = p2 as Int
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-2130772092, i, -1, "live.user.nav.destination.extension.ComposableSingletons\$RocketDialogKt.lambda\$955063609.<anonymous>.<anonymous> (RocketDialog.kt:31)")
                }
                RocketDialog(
                    rocketUser = stateRocketUser.value,
                    rocketInfo = stateRocketInfo.value,
                    onDismiss = null,
                    composer = composer,
                    i = 0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        9 -> throw UnsupportedOperationException("ComposeViewAdapter.i")
        10 -> {
            val dragState = this.first as SpringDragState
            val scope = this.second as PointerInputScope
            // p1 is ignored. The drag callback gets the pointer scope's current size with the
            // offset, so it can relate the drag to the area being dragged in.
            val offset = p2 as Offset
            dragState.onDrag.invoke(dragState, scope.size, offset)
            Unit
        }

        11 -> throw UnsupportedOperationException("DefaultTextContextMenuDropdownProvider_androidKt.f")
        12 -> throw UnsupportedOperationException("DialogScene.a")
        13 -> {
            val urlState = this.first as MutableState<Any?>
            val htmlContentState = this.second as MutableState<Any?>
            val composer = p1 as Composer
            val i = p2 as Int
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(2128716331, i, -1, "live.extension.outdoor.dialog.disclamer.DisclaimerDialog.<anonymous>.<anonymous> (DisclaimerDialog.kt:93)")
                }
                // Reading LocalContext ties this body to the context, and the load coroutine below
                // is rebuilt when the context instance changes.
                val context: Context = composer.consume(LocalContext)
                var nextSlot = composer.rememberedValue()
                // Remembered without a key, so the content state outlives recompositions and
                // starts as an empty string until the load coroutine writes to it.
                if (nextSlot === Composer.Empty) {
                    nextSlot = mutableStateOf("")
                    composer.updateRememberedValue(nextSlot)
                }
                val contentState = nextSlot as MutableState<String>
                val changed = composer.changedInstance(context)
                nextSlot = composer.rememberedValue()
                if (changed || nextSlot === Composer.Empty) {
                    nextSlot = UrlLoadCoroutine(context, contentState, null)
                    composer.updateRememberedValue(nextSlot)
                }
                // Keyed on Unit, so the effect starts once when this body enters composition. A
                // newer block remembered after a context change does not restart a running effect.
                LaunchedEffect(Unit, nextSlot as suspend CoroutineScope.() -> Unit, composer, 6)
                val urlValue = contentState.value
                val modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(vertical = 20.dp)
                nextSlot = composer.rememberedValue()
                if (nextSlot === Composer.Empty) {
                    // Remembered without a key, so this callback keeps the first urlState and
                    // htmlContentState it captured for as long as the slot lives.
                    nextSlot = DispatchingLambda(urlState, htmlContentState, 16)
                    composer.updateRememberedValue(nextSlot)
                }
                searchBarPlaceholderComponent(3462, nextSlot as Function0<Unit>, composer, modifier, urlValue)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        14 -> {
            val onPrize = this.first as Function1<Any?, Unit>
            val stateDrawPrizeState = this.second as State<DrawPrizeState>
            val composer = p1 as Composer
            val i = p2 as Int
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1256013815, i, -1, "live.plugin.monster.presentation.dialog.drawPrize.DrawMonsterPrizeDialog.<anonymous> (DrawMonsterPrizeDialog.kt:57)")
                }
                // Reads prizes from the current state value on every run, so the page follows
                // state updates.
                DrawPrizePageContent(
                    prizes = stateDrawPrizeState.value.prizes,
                    modifier = Modifier.fillMaxSize(),
                    onPrize = onPrize,
                    composer = composer,
                    i = 48,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        15 -> {
            val onBack = this.first as Function1<Any?, Unit>
            val profileState = this.second as ProfileState
            val composer = p1 as Composer
            val i = p2 as Int
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1992675821, i, -1, "x.feature.rank.screen.famous.FamousScreenContent.<anonymous> (FamousScreen.kt:44)")
                }
                CenterAlignedTopAppBar(
                    title = FamousScreenSingletons.title,
                    modifier = null,
                    navigationIcon = rememberComposableLambda(1965218956, true, LambdaDispatcher5(onBack, 5), composer, 54) as @Composable () -> Unit,
                    actions = rememberComposableLambda(-1591985149, true, ComposeLambdaDispatcher2(profileState, 16), composer, 54) as @Composable RowScope.() -> Unit,
                    expandedHeight = 0.0f,
                    windowInsets = null,
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = Color.Transparent,
                        scrolledContainerColor = 0L,
                        navigationIconContentColor = 0L,
                        titleContentColor = 0L,
                        actionIconContentColor = 0L,
                        subtitleContentColor = 0L,
                        composer = composer,
                        i = 1572870,
                        changed = 62,
                    ),
                    scrollBehavior = null,
                    composer = composer,
                    i = 3462,
                    changed = 178,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        16 -> throw UnsupportedOperationException("FloatingActionButtonKt.g")
        17 -> {
            val onShare = this.first as Function1<Any?, Unit>
            val activity = this.second as Activity
            val target = p1 as String
            val channel = p2 as ShareChannel
            // The channel and target from the share sheet are bundled with the activity into one
            // request before it is handed to onShare.
            onShare.invoke(ShareRequest(activity, target, channel))
            Unit
        }

        18 -> {
            val posterUiState = this.first as PosterUiState
            val onDismiss = this.second as Function2<Composer, Int, Unit>
            val composer = p1 as Composer
            val i = p2 as Int
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(813284916, i, -1, "x.feature.common.screens.webview.impl.screen.SharePosterDialogContainer.<anonymous> (FullWebScreen.kt:260)")
                }
                // Only the poster is taken from the UI state. The rest of the state is not passed
                // down.
                SharePosterDialogs(posterUiState.poster, onDismiss, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        19 -> {
            val gambleManager = this.first as RewardEventManager
            val onClick = this.second as Function0<Unit>
            val composer = p1 as Composer
            val i = p2 as Int
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-282029049, i, -1, "live.plugin.dragon.GambleManager.RoomIndicator.<anonymous> (GambleManager.kt:247)")
                }
                val activityRuleValue = gambleManager.activityRule.value as String
                // An empty rule text is shown as the placeholder "......" instead of an empty
                // label.
                val activityRuleValue2: String = if (activityRuleValue.length == 0) "......" else activityRuleValue
                // Uses changed (equality) rather than changedInstance, so an equal but different
                // manager keeps the old toggle callback.
                val changed = composer.changed(gambleManager)
                var nextSlot = composer.rememberedValue()
                if (changed || nextSlot === Composer.Empty) {
                    nextSlot = ActionDispatcher8(gambleManager, 3)
                    composer.updateRememberedValue(nextSlot)
                }
                val onToggle = nextSlot as Function0<Unit>
                // The click callback depends on both the manager and onClick, and is rebuilt if
                // either differs.
                val changed2 = composer.changed(gambleManager) or composer.changed(onClick)
                nextSlot = composer.rememberedValue()
                if (changed2 || nextSlot === Composer.Empty) {
                    nextSlot = ActionDispatchLambda(gambleManager, onClick, 0)
                    composer.updateRememberedValue(nextSlot)
                }
                GambleRoomText(activityRuleValue2, null, onToggle, nextSlot as Function0<Unit>, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        20 -> throw UnsupportedOperationException("GapComposerKt.b")
        21 -> {
            val guildSelectorState = this.first as GuildSelectorState
            val stateTextFieldState = this.second as State<TextFieldState2>
            val composer = p1 as Composer
            val i = p2 as Int
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1572185779, i, -1, "x.feature.auth.screen.guild_selector.UnionListRoot.<anonymous> (GuildListScreen.kt:91)")
                }
                val textState = stateTextFieldState.value
                val modifier = Modifier.padding(horizontal = 12.dp)
                val changed = composer.changedInstance(guildSelectorState)
                var nextSlot = composer.rememberedValue()
                if (changed || nextSlot === Composer.Empty) {
                    nextSlot = GuildSearchHandler(guildSelectorState, 24)
                    composer.updateRememberedValue(nextSlot)
                }
                val onValueChange = nextSlot as Function1<Any?, Unit>
                nextSlot = composer.rememberedValue()
                // The search handler takes no inputs, so it is created once and never rebuilt.
                if (nextSlot === Composer.Empty) {
                    nextSlot = GuildSelectorCallback(1)
                    composer.updateRememberedValue(nextSlot)
                }
                val searchHandler = nextSlot as Function0<Unit>
                // This is a separate slot from the value-change handler above. Both are keyed on
                // the same state instance and are rebuilt together.
                val changed2 = composer.changedInstance(guildSelectorState)
                nextSlot = composer.rememberedValue()
                if (changed2 || nextSlot === Composer.Empty) {
                    nextSlot = GuildSelectorAction(guildSelectorState, 0)
                    composer.updateRememberedValue(nextSlot)
                }
                searchBarComponent(
                    textState = textState,
                    onValueChange = onValueChange,
                    modifier = modifier,
                    extraContent = null,
                    callback = null,
                    isLoading = false,
                    showLiveIcon = false,
                    invisible = false,
                    contentPadding = null,
                    shape = CircleShape,
                    searchHandler = searchHandler,
                    onExtraClick = nextSlot as Function0<Unit>,
                    composer = composer,
                    i = 14156160,
                    changed = 6,
                    changed2 = 312,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        22 -> {
            val guildSelectorState = this.first as GuildSelectorState
            val onEvent = this.second as Function1<Any?, Unit>
            val composer = p1 as Composer
            val i = p2 as Int
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1098159796, i, -1, "x.feature.auth.screen.guild_selector.UnionListRoot.<anonymous> (GuildListScreen.kt:105)")
                }
                // The state is collected with the lifecycle-aware collector, so updates are only
                // observed while the lifecycle is at least started. The latest value is passed in
                // on each recomposition.
                SettingsScreen(
                    collectAsStateWithLifecycle(
                        guildSelectorState.uiState,
                        null as LifecycleOwner?,
                        null as Lifecycle.State?,
                        null as CoroutineContext?,
                        composer,
                        0,
                        7,
                    ).value as GuildListState,
                    Modifier.fillMaxWidth(),
                    onEvent,
                    composer,
                    48,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        23 -> {
            val rewardList = this.first as ItemList
            val onItemClick = this.second as Function1<Any?, Unit>
            val composer = p1 as Composer
            val i = p2 as Int
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1054683064, i, -1, "x.feature.rank.screen.world.component.LastDayDialog.<anonymous> (LastDayComponent.kt:65)")
                }
                var nextSlot = composer.rememberedValue()
                if (nextSlot === Composer.Empty) {
                    // Two independent animatables, both starting at 0. They are remembered without
                    // keys, so their progress survives recomposition.
                    nextSlot = Animatable(0.0f)
                    composer.updateRememberedValue(nextSlot)
                }
                val firstAnimatable = nextSlot as Animatable<Float, AnimationVector1D>
                nextSlot = composer.rememberedValue()
                if (nextSlot === Composer.Empty) {
                    nextSlot = Animatable(0.0f)
                    composer.updateRememberedValue(nextSlot)
                }
                val secondAnimatable = nextSlot as Animatable<Float, AnimationVector1D>
                // The animation launcher and the graphics-layer block both capture the two
                // animatables and are rebuilt only if either instance changes.
                val changed = composer.changedInstance(firstAnimatable) or composer.changedInstance(secondAnimatable)
                nextSlot = composer.rememberedValue()
                if (changed || nextSlot === Composer.Empty) {
                    nextSlot = RewardAnimationLauncher(firstAnimatable, secondAnimatable, null)
                    composer.updateRememberedValue(nextSlot)
                }
                // Runs once on entry, because the key is Unit. The animation is not replayed on
                // recomposition.
                LaunchedEffect(Unit, nextSlot as suspend CoroutineScope.() -> Unit, composer, 6)
                // The width drives the height at a 1.6 ratio. For example, 320dp wide gives 200dp
                // tall.
                val modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.6f)
                val changed2 = composer.changedInstance(firstAnimatable) or composer.changedInstance(secondAnimatable)
                nextSlot = composer.rememberedValue()
                if (changed2 || nextSlot === Composer.Empty) {
                    nextSlot = DispatchLambda(firstAnimatable, secondAnimatable, 16)
                    composer.updateRememberedValue(nextSlot)
                }
                // The graphics layer is applied before the clip, so the animated transform is
                // drawn inside the rounded shape taken from the theme.
                val modifier2 = modifier
                    .graphicsLayer(nextSlot as Function1<GraphicsLayerScope, Unit>)
                    .clip((composer.consume(ThemeLocals.LocalShapes) as AppShapes).mediumRound)

                // Outer box
                val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                // The composite key hash is folded to an Int so it can be stored on the node.
                val currentCompositeKeyHash = currentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = materializeModifier(composer, modifier2)
                val constructor = ComposeUiNode.Constructor
                // Nodes can only be emitted when an applier is present. Otherwise invalidApplier
                // fails here, before any node is started.
                if (composer.applier == null) {
                    invalidApplier()
                }
                // Each startReusableNode must be closed by an endNode. The three nodes opened in
                // this body are closed in reverse order further down.
                composer.startReusableNode()
                // A new node is created only on first insertion. On recomposition the existing
                // node is reused and only its properties are updated.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val constructorImpl = composer
                // The measure policy, locals, modifier and key hash are written onto the node in
                // this order, right after it is created or reused.
                ComposeNodeHelper.applyMeasurePolicy(ComposeUiNode.Companion, constructorImpl, policy, constructorImpl, currentCompositionLocalMap)
                Updater<ComposeUiNode>(constructorImpl).set(materialized, ComposeNodeHelper.setCompositeKey(ComposeUiNode.Companion, constructorImpl, currentCompositeKeyHash, constructorImpl) as ComposeUiNode.(Modifier) -> Unit)

                // Column spreading the title and the grid
                val fillMaxSize = Modifier.fillMaxSize()
                val alignmentCenterHorizontally = Alignment.CenterHorizontally
                // Places the title at the top and the grid at the bottom, with the leftover height
                // between them, and centres both horizontally.
                val columnPolicy: MeasurePolicy = (@Composable { columnMeasurePolicy(Arrangement.SpaceBetween, alignmentCenterHorizontally) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                val currentCompositeKeyHash2 = currentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                val materialized2 = materializeModifier(composer, fillMaxSize)
                val constructor2 = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor2)
                } else {
                    composer.useNode()
                }
                val constructorImpl2 = composer
                ComposeNodeHelper.applyMeasurePolicy(ComposeUiNode.Companion, constructorImpl2, columnPolicy, constructorImpl2, currentCompositionLocalMap2)
                Updater<ComposeUiNode>(constructorImpl2).set(materialized2, ComposeNodeHelper.setCompositeKey(ComposeUiNode.Companion, constructorImpl2, currentCompositeKeyHash2, constructorImpl2) as ComposeUiNode.(Modifier) -> Unit)

                // Title box
                val modifier3 = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                // The title box centres its text within the full padded width.
                val titlePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val currentCompositeKeyHash3 = currentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                val materialized3 = materializeModifier(composer, modifier3)
                val constructor3 = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor3)
                } else {
                    composer.useNode()
                }
                val constructorImpl3 = composer
                ComposeNodeHelper.applyMeasurePolicy(ComposeUiNode.Companion, constructorImpl3, titlePolicy, constructorImpl3, currentCompositionLocalMap3)
                Updater<ComposeUiNode>(constructorImpl3).set(materialized3, ComposeNodeHelper.setCompositeKey(ComposeUiNode.Companion, constructorImpl3, currentCompositeKeyHash3, constructorImpl3) as ComposeUiNode.(Modifier) -> Unit)
                TextComposable(
                    "昨日前三",
                    null,
                    TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    ),
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    2042,
                )
                // Closes the title box only, so the grid that follows becomes the column's second
                // child and not the box's.
                composer.endNode()
                val fillMaxWidth = Modifier.fillMaxWidth()
                val changed3 = composer.changed(onItemClick)
                var nextSlot2 = composer.rememberedValue()
                if (changed3 || nextSlot2 === Composer.Empty) {
                    // The wrapper is keyed on onItemClick by equality. A new but equal callback
                    // keeps the old wrapper.
                    nextSlot2 = ItemClickHandler(onItemClick, 20)
                    composer.updateRememberedValue(nextSlot2)
                }
                RewardGrid(48, nextSlot2 as Function1<Any?, Unit>, rewardList, composer, fillMaxWidth)
                // Closes the column.
                composer.endNode()
                // Closes the outer box. After this, every node opened in this body has been
                // closed.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        24 -> throw UnsupportedOperationException("LazyGridDslKt.e")
        25 -> throw UnsupportedOperationException("LinkComposer.e")
        26 -> {
            val onStartLinking = this.first as Function1<Any?, Unit>
            val onDismiss = this.second as Function0<Unit>
            val composer = p1 as Composer
            val i = p2 as Int
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-702991456, i, -1, "live.group.video.nav.destinations.pk.pkLinkingDialog.<anonymous>.<anonymous> (LinkingDialog.kt:36)")
                }
                // The sheet is limited to 70% of the available height, with a white background
                // clipped to the theme's medium rounded shape.
                val modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f)
                    .background(
                        Color.White,
                        (composer.consume(ThemeLocals.LocalShapes) as AppShapes).mediumRound,
                    )
                // The start callback captures both inputs and is rebuilt if either one changes.
                val changed = composer.changed(onStartLinking) or composer.changed(onDismiss)
                var value = composer.rememberedValue()
                if (changed || value === Composer.Empty) {
                    value = DispatchLambda(onStartLinking, onDismiss, 20)
                    composer.updateRememberedValue(value)
                }
                showLinkingDialog(
                    onDismiss = onDismiss,
                    onStartLinking = value as Function1<Any?, Unit>,
                    modifier = modifier,
                    composer = composer,
                    i = 0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        27 -> {
            val listViewModel = this.first as ListViewModel
            val stateTextFieldState = this.second as State<TextFieldState2>
            val composer = p1 as Composer
            val i = p2 as Int
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-699889807, i, -1, "x.feature.guild.screen.list.UnionListRoot.<anonymous> (ListScreen.kt:54)")
                }
                val textState = stateTextFieldState.value
                val modifier = Modifier.padding(horizontal = 12.dp)
                val changed = composer.changedInstance(listViewModel)
                var nextSlot = composer.rememberedValue()
                if (changed || nextSlot === Composer.Empty) {
                    nextSlot = GuildListSearchHandler(listViewModel, 8)
                    composer.updateRememberedValue(nextSlot)
                }
                val onValueChange = nextSlot as Function1<Any?, Unit>
                nextSlot = composer.rememberedValue()
                // Takes no inputs and is created once for the lifetime of the slot.
                if (nextSlot === Composer.Empty) {
                    nextSlot = GuildListCallback(9)
                    composer.updateRememberedValue(nextSlot)
                }
                val searchHandler = nextSlot as Function0<Unit>
                val changed2 = composer.changedInstance(listViewModel)
                nextSlot = composer.rememberedValue()
                if (changed2 || nextSlot === Composer.Empty) {
                    nextSlot = GuildListAction(listViewModel, 0)
                    composer.updateRememberedValue(nextSlot)
                }
                searchBarComponent(
                    textState = textState,
                    onValueChange = onValueChange,
                    modifier = modifier,
                    extraContent = null,
                    callback = null,
                    isLoading = false,
                    showLiveIcon = false,
                    invisible = false,
                    contentPadding = null,
                    shape = CircleShape,
                    searchHandler = searchHandler,
                    onExtraClick = nextSlot as Function0<Unit>,
                    composer = composer,
                    i = 14156160,
                    changed = 6,
                    changed2 = 312,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        28 -> {
            val liveRoomManager = this.first as LiveRoomManager
            val audienceEngine = this.second as AudienceEngine
            val scaleMode = p1 as VideoScaleMode
            val view = p2 as TXCloudVideoView
            // Both ids are read from the current room state at the moment of the call, not
            // captured earlier.
            val userId = liveRoomManager.liveUser.current().id
            val streamId = liveRoomManager.roomInfo.current().id
            // The view is only updated when the user id is non-empty. The stream id is passed as
            // it is.
            if (userId.length > 0) {
                audienceEngine.updateLiveView2(userId, streamId, scaleMode, view)
            }
            Unit
        }

        else -> {
            val loginViewModel = this.first as LoginViewModel
            val state = this.second as State<LoginHomeState>
            val composer = p1 as Composer
            val i = p2 as Int
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1130996498, i, -1, "x.feature.login.screen.home.LoginHomeScreen.<anonymous> (LoginHomeScreen.kt:50)")
                }
                val homeState = state.value
                // Each of the three callbacks is keyed by equality on the same view model and sits
                // in its own slot. All three are rebuilt together when the view model changes.
                val changed = composer.changed(loginViewModel)
                var nextSlot = composer.rememberedValue()
                if (changed || nextSlot === Composer.Empty) {
                    nextSlot = PhoneChangeReference(loginViewModel)
                    composer.updateRememberedValue(nextSlot)
                }
                val onPhoneChange = nextSlot as Function1<Any?, Unit>
                val changed2 = composer.changed(loginViewModel)
                nextSlot = composer.rememberedValue()
                if (changed2 || nextSlot === Composer.Empty) {
                    nextSlot = CodeChangeReference(loginViewModel)
                    composer.updateRememberedValue(nextSlot)
                }
                val onCodeChange = nextSlot as Function1<Any?, Unit>
                val changed3 = composer.changed(loginViewModel)
                nextSlot = composer.rememberedValue()
                if (changed3 || nextSlot === Composer.Empty) {
                    nextSlot = BindClickReference(loginViewModel)
                    composer.updateRememberedValue(nextSlot)
                }
                BindPhonePage(
                    state = homeState,
                    onPhoneChange = onPhoneChange,
                    onCodeChange = onCodeChange,
                    onBindClick = nextSlot as Function1<Any?, Unit>,
                    composer = composer,
                    i = 0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
